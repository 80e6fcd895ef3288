package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DismissListener2(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment fragment = this.fragment;
        // Forwards only while the fragment's dialog is set, passing that dialog rather than the
        // dismissed interface.
        if (fragment.getDialog() != null) {
            fragment.onDismiss(fragment.getDialog());
        }
    }
}
