// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Decodes percent-encoded URL parameters. */
public final class UrlDecoding {
    private UrlDecoding() {
    }

    /** A copy of encoded with every name and value decoded. */
    public static StringValues decodeParameters(StringValuesBuilder encoded) {
        StringValuesMap decoded = new StringValuesMap();
        for (Object name : encoded.names()) {
            List values = encoded.getAll((String) name);
            List<String> decodedValues = new ArrayList<>();
            if (values != null) {
                for (Object value : values) {
                    decodedValues.add(UrlCodec.decodeComponent((String) value, 0, 0, 6));
                }
            }
            decoded.appendAll(UrlCodec.decodeComponent((String) name, 0, 0, 6), decodedValues);
        }
        return decoded;
    }
}
