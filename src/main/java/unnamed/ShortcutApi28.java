package unnamed;

import android.content.pm.ShortcutInfo;

import androidx.annotation.RequiresApi;

/** ShortcutInfo queries of API 28; like ShortcutInfoChecks, it only makes the call. */
@RequiresApi(28)
public abstract class ShortcutApi28 {
    public static void setLocusFromInfo(ShortcutInfo shortcutInfo) {
        shortcutInfo.getDisabledReason();
    }
}
