package unnamed;

import android.content.Context;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;

/** The application's context, set by ThemeApplication when the app starts. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return ThemeApplication.appContext;
    }
}
