/*
 * Handles a click on one option of a picker dialog. The mode fixed at construction selects the
 * take-photo, select-media or select-document callback on the actions object, and the dialog is
 * dismissed right after that callback returns.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class PickerOptionListener implements View.OnClickListener {
    public final PickerActions actions;
    public final Dialog dialog;
    public final int mode;

    public PickerOptionListener(PickerActions pickerActions, Dialog pickerHost, int i) {
        this.mode = i;
        this.actions = pickerActions;
        this.dialog = pickerHost;
    }

    @Override
    public final void onClick(View view) {
        Dialog pickerDialog = this.dialog;
        PickerActions pickerActions = this.actions;
        // Modes 0 and 1 are explicit; any other value, not only 2, falls to the document choice.
        switch (this.mode) {
            case 0:
                // Throws NullPointerException on a null actions object before any callback runs or
                // the dialog is dismissed.
                pickerActions.getClass();
                pickerActions.onTakePhotoClicked();
                pickerDialog.dismiss();
                break;
            case 1:
                pickerActions.getClass();
                pickerActions.onSelectMediaClicked();
                pickerDialog.dismiss();
                break;
            default:
                pickerActions.getClass();
                pickerActions.onSelectDocumentClicked();
                pickerDialog.dismiss();
                break;
        }
    }
}
