package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

/** Kind 9: new window insets may move the display cutout, so the status bar measures it again. */
public final class StatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public final StatusBarView view;
    public final int kind;

    public StatusBarInsetsListener(StatusBarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        view.updateCutout();
        return insets;
    }
}
