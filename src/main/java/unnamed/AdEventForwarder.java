/*
 * One adapter class that turns ad-SDK and image-loading callbacks into calls on a single target
 * object. The target's type depends on the method and on kind. The BidMachine AdListener methods
 * always treat it as an AdView. onResourceReady treats it as a PainterStateHolder. The
 * switch-based methods pick a presenter, a view, or one of four Pangle ad holders by kind.
 * Callbacks and external listeners are null-checked before use, so an event with no receiver is
 * dropped. A target of the wrong type for the method called fails with ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import io.bidmachine.AdListener;
import io.bidmachine.AdView;
import io.bidmachine.IAd;
import io.bidmachine.ViewAd;

public final class AdEventForwarder implements AdListener, DrawableTarget, CloseEventListener, PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener {
	/**
	 * Role selector for the switch-based callbacks: 2 means presenter, 3 app-open, 4 interstitial
	 * and 5 native. Any other value falls to the method's default branch, which differs between
	 * methods.
	 */
	public final int kind;
	/**
	 * Receiver of the forwarded events, stored untyped and cast at each call to the type the
	 * method expects.
	 */
	public final Object target;

	private void handleNoopA() {
	}

	private void handleNoopB() {
	}

	private void handleNoopC() {
	}

	@Override
	public void onPlaceholderLoaded(Drawable drawable) {
	}

	/**
	 * The holder always moves to a FailedState. That state carries a painter built from the
	 * drawable, or null when the drawable is null.
	 */
	@Override
	public void onResourceReady(Drawable drawable) {
		ImagePainter painter;
		PainterStateHolder holder = (PainterStateHolder)this.target;
		if(drawable == null) {
			painter = null;
		}
		else {
			ImagePainter created = holder.createPainter(drawable);
			painter = created;
		}

		holder.updateState(new FailedState(painter));
	}

	@Override
	public void onLoadCleared(Drawable drawable) {
	}

	@Override
	public void onAdEmpty() {
		int kind = this.kind;
	}

	/**
	 * Kind 2 reports the close as an error event to the tracker, then to the listener's onError,
	 * then calls onClosed. Any other kind passes a new error event of the same code and text to
	 * the view's m method, along with two of the view's own fields.
	 */
	@Override
	public void onCloseClicked() {
		switch(this.kind) {
		case 2: {
			AdPresenter presenter = (AdPresenter)this.target;
			ErrorEvent errorEvent = new ErrorEvent(5, "Close button clicked", 0);
			AdEventTracker eventTracker = presenter.eventTracker;
			if(eventTracker != null) {
				eventTracker.reportError(errorEvent);
			}

			PresenterListener listener = presenter.listener;
			if(listener != null) {
				listener.onError(presenter, errorEvent);
			}

			// The listener is read again here, so if onError clears presenter.listener, onClosed
			// is skipped.
			PresenterListener closeListener = presenter.listener;
			if(closeListener != null) {
				closeListener.onClosed(presenter);
			}

			return;
		}
		default: {
			io.bidmachine.iab.vast.activity.f vastView = (io.bidmachine.iab.vast.activity.f)this.target;
			vastView.m(vastView.w, vastView.u, new ErrorEvent(5, "Close button clicked", 0));
		}
		}
	}

	/**
	 * Routes the click to the Pangle holder matching kind; the default branch assumes a rewarded
	 * ad.
	 */
	@Override
	public void onAdClicked() {
		switch(this.kind) {
		case 3: {
			MediationAdCallback callback = ((PangleAppOpenAdHolder)this.target).callback;
			if(callback != null) {
				callback.reportAdClicked();
			}
			return;
		}
		case 4: {
			MediationAdCallback callback = ((PangleInterstitialAdHolder)this.target).callback;
			if(callback != null) {
				callback.reportAdClicked();
			}
			return;
		}
		case 5: {
			MediationAdCallback callback = ((PangleNativeAdHolder)this.target).callback;
			if(callback != null) {
				callback.reportAdClicked();
			}
			return;
		}
		default: {
			MediationAdCallback callback = ((PangleRewardedAdHolder)this.target).callback;
			if(callback != null) {
				callback.reportAdClicked();
			}
			return;
		}
		}
	}

	@Override
	public void onAdDismissed() {
		switch(this.kind) {
		case 3: {
			MediationAdCallback callback = ((PangleAppOpenAdHolder)this.target).callback;
			if(callback != null) {
				callback.onAdClosed();
			}
			return;
		}
		case 4: {
			MediationAdCallback callback = ((PangleInterstitialAdHolder)this.target).callback;
			if(callback != null) {
				callback.onAdClosed();
			}
			return;
		}
		// Native ads (kind 5) produce no closed event here.
		case 5:
			break;
		default: {
			MediationAdCallback callback = ((PangleRewardedAdHolder)this.target).callback;
			if(callback != null) {
				callback.onAdClosed();
			}
			break;
		}
		}
	}

	/**
	 * The AdView callbacks ignore the IAd argument and report the AdView itself as the event
	 * source.
	 */
	@Override
	public void onAdExpired(IAd ad) {
		AdView adView = (AdView)this.target;
		if(adView.externalListener != null) {
			adView.externalListener.onAdExpired(adView);
		}
	}

	@Override
	public void onAdImpression(IAd ad) {
		AdView adView = (AdView)this.target;
		if(adView.externalListener != null) {
			adView.externalListener.onAdImpression(adView);
		}
	}

	@Override
	public void onAdLoadFailed(IAd ad, LoadError error) {
		AdView adView = (AdView)this.target;
		if(adView.externalListener != null) {
			adView.externalListener.onAdLoadFailed(adView, error);
		}
	}

	@Override
	public void onAdLoaded(IAd ad) {
		AdView adView = (AdView)this.target;
		if(adView.externalListener != null) {
			adView.externalListener.onAdLoaded(adView);
		}

		// Showing starts after the load is reported, and runs even when no external listener is
		// set.
		adView.performShow();
	}

	@Override
	public void onAdShowFailed(IAd ad, LoadError error) {
		AdView adView = (AdView)this.target;
		if(adView.externalListener != null) {
			adView.externalListener.onAdShowFailed(adView, error);
		}
	}

	/**
	 * Full-screen kinds report opened and then an impression, in that order. Native ads report
	 * only the impression.
	 */
	@Override
	public void onAdShowed() {
		switch(this.kind) {
		case 3: {
			PangleAppOpenAdHolder appOpenAd = (PangleAppOpenAdHolder)this.target;
			MediationAdCallback callback = appOpenAd.callback;
			if(callback != null) {
				callback.onAdOpened();
				appOpenAd.callback.reportAdImpression();
			}

			return;
		}
		case 4: {
			PangleInterstitialAdHolder interstitialAd = (PangleInterstitialAdHolder)this.target;
			MediationAdCallback callback = interstitialAd.callback;
			if(callback != null) {
				callback.onAdOpened();
				interstitialAd.callback.reportAdImpression();
			}

			return;
		}
		case 5: {
			MediationAdCallback callback = ((PangleNativeAdHolder)this.target).callback;
			if(callback != null) {
				callback.reportAdImpression();
			}

			return;
		}
		default: {
			PangleRewardedAdHolder rewardedAd = (PangleRewardedAdHolder)this.target;
			MediationAdCallback callback = rewardedAd.callback;
			if(callback != null) {
				callback.onAdOpened();
				rewardedAd.callback.reportAdImpression();
			}

			return;
		}
		}
	}

	/**
	 * Casts to the rewarded holder whatever kind is, so it must only be registered on a rewarded
	 * forwarder.
	 */
	@Override
	public void onUserEarnedReward(PAGRewardItem rewardItem) {
		MediationRewardedAdCallback callback = ((PangleRewardedAdHolder)this.target).callback;
		if(callback != null) {
			callback.onUserEarnedReward();
		}
	}

	/**
	 * A reward failure is only logged under the Pangle adapter tag. No callback is told about it.
	 */
	@Override
	public void onUserEarnedRewardFail(int code, String message) {
		AdError adError = PangleErrors.createSdkError(code, "Failed to reward user: " + message);
		Log.d(PangleMediationAdapter.TAG, adError.toString());
	}

	@Override
	public void onAdClicked(IAd ad) {
		AdView adView = (AdView)this.target;
		if(adView.externalListener != null) {
			adView.externalListener.onAdClicked(adView);
		}
	}

	public AdEventForwarder(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}
}
