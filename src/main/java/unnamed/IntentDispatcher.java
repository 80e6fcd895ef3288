package unnamed;

import android.content.Intent;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;

/** Hands an intent to the app's own receivers: it goes out as a broadcast limited to this package. */
public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static void dispatch(Intent intent) {
        ThemeApplication app = ThemeApplication.instance;
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
    }
}
