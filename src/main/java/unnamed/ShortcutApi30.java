package unnamed;

import android.content.pm.ShortcutInfo;

import androidx.annotation.RequiresApi;

/** ShortcutInfo queries of API 30; like ShortcutInfoChecks, it only makes the call. */
@RequiresApi(30)
public abstract class ShortcutApi30 {
    public static void applyLocus(ShortcutInfo shortcutInfo) {
        shortcutInfo.isCached();
    }
}
