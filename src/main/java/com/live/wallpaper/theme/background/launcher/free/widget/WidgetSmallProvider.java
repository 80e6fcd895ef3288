/*
 * Supplies the three values the base theme widget provider asks of each widget size: the log tag,
 * the size index 1 and the key 2X2.
 */
package com.live.wallpaper.theme.background.launcher.free.widget;

import unnamed.BaseThemeWidgetProvider;

/** The home-screen widget of size 1 (2X2 cells). */
public final class WidgetSmallProvider extends BaseThemeWidgetProvider {
    @Override
    public String getLogTag() {
        return "WidgetSmallProvider";
    }

    @Override
    public int getWidgetSize() {
        return 1;
    }

    @Override
    public String getWidgetKey() {
        return "2X2";
    }
}
