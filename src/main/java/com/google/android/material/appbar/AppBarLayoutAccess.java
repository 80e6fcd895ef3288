package com.google.android.material.appbar;

/**
 * Hands project code outside this package the package-private top inset of material's
 * AppBarLayout, which its own window-insets listener reads.
 */
public final class AppBarLayoutAccess {
    private AppBarLayoutAccess() {
    }

    public static int getTopInset(AppBarLayout appBarLayout) {
        return appBarLayout.getTopInset();
    }
}
