package unnamed;

/** No APK of the app holds the native library for any supported ABI. */
public final class LibraryNotFoundException extends RuntimeException {
    public LibraryNotFoundException(String libraryName, int kind) {
        super("Could not find '" + libraryName + "'. Looked for it in the app's APKs.");
    }
}
