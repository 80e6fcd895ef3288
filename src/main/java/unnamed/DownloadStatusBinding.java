package unnamed;

import android.widget.ImageView;

/**
 * The views of item_download_status_bar: the preview and the selection mark.
 */
public final class DownloadStatusBinding {
    public final ImageView preview;
    public final ImageView select;

    public DownloadStatusBinding(ImageView preview, ImageView select) {
        this.preview = preview;
        this.select = select;
    }
}
