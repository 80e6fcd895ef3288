package unnamed;

import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

/**
 * Small view tasks, by kind: 1 ends the status bar window's hide animation (the view is gone and
 * back at rest for the next show), 8 lays the status bar out again.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((StatusBarView) view).relayout();
            return;
        }
        view.setVisibility(View.GONE);
        view.setAlpha(1.0f);
        view.setTranslationY(0.0f);
    }
}
