package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An AppBarLayout that carries the insets state its inset listener, merged into
 * MultiRoleAdapter.onApplyWindowInsets, keeps: h, the last insets stored while the bar fits system
 * windows (material's own field for it, lastInsets, is private in 1.4.0).
 */
public class InsetsAppBarLayout extends AppBarLayout {
    public WindowInsetsCompat h;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }

    public InsetsAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
