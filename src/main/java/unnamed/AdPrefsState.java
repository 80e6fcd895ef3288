package unnamed;

import android.os.Handler;

import java.util.Set;

/**
 * Counters of ad_mediation_prefs kept in memory; other members are added by their callers.
 */
public final class AdPrefsState {
    public static final AdPrefsState INSTANCE = new AdPrefsState();

    /** Themes shown since the last reset (PREF_KEY_SHOW_THEME_NUMBER). */
    public static int showThemeNumber;

    /** Theme taps since the last reset (PREF_KEY_CLICK_THEME_NUMBER). */
    public static int clickThemeNumber;

    /**
     * The keys of the themes on this device: ThemeLoader fills it from the theme folder (names cut
     * at their last '~'), an apply adds its key, deleting themes takes theirs out. The same set as
     * AppliedThemes.keys, under the names its callers read it by.
     */
    public static final Set<String> themeNames = AppliedThemes.keys;

    public static final Set<String> items = AppliedThemes.keys;

    /** The main-thread handler that hands the changed set to its observers (PostedTask 24). */
    public static final Handler handler = AppliedThemes.handler;

    private AdPrefsState() {
    }
}
