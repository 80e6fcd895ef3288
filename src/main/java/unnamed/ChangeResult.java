package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets the copied androidx/material insets code passes around: a WindowInsetsCompat
 * whose per-type insets are also read through {@link #impl}, and whose system window insets are
 * read as left/top/right/bottom.
 */
public class ChangeResult extends WindowInsetsCompat {
    public final InsetsImpl impl;

    public ChangeResult(WindowInsetsCompat insets) {
        super(insets);
        this.impl = new InsetsImpl(this);
    }

    public static ChangeResult fromWindowInsets(WindowInsets insets, View view) {
        return new ChangeResult(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public static ChangeResult of(WindowInsetsCompat insets) {
        return insets == null || insets instanceof ChangeResult ? (ChangeResult) insets : new ChangeResult(insets);
    }

    public int getLeft() {
        return getSystemWindowInsetLeft();
    }

    public int getTop() {
        return getSystemWindowInsetTop();
    }

    public int getRight() {
        return getSystemWindowInsetRight();
    }

    public int getBottom() {
        return getSystemWindowInsetBottom();
    }

    @Override
    public ChangeResult inset(int left, int top, int right, int bottom) {
        return new ChangeResult(super.inset(left, top, right, bottom));
    }
}
