// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Percent-encoding of URL parameter names and values (UTF-8). */
public final class UrlCodec {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlCodec() {
    }

    /**
     * Keeps letters, digits and "-._~"; spaceToPlus writes a space as '+', any other byte becomes
     * %XX. Example: "a b&c" gives "a%20b%26c", or "a+b%26c" with spaceToPlus.
     */
    public static String encodeComponent(String text, boolean spaceToPlus) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~') {
                out.append((char) c);
            } else if (c == ' ' && spaceToPlus) {
                out.append('+');
            } else {
                out.append('%').append(HEX[c >> 4]).append(HEX[c & 0xf]);
            }
        }
        return out.toString();
    }

    /**
     * Decodes %XX sequences of text[start, end) as UTF-8; '+' stays as it is. An end of 0 means the
     * text's end; mask (the defaults the caller left) changes nothing else.
     */
    public static String decodeComponent(String text, int start, int end, int mask) {
        if (end == 0) {
            end = text.length();
        }
        if (text.indexOf('%', start) < 0 || text.indexOf('%', start) >= end) {
            return text.substring(start, end);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StringBuilder out = new StringBuilder();
        int i = start;
        while (i < end) {
            char c = text.charAt(i);
            if (c == '%') {
                bytes.reset();
                while (i < end && text.charAt(i) == '%') {
                    if (i + 2 >= end) {
                        throw new IllegalArgumentException("Incomplete trailing HEX escape: " + text.substring(i));
                    }
                    int high = Character.digit(text.charAt(i + 1), 16);
                    int low = Character.digit(text.charAt(i + 2), 16);
                    if (high < 0 || low < 0) {
                        throw new IllegalArgumentException("Wrong HEX escape: " + text.substring(i, i + 3));
                    }
                    bytes.write(high * 16 + low);
                    i += 3;
                }
                out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }
}
