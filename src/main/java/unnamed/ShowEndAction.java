package unnamed;

import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

/** Ends one status bar view's fade-in at full alpha and size, unless a newer layout took over. */
public final class ShowEndAction implements Runnable {
    public final int generation;
    public final StatusBarView view;
    public final View target;

    public ShowEndAction(int generation, StatusBarView view, View target) {
        this.generation = generation;
        this.view = view;
        this.target = target;
    }

    @Override
    public void run() {
        if (generation != view.animationGeneration) return;
        StatusBarView.resetTransform(target);
    }
}
