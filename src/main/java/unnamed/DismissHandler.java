package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;

/**
 * Clears the extra-large widget screen's reference to its colour dialog once that dialog is
 * dismissed; a newer dialog stored after this one is kept.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final WidgetXLargeActivity activity;
    public final Dialog dialog;
    public final int kind;

    public DismissHandler(WidgetXLargeActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.colorDialog == dialog) {
            activity.colorDialog = null;
        }
    }
}
