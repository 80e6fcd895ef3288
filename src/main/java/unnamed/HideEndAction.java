package unnamed;

import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

/** Ends one status bar view's fade-out: it is gone, back at full size, and counted as done. */
public final class HideEndAction implements Runnable {
    public final int generation;
    public final StatusBarView view;
    public final View target;
    public final HideCompletion completion;

    public HideEndAction(int generation, StatusBarView view, View target, HideCompletion completion) {
        this.generation = generation;
        this.view = view;
        this.target = target;
        this.completion = completion;
    }

    @Override
    public void run() {
        if (generation != view.animationGeneration) return;
        target.setVisibility(View.GONE);
        StatusBarView.resetTransform(target);
        completion.run();
    }
}
