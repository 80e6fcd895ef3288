package unnamed;

/**
 * Counters of ad_mediation_prefs kept in memory; other members are added by their callers.
 */
public final class AdPrefsState {
    public static final AdPrefsState INSTANCE = new AdPrefsState();

    /** Themes shown since the last reset (PREF_KEY_SHOW_THEME_NUMBER). */
    public static int showThemeNumber;

    private AdPrefsState() {
    }
}
