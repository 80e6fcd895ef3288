/*
 * Supplies the three values the base theme widget provider asks of each widget size: the log tag,
 * the size index 0 and the key 1X1.
 */
package com.live.wallpaper.theme.background.launcher.free.widget;

import unnamed.BaseThemeWidgetProvider;

/** The home-screen widget of size 0 (1X1 cells). */
public final class WidgetTinyProvider extends BaseThemeWidgetProvider {
    @Override
    public String getLogTag() {
        return "WidgetTinyProvider";
    }

    @Override
    public int getWidgetSize() {
        return 0;
    }

    @Override
    public String getWidgetKey() {
        return "1X1";
    }
}
