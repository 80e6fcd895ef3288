package unnamed;

import java.util.List;

/** The Open Measurement verification scripts of an ad, and its skip offset in seconds (null if none). */
public final class OmidVerificationConfig {
    public final List verificationScripts;
    public final Float skipOffset;

    public OmidVerificationConfig(List verificationScripts, Float skipOffset) {
        this.verificationScripts = verificationScripts;
        this.skipOffset = skipOffset;
    }
}
