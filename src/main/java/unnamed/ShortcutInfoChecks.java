/*
 * Each static method calls one ShortcutInfo getter and discards the boolean it returns; a null
 * argument throws NullPointerException.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoChecks {
    public static void ensureImmutable(ShortcutInfo shortcutInfo) {
        shortcutInfo.isImmutable();
    }

    public static void ensureEnabled(ShortcutInfo shortcutInfo) {
        shortcutInfo.isEnabled();
    }

    public static void ensureKeyFieldsOnly(ShortcutInfo shortcutInfo) {
        shortcutInfo.hasKeyFieldsOnly();
    }
}
