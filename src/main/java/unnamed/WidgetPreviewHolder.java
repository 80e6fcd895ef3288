/*
 * Shows one WidgetItem in a list row. getLayoutId names the row layout, bindViews finds its views,
 * and bind loads the first detail's preview file with Glide. bindViews has to run before bind,
 * because bind draws into previewImage.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.util.List;

/**
 * A row showing a widget's preview picture (the first detail item's preview file).
 */
public class WidgetPreviewHolder extends BaseItemHolder {
    public ImageView previewImage;
    public ImageView selectMark;

    public WidgetPreviewHolder(int type) {
        super(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_widget_preview;
    }

    @Override
    public void bindViews() {
        previewImage = itemView.findViewById(R.id.widget_preview_image);
        selectMark = itemView.findViewById(R.id.widget_select_mark);
    }

    @Override
    public void bind(int position, Object item) {
        // The item has to be a WidgetItem; anything else throws ClassCastException.
        List<WidgetDetailItem> list = ((WidgetItem) item).getList();
        // A null or empty list, or a first detail with no file, leaves the row with no picture.
        WidgetDetailItem detail = list == null || list.isEmpty() ? null : list.get(0);
        File preview = detail == null ? null : detail.getPreview();
        if (preview == null) {
            // Clearing cancels a load still running for the item this reused row showed before, so
            // that load can't draw an old picture over the empty row.
            Glide.with(previewImage).clear(previewImage);
            previewImage.setImageDrawable(null);
        } else {
            Glide.with(previewImage).load(preview).into(previewImage);
        }
    }
}
