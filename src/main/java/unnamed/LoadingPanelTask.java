package unnamed;

import android.view.View;
import android.view.WindowManager;

/**
 * Shows or hides the loading panel window on the UI thread. Hiding removes the panel's view from
 * the window manager (the holder's second slot) and forgets it.
 */
public final class LoadingPanelTask implements Runnable {
    public final MediaHolder holder;
    public final View view;
    public final boolean show;
    public final int kind;

    public LoadingPanelTask(MediaHolder holder, View view, boolean show, int kind) {
        this.holder = holder;
        this.view = view;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (show) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (view.getParent() != null) {
            ((WindowManager) holder.secondary).removeViewImmediate(view);
        }
        if (holder.tertiary == view) {
            holder.tertiary = null;
        }
    }
}
