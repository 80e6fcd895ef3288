/*
 * Callbacks for a widget's loading-state changes and for delivery of an updated widget entity.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;

public interface WidgetListener {
    void onLoadingChanged(boolean isLoading);

    void onWidgetUpdated(MyWidgetEntity myWidget);
}
