package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Counts down the status bar views fading out together. When the last has gone, and no newer
 * layout has started meanwhile, the new layout is applied and the views to show fade in.
 */
public final class HideCompletion implements Runnable {
    public final int generation;
    public final StatusBarView view;
    public final Ref.IntRef remaining;
    public final Function0 callback;
    public final LinkedHashSet hiddenViews;
    public final ArrayList toShow;

    public HideCompletion(int generation, StatusBarView view, Ref.IntRef remaining, Function0 callback,
            LinkedHashSet hiddenViews, ArrayList toShow) {
        this.generation = generation;
        this.view = view;
        this.remaining = remaining;
        this.callback = callback;
        this.hiddenViews = hiddenViews;
        this.toShow = toShow;
    }

    @Override
    public void run() {
        remaining.element--;
        if (remaining.element > 0 || generation != view.animationGeneration) return;
        callback.invoke();
        view.applyVisibility(hiddenViews, toShow);
        for (Object next : toShow) {
            view.animateIn(generation, (android.view.View) next);
        }
    }
}
