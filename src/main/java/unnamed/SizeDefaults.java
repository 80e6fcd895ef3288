package unnamed;

/**
 * Holds the value SingletonKey reads when it is created; nothing uses the value itself, the read
 * only makes sure the class is loaded first.
 */
public final class SizeDefaults {
    public static final int VALUE = 0;

    private SizeDefaults() {
    }
}
