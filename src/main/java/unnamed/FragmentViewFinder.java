/*
 * FragmentContainer that looks up views in a parent container first and falls back to a
 * DialogFragment's own lookup. onHasView is true when either source has a view. onFindViewById
 * asks the parent only when the parent reports a view, and otherwise asks the dialog fragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.DialogFragmentAccess;
import androidx.fragment.app.FragmentContainer;

public final class FragmentViewFinder extends FragmentContainer {

    public final DialogFragment fragment;

    public final FragmentContainer parent;

    public FragmentViewFinder(final DialogFragment fragment, final FragmentContainer parent) {
        this.fragment = fragment;
        this.parent = parent;
    }

    @Override
    public final View onFindViewById(final int n) {
        final FragmentContainer viewFinder = this.parent;
        if (viewFinder.onHasView()) {

            return viewFinder.onFindViewById(n);
        }

        return DialogFragmentAccess.onFindViewById(this.fragment, n);
    }

    @Override
    public final boolean onHasView() {
        return this.parent.onHasView() || DialogFragmentAccess.onHasView(this.fragment);
    }
}
