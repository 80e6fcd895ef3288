package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallDisplayOrderConfig;

import java.util.Comparator;

/**
 * Orders a theme's install tabs (entries whose first is the tab's ContentType) by the positions the
 * remote config gives: the big-theme block for themes with live wallpaper or control center tabs,
 * the plain-theme block otherwise. A type the block does not rank goes last.
 */
public final class TabOrderComparator implements Comparator<Object> {
    private final boolean bigTheme;
    private final ThemeInstallDisplayOrderConfig config;

    public TabOrderComparator(boolean bigTheme, ThemeInstallDisplayOrderConfig config) {
        this.bigTheme = bigTheme;
        this.config = config;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rank(((AppCandidateEntry) a).first), rank(((AppCandidateEntry) b).first));
    }

    private int rank(Object type) {
        if (bigTheme) {
            if (type == ContentType.LIVE_WALLPAPER) return config.getBigTheme().getLiveWallpaper();
            if (type == ContentType.STILL_WALLPAPER) return config.getBigTheme().getWallpaper();
            if (type == ContentType.ICON) return config.getBigTheme().getIcon();
            if (type == ContentType.WIDGET) return config.getBigTheme().getWidget();
            if (type == ContentType.CONTROL) return config.getBigTheme().getControlCenter();
            return Integer.MAX_VALUE;
        }
        if (type == ContentType.STILL_WALLPAPER) return config.getTheme().getWallpaper();
        if (type == ContentType.ICON) return config.getTheme().getIcon();
        if (type == ContentType.WIDGET) return config.getTheme().getWidget();
        return Integer.MAX_VALUE;
    }
}
