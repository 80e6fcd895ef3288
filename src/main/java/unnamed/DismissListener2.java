package unnamed;

import android.content.DialogInterface;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final androidx.fragment.app.i fragment;

    public DismissListener2(androidx.fragment.app.i fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.fragment.app.i fragment = this.fragment;
        // Forwards only while mDialog is set, passing that field rather than the dismissed
        // interface.
        if (fragment.mDialog != null) {
            fragment.onDismiss(fragment.mDialog);
        }
    }
}
