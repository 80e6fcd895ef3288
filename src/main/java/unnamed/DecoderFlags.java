package unnamed;

/** The flag value DispatchWrapper reads before it removes a failed ad phase. */
public final class DecoderFlags {
    public static final int FLAG = 0;

    private DecoderFlags() {
    }
}
