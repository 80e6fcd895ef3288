package androidx.fragment.app;

import android.view.View;

/**
 * Reaches DialogFragment's package-private onFindViewById and onHasView (fragment 1.3.6) for the
 * project's copy of its fragment container (FragmentViewFinder), which asks the dialog for a view
 * when the fragment's own container has none.
 */
public final class DialogFragmentAccess {
    private DialogFragmentAccess() {
    }

    public static View onFindViewById(DialogFragment fragment, int id) {
        return fragment.onFindViewById(id);
    }

    public static boolean onHasView(DialogFragment fragment) {
        return fragment.onHasView();
    }
}
