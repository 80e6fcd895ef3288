package unnamed;

/** Parsed settings; expiresAtMillis is when they must be fetched again. */
public final class SettingsData {
    public long expiresAtMillis;
}
