/*
 * Supplies the base theme widget provider with this widget's log tag, its size index 2 and the key
 * 4X2; all other behavior is inherited.
 */
package com.live.wallpaper.theme.background.launcher.free.widget;

import unnamed.BaseThemeWidgetProvider;

/** The home-screen widget of size 2 (4X2 cells). */
public final class WidgetMediumProvider extends BaseThemeWidgetProvider {
    @Override
    public String getLogTag() {
        return "WidgetMediumProvider";
    }

    @Override
    public int getWidgetSize() {
        return 2;
    }

    @Override
    public String getWidgetKey() {
        return "4X2";
    }
}
