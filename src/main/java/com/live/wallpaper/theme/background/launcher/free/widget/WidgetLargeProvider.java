/*
 * Supplies the three values the base theme widget provider asks of each widget size: the log tag,
 * the size index 3 and the key 4X4.
 */
package com.live.wallpaper.theme.background.launcher.free.widget;

import unnamed.BaseThemeWidgetProvider;

/** The home-screen widget of size 3 (4X4 cells). */
public final class WidgetLargeProvider extends BaseThemeWidgetProvider {
    @Override
    public String getLogTag() {
        return "WidgetLargeProvider";
    }

    @Override
    public int getWidgetSize() {
        return 3;
    }

    @Override
    public String getWidgetKey() {
        return "4X4";
    }
}
