package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;

/**
 * A squeeze-back ad's show and hide, run on the UI thread. Kind 6 (arg: the activity) moves the
 * activity's views into a wrapper over the ad and starts the squeeze. Kind 7 (arg: a Runnable or
 * null) grows the wrapper back, runs the Runnable as the animation is about to complete, then puts
 * the activity's views back and releases the screen orientation.
 */
public final class ShowTask implements Runnable {
    public final int kind;
    public final SqueezeBackAd ad;
    public final Object arg;

    public ShowTask(int kind, SqueezeBackAd ad, Object arg) {
        this.kind = kind;
        this.ad = ad;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 6) {
            Activity activity = (Activity) arg;
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout contentWrapper = new FrameLayout(activity);
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                content.removeViewAt(0);
                contentWrapper.addView(child);
            }
            FrameLayout adContainer = new FrameLayout(activity);
            adContainer.addView(SqueezeBackAd.i(ad), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adContainer.addView(contentWrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            SqueezeBackAd.setContainers(ad, adContainer, contentWrapper);
            SqueezeBackAd.startShow(ad);
            return;
        }
        Runnable aboutToComplete = (Runnable) arg;
        FrameLayout contentWrapper = SqueezeBackAd.f(ad);
        if (contentWrapper == null) {
            if (aboutToComplete != null) {
                aboutToComplete.run();
            }
            return;
        }
        contentWrapper.animate().scaleX(1f).scaleY(1f).setDuration(400).withEndAction(() -> {
            if (aboutToComplete != null) {
                aboutToComplete.run();
            }
            FrameLayout adContainer = SqueezeBackAd.adContainerOf(ad);
            ViewGroup content = (ViewGroup) adContainer.getParent();
            adContainer.removeAllViews();
            if (content != null) {
                content.removeView(adContainer);
                while (contentWrapper.getChildCount() > 0) {
                    View child = contentWrapper.getChildAt(0);
                    contentWrapper.removeViewAt(0);
                    content.addView(child);
                }
            }
            SqueezeBackAd.setContainers(ad, null, null);
            SqueezeBackAd.unlockOrientation(ad);
        }).start();
    }
}
