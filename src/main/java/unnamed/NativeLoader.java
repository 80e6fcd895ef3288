package unnamed;

/**
 * Loads native libraries; maps a library name to its file name the way the platform does.
 */
public final class NativeLoader {
    public final int kind;

    public NativeLoader(int kind) {
        this.kind = kind;
    }

    /** "foo" becomes "libfoo.so" on Android. */
    public static String mapLibraryName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        return System.mapLibraryName(name);
    }
}
