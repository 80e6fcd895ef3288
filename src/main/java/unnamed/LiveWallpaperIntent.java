package unnamed;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import java.util.Map;

/** The system screen that previews a live wallpaper service and lets the user set it. */
public final class LiveWallpaperIntent {
    private LiveWallpaperIntent() {
    }

    /** Names the service by package and class; each entry of extras goes along as a string extra. */
    public static Intent buildIntent(String packageName, String serviceName, Map extras) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, serviceName));
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return intent;
    }
}
