package unnamed;

import android.content.DialogInterface;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;

/**
 * Clears the extra-large widget screen's reference to its unlock dialog once that dialog is
 * dismissed; a newer dialog stored after this one is kept.
 */
public final class UnlockDialogDismissListener implements DialogInterface.OnDismissListener {
    public final WidgetXLargeActivity activity;
    public final DiyUnlockDialog dialog;
    public final int kind;

    public UnlockDialogDismissListener(WidgetXLargeActivity activity, DiyUnlockDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.unlockDialog == dialog) {
            activity.unlockDialog = null;
        }
    }
}
