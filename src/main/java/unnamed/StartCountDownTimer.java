/*
 * Times the splash screen in one of two modes chosen by the constructor. Mode 0 waits 2000 ms,
 * then either hands off to the navigation screen or shows loading until a deadline from remote
 * config. Mode 1 runs a given time, polling each second whether the interstitial is ready so it
 * can show early, and at the end shows the ad or moves on. Each path here that stops the timer
 * clears the activity's timer field.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StartNavigationActivity;

public final class StartCountDownTimer extends CountDownTimer {
    public final int mode;
    public final StartActivity activity;

    public StartCountDownTimer(StartActivity startActivity) {
        // Mode 0 is a single 2000 ms wait.
        super(2000L, 2000L);
        this.mode = 0;
        this.activity = startActivity;
    }

    public StartCountDownTimer(long j, StartActivity startActivity) {
        // Mode 1 runs j ms with one-second ticks that poll ad readiness.
        super(j, 1000L);
        this.mode = 1;
        this.activity = startActivity;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {
                StartActivity activity = this.activity;
                activity.timer = null;
                if (activity.canProceed()) {
                    final boolean openPageShow = RemoteConfigManager.getInstance().getStrValue("android_open_page_show", "off").equals("on");
                    final long timeoutMillis = RemoteConfigManager.getInstance().getInterAdStrategyConfig(false).getFirstOpenLoadingTimeout() * 1000L;
                    // The 2000 ms already waited counts against the configured timeout: 5 s gives
                    // a deadline 3000 ms from now, and 2 s or less gives a deadline of now.
                    activity.loadingDeadlineMs = System.currentTimeMillis() + Math.max(0L, timeoutMillis - 2000L);
                    Analytics2.getInstance();
                    if (openPageShow) {
                        Intent intent = new Intent(activity, (Class<?>) StartNavigationActivity.class);
                        // Carries the launch extras over and adds the deadline under its own key.
                        intent.putExtras(activity.getIntent());
                        intent.putExtra("first_open_loading_deadline_ms", activity.loadingDeadlineMs);
                        activity.startActivity(intent);
                        StartActivity.isStarting = false;
                        activity.finish();
                        ThemeApplication.isLaunching = false;
                    } else {
                        activity.showLoading(activity.loadingDeadlineMs - System.currentTimeMillis());
                    }
                }
                break;
            }

            default: {
                StartActivity activity = this.activity;
                activity.timer = null;
                // Without foreground and permission to proceed, the timer ends with nothing shown.
                if (activity.isForeground && activity.canProceed()) {
                    if (AdMediationManager.getInstance(activity).interCoordinator.isReady()) {
                        activity.showAd();
                    } else {
                        activity.goNext();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onTick(long j) {
        switch (mode) {
            case 0: {
                break;
            }

            default: {
                StartActivity activity = this.activity;
                if (AdMediationManager.getInstance(activity).interCoordinator.isReady()) {
                    // Once the ad is ready it is shown at once if the activity can go on;
                    // otherwise polling stops, and since the timer is cancelled onFinish will not
                    // run.
                    if (activity.isForeground && activity.canProceed()) {
                        cancel();
                        activity.timer = null;
                        activity.showAd();
                    } else {
                        cancel();
                        activity.timer = null;
                    }
                }
                break;
            }
        }
    }
}
