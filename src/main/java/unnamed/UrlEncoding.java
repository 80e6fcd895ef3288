package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The byte sets of URL parameter encoding: letters and digits, and the four marks "-._~" that stay as they are; every other byte is percent-encoded. */
public final class UrlEncoding {
    public static final Set<Byte> unreservedBytes = new HashSet<>();
    public static final Set<Byte> extraAllowedBytes = new HashSet<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            unreservedBytes.add((byte) c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            unreservedBytes.add((byte) c);
        }
        for (char c = '0'; c <= '9'; c++) {
            unreservedBytes.add((byte) c);
        }
        for (char c : new char[]{'-', '.', '_', '~'}) {
            extraAllowedBytes.add((byte) c);
        }
    }

    private UrlEncoding() {
    }

    /** One byte as "%" and two upper-case hex digits: 0x2F gives "%2F". */
    public static String percentEncode(byte value) {
        return String.format("%%%02X", value & 0xFF);
    }
}
