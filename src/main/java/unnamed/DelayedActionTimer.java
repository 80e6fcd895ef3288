/*
 * Counts down in one-second ticks while waiting for an ad to become ready, then runs one of four
 * behaviours chosen by kind. Each tick polls the ad manager; once an ad is ready, the tick lets
 * the target dialog or activity go ahead and, in most kinds, cancels this timer. onFinish handles
 * the timeout: it goes ahead if an ad turned ready at the last moment, and otherwise shows an
 * ad-not-ready toast and restores or closes the target. The constructors fix how target and
 * payload pair up. Kinds 0, 1 and 3 run for 5 seconds, and kind 2 runs for a duration the caller
 * gives.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.themekit.widgets.themes.R;

public final class DelayedActionTimer extends CountDownTimer {
   // Selects which behaviour onTick and onFinish run
   public final int kind;
   /**
    * Their types depend on kind: 0 takes AdLoadingDialogFragment and FragmentActivity, 1 takes
    * AdUnlockDialogFragment and FragmentActivity, 2 takes Activity and AdHelperAction, and any other
    * kind takes VipUnlockDialog and FragmentActivity. A mismatch throws ClassCastException on the
    * first tick.
    */
   public final Object target, payload;

   @Override
   public final void onTick(long n) {
      switch (this.kind) {
         // Kind 3 and any kind not listed: as soon as an ad is ready, the VIP dialog starts
         // unlocking and the timer is cancelled, so onFinish does not run.
         default: {
            if (AdManagerProvider.getAdManager((FragmentActivity)this.payload).hasAdReady()) {
               ((VipUnlockDialog)this.target).startUnlock();
               this.cancel();
            }
            break;
         }
         case 2: {
            final Activity activity = (Activity)this.target;
            // When the activity is going away, the dialog and timer are torn down instead of
            // acting on it.
            if (activity.isFinishing() || activity.isDestroyed()) {
               AppUtils3.dismissDialogAndTimer();
               break;
            }
            if (AdManagerProvider.getAdManager(activity).interCoordinator.isReady()) {
               this.cancel();
               final AdHelperAction unlockAction = (AdHelperAction)this.payload;
               AppUtils3.dismissDialogAndTimer();
               // The activity is checked again after the dismissal, so the action runs only on a
               // live activity.
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                  unlockAction.invoke();
                  break;
               }
               break;
            }
            break;
         }
         case 1: {
            final AdUnlockDialogFragment adUnlockDialogFragment = (AdUnlockDialogFragment)this.target;
            // The fragment's isCounting flag allows only one delivery: once a tick or onFinish
            // clears it, later calls do nothing.
            if (!adUnlockDialogFragment.isAdded() || !adUnlockDialogFragment.isCounting) {
               break;
            }
            if (AdManagerProvider.getAdManager((FragmentActivity)this.payload).hasAdReady() && adUnlockDialogFragment.isCounting) {
               adUnlockDialogFragment.isCounting = false;
               // This cancels the fragment's own countdown, which may be a different timer. This
               // timer is not cancelled in kind 1, and the cleared isCounting flag turns its
               // remaining ticks into no-ops.
               final CountDownTimer countDownTimer = adUnlockDialogFragment.countDownTimer;
               if (countDownTimer != null) {
                  countDownTimer.cancel();
               }
               final AdUnlockCallback callback = adUnlockDialogFragment.callback;
               if (callback != null) {
                  callback.onCountdownFinished();
                  break;
               }
               break;
            }
            break;
         }
         case 0: {
            final AdLoadingDialogFragment adLoadingDialogFragment = (AdLoadingDialogFragment)this.target;
            if (!adLoadingDialogFragment.isAdded()) {
               break;
            }
            // The listener receives onAdReady before the dialog is dismissed.
            if (true == AdManagerProvider.getAdManager((FragmentActivity)this.payload).hasAdReady()) {
               this.cancel();
               final AdLoadingListener listener = adLoadingDialogFragment.listener;
               if (listener != null) {
                  listener.onAdReady();
               }
               adLoadingDialogFragment.dismissAllowingStateLoss();
               break;
            }
            break;
         }
      }
   }

   @Override
   public final void onFinish() {
      switch (this.kind) {
         case 2: {
            final Activity activity = (Activity)this.target;
            // On timeout, kind 2 runs the action whether or not an ad is ready, as long as the
            // activity is alive. A dying activity only has its dialog torn down.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               final AdHelperAction unlockAction = (AdHelperAction)this.payload;
               AppUtils3.dismissDialogAndTimer();
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                  unlockAction.invoke();
               }
               break;
            }
            AppUtils3.dismissDialogAndTimer();
            break;
         }
         case 1: {
            final AdUnlockDialogFragment adUnlockDialogFragment = (AdUnlockDialogFragment)this.target;
            final FragmentActivity activity = (FragmentActivity)this.payload;
            if (!adUnlockDialogFragment.isAdded() || !adUnlockDialogFragment.isCounting) {
               break;
            }
            // An ad that turned ready late still completes the unlock. Otherwise counting stops, a
            // toast is shown, and resetCountdown restarts from the fragment's countdownSeconds.
            if (AdManagerProvider.getAdManager(activity).hasAdReady()) {
               if (adUnlockDialogFragment.isCounting) {
                  adUnlockDialogFragment.isCounting = false;
                  final CountDownTimer countDownTimer = adUnlockDialogFragment.countDownTimer;
                  if (countDownTimer != null) {
                     countDownTimer.cancel();
                  }
                  final AdUnlockCallback callback = adUnlockDialogFragment.callback;
                  if (callback != null) {
                     callback.onCountdownFinished();
                  }
               }
            }
            else {
               adUnlockDialogFragment.isCounting = false;
               Toast.makeText(activity, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
               adUnlockDialogFragment.resetCountdown(adUnlockDialogFragment.countdownSeconds);
            }
            break;
         }
         case 0: {
            final AdLoadingDialogFragment adLoadingDialogFragment = (AdLoadingDialogFragment)this.target;
            final FragmentActivity activity = (FragmentActivity)this.payload;
            if (!adLoadingDialogFragment.isAdded()) {
               break;
            }
            // Kind 0 dismisses the loading dialog in both outcomes, after telling the listener
            // whether the ad was ready.
            final boolean ready = AdManagerProvider.getAdManager(activity).hasAdReady();
            final AdLoadingListener listener = adLoadingDialogFragment.listener;
            if (true == ready) {
               if (listener != null) {
                  listener.onAdReady();
               }
            }
            else {
               if (listener != null) {
                  listener.onAdNotReady();
               }
               Toast.makeText(activity, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
            }
            adLoadingDialogFragment.dismissAllowingStateLoss();
            break;
         }
         default: {
            final VipUnlockDialog vipUnlockDialog = (VipUnlockDialog)this.target;
            final FragmentActivity activity = (FragmentActivity)this.payload;
            // This is the last readiness check before the dialog falls back to its idle state.
            if (true == AdManagerProvider.getAdManager(activity).hasAdReady()) {
               vipUnlockDialog.startUnlock();
            }
            else {
               // Restores the idle look: ad label and icon visible, progress bar gone,
               // the unlock button clickable again.
               Toast.makeText(activity, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
               vipUnlockDialog.getBinding().adBtn.setVisibility(View.VISIBLE);
               vipUnlockDialog.getBinding().adIcon.setVisibility(View.VISIBLE);
               vipUnlockDialog.getBinding().progress.setVisibility(View.GONE);
               vipUnlockDialog.getBinding().bgBtn.setEnabled(true);
            }
            break;
         }
      }
   }

   /**
    * Kind 3 runs 5000 ms with a tick every 1000 ms.
    */
   public DelayedActionTimer(final FragmentActivity activity, final VipUnlockDialog target) {
      super(5000L, 1000L);
      this.kind = 3;
      this.payload=activity;
      this.target=target;
   }

   /**
    * The caller chooses kind. Kinds 0 and 1 expect target to be an AdLoadingDialogFragment or an
    * AdUnlockDialogFragment, respectively.
    */
   public DelayedActionTimer(final ThemedDialogFragment target, final FragmentActivity payload, final int kind) {
      super(5000L, 1000L);
      this.kind = kind;
      this.target=target;
      this.payload=payload;
   }

   /**
    * Kind 2 takes its total duration n, in milliseconds, from the caller. Ticks stay at one
    * second.
    */
   public DelayedActionTimer(final long n, final Activity target, final AdHelperAction payload) {
      super(n, 1000L);
      this.kind = 2;
      this.target=target;
      this.payload=payload;
   }
}
