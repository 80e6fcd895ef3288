// A stand-in for Firebase Remote Config's value (FirebaseRemoteConfigValue), not the real library.
package unnamed;

public final class RemoteConfigValue {
    public static final int SOURCE_STATIC = 0;
    public static final int SOURCE_DEFAULT = 1;
    public static final int SOURCE_REMOTE = 2;

    public final String value;
    /** 0 static (no default, no remote value), 1 in-app default, 2 fetched remote value. */
    public final int source;

    public RemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /** Text as the library reads booleans; a static value is false, other text is an error. */
    public boolean asBoolean() {
        if (source == SOURCE_STATIC) {
            return false;
        }
        if (RemoteConfigClient.TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (RemoteConfigClient.FALSE_REGEX.matcher(value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
