// Stand-in for a BidMachine SDK internal (not the real library): a decoder of BidMachine's bundled
// media library and the MIME type it decodes. The stand-in knows no device profile, level or bit
// depth limits, so every format of its MIME type matches.
package unnamed;

import io.bidmachine.media3.common.b;

public final class PlaybackRule {
    public final String mimeType;

    public PlaybackRule(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Whether the format's profile and level are supported. */
    public boolean matches(b format, boolean checkPerformanceCapabilities) {
        return true;
    }

    /** Whether the format's compressed audio bit depth is supported. */
    public boolean matchesFully(b format) {
        return true;
    }
}
