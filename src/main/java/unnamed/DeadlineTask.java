package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;

/**
 * Posted by the paywall on a first launch: when the loading deadline passes, back and the close
 * button work again. kind is the caller's task number (20) and picks nothing else.
 */
public final class DeadlineTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeadlineTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VipActivity activity = (VipActivity) this.target;
        activity.backEnabled = true;
        activity.binding.closeButton.setVisibility(View.VISIBLE);
    }
}
