/*
 * Wraps a loaded native ad as a squeeze-back ad that is drawn over a portrait activity. The static
 * load builds an AdLoader that tags the request with a placement extra and copies the caller's
 * targeting fields. When an ad arrives, handleNativeAdLoaded creates an instance, and the
 * constructor registers application lifecycle callbacks. show, hide and destroy check state under
 * stateLock and post task objects to the UI thread, and those tasks call back through the public
 * static accessors. The static isShowing flag is written only by setContainers, and show refuses
 * while it is set, so one ad shows at a time across all instances.
 */
package com.google.ads.noninterruptive.squeezebackad;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import unnamed.AdListenerWrapper;
import unnamed.CallbackDispatcher2;
import unnamed.ClickDispatcher4;
import unnamed.ClickSink;
import unnamed.HideTask;
import unnamed.SqueezeBackLifecycleCallbacks;
import unnamed.MultiTaskRunnable;
import unnamed.NativeAdContainer;
import unnamed.ShowTask;
import unnamed.TaggedCallback;

/**
 * Represents a Squeeze Back ad. Allows users to render the ad by calling {@link #show()}.
 *
 * <p><b>Important:</b>
 * <ul>
 *   <li>You should call {@link #destroy()} when the ad is no longer in use.
 *   <li>Only supports portrait orientation.
 * </ul>
 */
public final class SqueezeBackAd {
  static final String TAG = "SqueezeBackAd";
  private static final int AD_INTERACTION_DISABLED_MS = 1_000;
  private static final long ANIMATION_DURATION_MS = 400;
  private static final float CONTENT_SCALE_FACTOR = 0.6f;
  private static final long SHOW_CLOSE_BUTTON_DELAY_MS = 3_000L;
  /**
   * Shared by all instances: show refuses while it is true and hide refuses while it is false.
   */
  private static volatile boolean isShowing = false;
  private final Application application;
  private final NativeAd nativeAd;
  private final NativeAdContainer squeezeBackAdView;
  private final SqueezeBackAdEventCallback eventCallback;
  /**
   * Weak so the ad does not keep the activity alive; every use checks for null.
   */
  private final WeakReference<Activity> weakActivityRef;
  private final Object stateLock = new Object();
  /**
   * Non-null from construction until destroy clears it, so a second destroy does not unregister
   * twice.
   */
  private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
  /**
   * Non-null while an ad is shown; destroy uses it to decide whether to hide first.
   */
  private FrameLayout adContainer;
  private FrameLayout contentWrapper;
  private Runnable revertViewRunnable;
  /**
   * Set once by destroy and never reset, so show and hide are blocked for good afterwards.
   */
  private volatile boolean isBeingDestroyed = false;
  /**
   * Bound to the main looper; destroy removes all of its pending callbacks and messages.
   */
  private final Handler animationHandler = new Handler(Looper.getMainLooper());

  private SqueezeBackAd(
      @NonNull Activity activity,
      @NonNull NativeAd nativeAd,
      @NonNull SqueezeBackAdEventCallback eventCallback) {
    this.weakActivityRef = new WeakReference<>(activity);
    this.application = activity.getApplication();
    this.nativeAd = nativeAd;
    this.eventCallback = eventCallback;
    this.squeezeBackAdView = new NativeAdContainer(activity, nativeAd);
    // Registration happens on construction, so each instance needs destroy to unregister it.
    this.lifecycleCallbacks = new SqueezeBackLifecycleCallbacks(this, 1);
    this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }

  /**
   * Loads an ad for a given ad unit ID and a Squeeze Back ad request.
   *
   * <p>If {@code adOptions} is null, default native ad options are used.
   *
   * @param activity The activity that is attempting to use the ad.
   * @param adUnitId The native ad unit ID to request the ad for.
   * @param adRequest The ad request information.
   * @param adOptions The configurations for the requested native ad.
   * @param adLoadCallback The callback to handle the ad loading event.
   * @param adEventCallback Callback to handle the ad event.
   */
  public static void load(
      @NonNull final Activity activity,
      @NonNull String adUnitId,
      @NonNull AdRequest adRequest,
      @Nullable NativeAdOptions adOptions,
      @NonNull SqueezeBackAdLoadCallback adLoadCallback,
      @NonNull SqueezeBackAdEventCallback adEventCallback) {
    // Caller options are used as given; the defaults only set a media aspect ratio.
    if (adOptions == null) {
      adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(3)
        .build();
    }

    AdLoader adLoader =
        new AdLoader.Builder(activity, adUnitId)
            .forNativeAd(new CallbackDispatcher2(adEventCallback, activity, adLoadCallback, 20))
            .withAdListener(new AdListenerWrapper(2, adLoadCallback, adEventCallback))
            .withNativeAdOptions(adOptions)
            .build();

    // A new request is built so the placement extra can be added; only the fields copied below
    // carry over.
    AdRequest.Builder requestBuilder = new AdRequest.Builder();

    // The caller's AdMob extras bundle is reused when present, so its existing keys are sent along
    // with the added key.
    Bundle networkExtrasBundle = adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
    if (null == networkExtrasBundle) {
      networkExtrasBundle = new Bundle();
    }

    networkExtrasBundle.putString("ni_ad_placement_type", "sqb");
    requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, networkExtrasBundle);

    // Each optional field is copied only when set; null fields are left out.
    if (adRequest.getKeywords() != null) {
      for (String keyword : adRequest.getKeywords()) {
        requestBuilder.addKeyword(keyword);
      }
    }
    if (adRequest.getContentUrl() != null) {
      requestBuilder.setContentUrl(adRequest.getContentUrl());
    }
    if (adRequest.getNeighboringContentUrls() != null) {
      requestBuilder.setNeighboringContentUrls(adRequest.getNeighboringContentUrls());
    }
    if (adRequest.getRequestAgent() != null) {
      requestBuilder.setRequestAgent(adRequest.getRequestAgent());
    }
    if (adRequest.getAdString() != null) {
      requestBuilder.setAdString(adRequest.getAdString());
    }

    // Loading is asynchronous; the result comes back through the dispatcher and listener set
    // above.
    adLoader.loadAd(requestBuilder.build());
  }

  /** Releases the ad resources and removes it from the activity's view. */
  public void destroy() {
    // Unregistering and clearing the handler run before the repeat check, so they also happen on a
    // second call.
    synchronized (this.stateLock) {
      if (this.lifecycleCallbacks != null) {
        this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.lifecycleCallbacks = null;
      }
      this.animationHandler.removeCallbacksAndMessages(null);

      // The repeat check means this method starts at most one dismissal or release.
      if (isBeingDestroyed) {
        Log.e(TAG, "The ad is already being destroyed.");
        return;
      }

      this.isBeingDestroyed = true;
      if (this.adContainer != null) {
        Log.w(TAG, "The ad is still being shown. Hiding before destroying the ad.");
        // While still shown, the ad is dismissed first with a HideTask as the dismissal callback;
        // otherwise resources are released at once.
        dismissSqueezeBackAd(new HideTask(this, 6));
      } else {
        this.destroyAdInternal();
      }
    }
  }

  /** Hides the ad. */
  public void hide() {
    synchronized (this.stateLock) {
      // isShowing is static, so this check passes whenever any instance is showing.
      if (this.isBeingDestroyed) {
        Log.e(TAG, "The ad is being destroyed. Not hiding.");
        return;
      }

      if (!isShowing) {
        Log.e(TAG, "The ad is not showing. Not hiding.");
        return;
      }

      this.dismissSqueezeBackAd(null);
    }
  }

  /** Shows a loaded Squeeze Back ad. */
  public void show() {
    synchronized (this.stateLock) {
      // Checks run in this order, and each failure only logs; the callbacks are not told.
      if (isShowing) {
        Log.e(
            TAG,
            "Failed to show because an ad is already showing."
                + " Only one SqueezeBackAd can be displayed at a time. Please close the current ad"
                + " before showing a new one.");
        return;
      }

      if (isBeingDestroyed) {
        Log.e(TAG, "SqueezeBackAd: failed to show because the ad is being destroyed.");
        return;
      }

      Activity activity = this.weakActivityRef.get();
      if (activity == null) {
        Log.e(TAG, "Failed to show because the activity is null.");
        return;
      }

      if (activity.isFinishing()) {
        Log.e(TAG, "Failed to show because the activity is finishing.");
        return;
      }

      if (activity.getResources().getConfiguration().orientation
          == Configuration.ORIENTATION_LANDSCAPE) {
        Log.e(TAG, "Failed to show. The ad currently only support portraits orientation.");
        return;
      }

      // The lock is held only while posting, not while the task runs.
      activity.runOnUiThread(new ShowTask(6, this, activity));
    }
  }

  private static void noOp() {}

  /**
   * Pins the orientation family current at call time and uses the sensor variant, so the device
   * can still flip within it; for example, portrait maps to SENSOR_PORTRAIT.
   */
  private void lockScreenOrientation() {
    Activity activity = this.weakActivityRef.get();
    if (activity == null) {
      Log.e(TAG, "The ad failed to show because the activity is null.");
      return;
    }
    int configOrientation = activity.getResources().getConfiguration().orientation;
    if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
  }

  /**
   * Hides, disables and makes the close button unclickable, then replaces its click listener.
   */
  private void disableCloseButton() {
    View closeButton = this.squeezeBackAdView.closeButton;
    closeButton.setVisibility(View.GONE);
    closeButton.setClickable(false);
    closeButton.setEnabled(false);
    this.squeezeBackAdView.closeButton.setOnClickListener(
        new ClickDispatcher4(new ClickSink(19), 15));
  }

  /**
   * When the activity is gone this returns silently, and the given callback never runs.
   */
  private void dismissSqueezeBackAd(@Nullable Runnable onAnimationAboutToCompleteCallback) {
    Activity activity = this.weakActivityRef.get();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(
        new ShowTask(7, this, onAnimationAboutToCompleteCallback));
  }

  /**
   * Releases the ad, then its view and children, and notifies the event callback last.
   */
  private void destroyAdInternal() {
    this.nativeAd.destroy();
    this.squeezeBackAdView.closeButton.setOnClickListener(null);
    NativeAdView nativeAdView = this.squeezeBackAdView.nativeAdView;
    if (nativeAdView != null) {
      nativeAdView.destroy();
    }
    this.squeezeBackAdView.removeAllViews();
    this.eventCallback.onAdDestroyed();
  }

  /**
   * Posts the show work to the UI thread, or does nothing if the activity is gone.
   */
  private void showSqueezeBackAd() {
    Activity activity = weakActivityRef.get();
    if (activity == null) {
      return;
    }
    activity.runOnUiThread(
        new MultiTaskRunnable(this, 10));
  }

  /**
   * UNSPECIFIED hands orientation back to the system, undoing lockScreenOrientation.
   */
  private void unlockScreenOrientation() {
    Activity activity = this.weakActivityRef.get();
    if (activity == null) {
      Log.e(TAG, "The ad failed to show because the activity is null.");
      return;
    }
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public static void handleNativeAdLoaded(
          SqueezeBackAdEventCallback eventCallback,
          Activity activity,
          SqueezeBackAdLoadCallback adLoadCallback,
          NativeAd nativeAd) {
    // Fails fast on a null callback before any listener or instance is created.
    Objects.requireNonNull(eventCallback);
    // The paid-event listener is attached before the ad is handed to the caller.
    nativeAd.setOnPaidEventListener(new TaggedCallback(eventCallback, 8));
    adLoadCallback.onAdLoaded(new SqueezeBackAd(activity, nativeAd, eventCallback));
  }

  // Accessors for the show task, which runs outside this class (MultiTaskRunnable type 10).
  public static void p(SqueezeBackAd ad) {
    ad.lockScreenOrientation();
  }

  public static NativeAdContainer i(SqueezeBackAd ad) {
    return ad.squeezeBackAdView;
  }

  public static Handler e(SqueezeBackAd ad) {
    return ad.animationHandler;
  }

  public static FrameLayout f(SqueezeBackAd ad) {
    return ad.contentWrapper;
  }

  // Accessors for ShowTask, HideTask and SqueezeBackLifecycleCallbacks.
  public static Activity activityOf(SqueezeBackAd ad) {
    return ad.weakActivityRef.get();
  }

  public static FrameLayout adContainerOf(SqueezeBackAd ad) {
    return ad.adContainer;
  }

  /** Records the containers of a shown ad (both null once it is hidden). */
  public static void setContainers(SqueezeBackAd ad, FrameLayout adContainer, FrameLayout contentWrapper) {
    ad.adContainer = adContainer;
    ad.contentWrapper = contentWrapper;
    isShowing = adContainer != null;
  }

  /**
   * The close button is disabled before the show work is posted.
   */
  public static void startShow(SqueezeBackAd ad) {
    ad.disableCloseButton();
    ad.showSqueezeBackAd();
  }

  public static void unlockOrientation(SqueezeBackAd ad) {
    ad.unlockScreenOrientation();
  }

  /**
   * There is no repeat guard here, so callers decide how often this runs.
   */
  public static void destroyInternal(SqueezeBackAd ad) {
    ad.destroyAdInternal();
  }
}
