/*
 * Kind 0 clears the activity's promptDialog, and any other kind clears colorPickerDialog. Either
 * field is cleared only while it still refers to the dialog this listener was made for.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;

// Clears the activity's reference to a dialog once that dialog is dismissed
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final int kind;
    public final DiyStatusBarActivity activity;
    public final AlertDialog dialog;

    public DialogDismissListener2(DiyStatusBarActivity activity, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                // The identity check keeps a newer dialog, stored after this one, from being
                // cleared when this older one is dismissed.
                if (activity.promptDialog == this.dialog) {
                    activity.promptDialog = null;
                }
                break;
            default:
                if (activity.colorPickerDialog == this.dialog) {
                    activity.colorPickerDialog = null;
                }
                break;
        }
    }
}
