package androidx.appcompat.widget;

/**
 * Hands project code outside this package appcompat's package-private SearchView focus-state
 * update, which SearchView's own drawable-state runnable calls.
 */
public final class SearchViewAccess {
    private SearchViewAccess() {
    }

    public static void updateFocusedState(SearchView searchView) {
        searchView.updateFocusedState();
    }
}
