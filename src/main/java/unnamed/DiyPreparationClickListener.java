/*
 * Click handler that opens a gallery image picker with cropping for the DIY wallpaper activity. It
 * first records on the activity which request is pending. The picked image is saved in a
 * DIY_PREPARATION folder inside the DIY live file for the activity's current model.
 */
package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel;

import java.io.File;

public final class DiyPreparationClickListener implements View.OnClickListener
{
    public final DiyWallpaperActivity activity;
    public final int requestCode;
    public final float touchX;
    public final float touchY;

    public DiyPreparationClickListener(final DiyWallpaperActivity activity, final int requestCode, final float touchX, final float touchY) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final void onClick(final View view) {
        // pickFlag and the request code are set on the activity before the picker starts, so they
        // are already in place when the pick returns.
        this.activity.pickFlag = false;
        this.activity.pickRequestCode = this.requestCode;
        final ImagePickerBuilder request = new ImagePickerBuilder(this.activity, null);
        request.source = ImageSource.GALLERY;
        final DiyLiveWallpaperModel model = this.activity.diyModel;
        String key;
        // A missing model or a null key falls back to an empty key for the storage lookup.
        if (model == null || (key = model.getKey()) == null) {
            key = "";
        }
        final File diyLiveFile = DiyStorage.getDiyLiveFile(this.activity, key);
        request.saveDir = new File(diyLiveFile, "DIY_PREPARATION").getAbsolutePath();
        // The stored touch coordinates go to crop; start is called last, after source and saveDir
        // are set.
        request.crop(this.touchX, this.touchY);
        request.start();
    }
}
