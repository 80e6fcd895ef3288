package unnamed;

/** Why an asset could not be loaded: errorCode 1000 unspecified, 2000 an I/O failure. */
public final class AssetLoadException extends Exception {
    public final int errorCode;

    public AssetLoadException(int errorCode, Throwable cause) {
        super("Asset loader error " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public static AssetLoadException create(int errorCode, Throwable cause) {
        return new AssetLoadException(errorCode, cause);
    }
}
