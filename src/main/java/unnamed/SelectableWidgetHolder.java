package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;

/**
 * A widget preview row that, in selection mode, shows whether the widget is selected.
 */
public final class SelectableWidgetHolder extends WidgetPreviewHolder {
    public boolean selectionMode;

    public SelectableWidgetHolder() {
        super(1);
    }

    @Override
    public void bind(int position, Object item) {
        super.bind(position, item);
        selectMark.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        selectMark.setSelected(((WidgetItem) item).isSelected());
    }
}
