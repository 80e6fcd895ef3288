/*
 * Routes a loaded drawable to one icon of the seek-bar control: mode 0 sets the left icon and any
 * other mode sets the right one. Clearing sets the same icon to null, so one target instance only
 * ever touches one side.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.elbelix.widget.wallpaper.centercontroller.views.HorizontalSeekBarControlView;

public final class ImageLoadTarget2 extends ImageLoadTarget {
    public final HorizontalSeekBarControlView view;
    public final int mode;

    public ImageLoadTarget2(HorizontalSeekBarControlView horizontalSeekBarControlView, int i) {
        this.mode = i;
        this.view = horizontalSeekBarControlView;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int i = this.mode;
        HorizontalSeekBarControlView horizontalSeekBarControlView = this.view;
        switch (i) {
            case 0:
                horizontalSeekBarControlView.setLeftIcon(null);
                return;
            default:
                horizontalSeekBarControlView.setRightIcon(null);
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj) {
        int i = this.mode;
        HorizontalSeekBarControlView horizontalSeekBarControlView = this.view;
        switch (i) {
            case 0:
                // The loader's resource is cast to Drawable; any other type throws
                // ClassCastException.
                Drawable drawable = (Drawable) obj;
                horizontalSeekBarControlView.setLeftIcon(drawable);
                return;
            default:
                Drawable drawable2 = (Drawable) obj;
                horizontalSeekBarControlView.setRightIcon(drawable2);
                return;
        }
    }
}
