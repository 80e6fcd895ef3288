package unnamed;

import java.util.regex.Pattern;

/**
 * Tokenizes the CSS of WebVTT STYLE blocks: the block's bytes are read from buffer, and builder
 * collects the characters of one identifier.
 */
public final class WebvttStyleParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ParsableByteArray buffer = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    /** Skips whitespace and comments up to the next token or the end of the input. */
    public static void skipWhitespace(ParsableByteArray input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            skipping = skipOneWhitespace(input) || skipComment(input);
        }
    }

    /**
     * The next identifier, or the next single delimiter character when no identifier starts here;
     * null at the end of the input.
     */
    public static String nextToken(ParsableByteArray input, StringBuilder builder) {
        skipWhitespace(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(input, builder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        return "" + (char) input.readUnsignedByte();
    }

    /** Reads the run of letters, digits, '#', '-', '.' and '_' at the position; "" when there is none. */
    public static String parseIdentifier(ParsableByteArray input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean end = false;
        while (position < limit && !end) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                builder.append(c);
            } else {
                end = true;
            }
        }
        input.skipBytes(position - input.position);
        return builder.toString();
    }

    private static boolean skipOneWhitespace(ParsableByteArray input) {
        switch ((char) input.data[input.position]) {
            case '\t':
            case '\r':
            case '\n':
            case '\f':
            case ' ':
                input.skipBytes(1);
                return true;
            default:
                return false;
        }
    }

    private static boolean skipComment(ParsableByteArray input) {
        int position = input.position;
        int limit = input.limit;
        byte[] data = input.data;
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                char c = (char) data[position++];
                if (c == '*' && (char) data[position] == '/') {
                    position++;
                    limit = position;
                }
            }
            input.skipBytes(limit - input.position);
            return true;
        }
        return false;
    }
}
