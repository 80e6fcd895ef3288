package unnamed;

import android.content.Context;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;

/**
 * Hands the remote config manager its context: the application's, whichever holder asks.
 */
public final class AppContextHolder {
    /** The provider (a DeepLinkServiceProvider) whose context gives the ad SDK's tracking requests their User-Agent; unset, none is sent. */
    public static Object provider;

    private AppContextHolder() {
    }

    public static Context get(TrackKind holder) {
        return ThemeApplication.instance;
    }
}
