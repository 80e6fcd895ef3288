// Stand-in for a BidMachine SDK internal (not the real library): the other MIME type a decoder
// may serve a format under (E-AC-3 JOC under E-AC-3), else null.
package unnamed;

import io.bidmachine.media3.common.b;

public final class FormatUtil {
    private FormatUtil() {
    }

    public static String buildLabel(b format) {
        return "audio/eac3-joc".equals(format.n) ? "audio/eac3" : null;
    }
}
