package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewFinder {

    public final androidx.fragment.app.i fragment;

    public final ViewFinder parent;

    public FragmentViewFinder(final androidx.fragment.app.i fragment, final ViewFinder parent) {
        this.fragment = fragment;
        this.parent = parent;
    }

    /**
     * The parent is asked first. The fragment is consulted only when the parent reports no view.
     */
    @Override
    public final View findViewById(final int n) {
        final ViewFinder viewFinder = this.parent;
        if (viewFinder.hasView()) {

            return viewFinder.findViewById(n);
        }

        return this.fragment.onFindViewById(n);
    }

    /**
     * True when either the parent or the fragment has a view.
     */
    @Override
    public final boolean hasView() {
        return this.parent.hasView() || this.fragment.onHasView();
    }
}
