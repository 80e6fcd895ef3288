package unnamed;

/**
 * The outcome of an ad click: whether the click was verified (with what the verification
 * returned) or failed.
 */
public final class ClickEvent {
    public final boolean verified;
    public final Object payload;
    public final boolean failed;

    public ClickEvent(boolean verified, Object payload, boolean failed) {
        this.verified = verified;
        this.payload = payload;
        this.failed = failed;
    }
}
