/*
 * Supplies the base theme widget provider with this widget's log tag, its size index 4 and the key
 * 5X4; all other behavior is inherited.
 */
package com.live.wallpaper.theme.background.launcher.free.widget;

import unnamed.BaseThemeWidgetProvider;

/** The home-screen widget of size 4 (5X4 cells). */
public final class WidgetXLargeProvider extends BaseThemeWidgetProvider {
    @Override
    public String getLogTag() {
        return "WidgetXLargeProvider";
    }

    @Override
    public int getWidgetSize() {
        return 4;
    }

    @Override
    public String getWidgetKey() {
        return "5X4";
    }
}
