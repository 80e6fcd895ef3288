/*
 * Relays a dialog cancel event to the DialogFragment's own onCancel, passing the fragment's
 * current dialog rather than the interface it was called with; if the fragment has no dialog,
 * nothing happens.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.DialogFragment fragment;

    public DialogCancelListener(androidx.fragment.app.DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.fragment.app.DialogFragment fragment = this.fragment;
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
