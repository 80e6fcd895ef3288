// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Percent-encodes a URL parameter name or value (UTF-8): letters, digits and "-._~" stay, every
 * other byte becomes %XX. The int arguments are the encoder's options; spaces are always %20 here.
 */
public final class KeyEscaper {
    private KeyEscaper() {
    }

    public static String escape(String value, int start, int end, int flags) {
        StringBuilder out = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            boolean unreserved = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~';
            if (unreserved) {
                out.append((char) c);
            } else {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xF, 16)));
            }
        }
        return out.toString();
    }
}
