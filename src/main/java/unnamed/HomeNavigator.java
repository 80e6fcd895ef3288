package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;

/**
 * Leaves a screen for the home screen: MainActivity comes to the front (the screens above it are
 * closed) and the screen finishes.
 */
public final class HomeNavigator {
    private HomeNavigator() {
    }

    public static void openHome(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
