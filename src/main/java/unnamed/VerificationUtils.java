package unnamed;

/**
 * Holds only a shared logger under one fixed tag.
 */
public abstract class VerificationUtils {
    public static final PlayLogger LOG;

    static {
        LOG = new PlayLogger("PhoneskyVerificationUtils");
    }
}
