package unnamed;

import android.content.pm.ShortcutInfo;

public abstract class ShortcutValidator {
    /**
     * Like ShortcutInfoChecks, each method only calls the matching ShortcutInfo query on the given
     * instance, in the order a shortcut is copied.
     */
    public static void validateId(ShortcutInfo shortcutInfo) {
        shortcutInfo.getPackage();
    }

    public static void validateExtras(ShortcutInfo shortcutInfo) {
        shortcutInfo.getUserHandle();
    }

    public static void validateIcon(ShortcutInfo shortcutInfo) {
        shortcutInfo.getLastChangedTimestamp();
    }

    public static void validateRank(ShortcutInfo shortcutInfo) {
        shortcutInfo.isDynamic();
    }

    public static void validateActivity(ShortcutInfo shortcutInfo) {
        shortcutInfo.isPinned();
    }

    public static void validateLabels(ShortcutInfo shortcutInfo) {
        shortcutInfo.isDeclaredInManifest();
    }
}
