package androidx.recyclerview.widget;

/**
 * Hands project code outside this package the package-private gap check of recyclerview's
 * StaggeredGridLayoutManager, which its own gap-check runnable calls.
 */
public final class StaggeredGridLayoutManagerAccess {
    private StaggeredGridLayoutManagerAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
