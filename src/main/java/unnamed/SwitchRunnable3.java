/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a case number,
 * a target and an argument, and run switches on the number, casts both objects to the types that
 * case expects and performs the action. Several cases report failed ad loads, or loaded ads with
 * their price, to a NetworkLoadListener. Two cases create a video player or load a source into it
 * for a VideoPlayerController. The rest pass on revenue, clear a guard or hand both objects to
 * outside methods, and results reach others only through listeners, callbacks or fields.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.WebView;

import biz.olaex.mobileads.OlaexReward;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.inmobi.media.X1;

import io.bidmachine.protobuf.Waterfall;

import java.io.File;

public final class SwitchRunnable3 implements Runnable {
    /**
     * Chooses the case in run; any value other than 0 to 28 runs the default branch.
     */
    public final int id;
    public final Object target;
    /**
     * Second object of the action, such as the error, ad, URI or follow-up task; its expected type
     * depends on id.
     */
    public final Object argument;

    public SwitchRunnable3(int id, Object obj, Object obj2) {
        this.id = id;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdPriceInfo priceInfo;
        AdPriceInfo priceInfo2;
        switch (this.id) {
            case 0:
                ChainedFuture chainedFuture = (ChainedFuture) this.target;
                PendingFuture pendingFuture = (PendingFuture) this.argument;
                // Passes cancellation along. When the chained future's value is a
                // CancellationMarker, the pending future is cancelled with interruption allowed;
                // any other value leaves it untouched.
                if (chainedFuture.future.value instanceof CancellationMarker) {
                    pendingFuture.cancel(true);
                    return;
                }
                return;
            case 1:
                // Cases 1, 2, 5 to 8, 16 to 22 and 24 to 26 only pass target and argument to an
                // outside static method, and case 23 calls a method on the target.
                X1.a((Context) this.target, (X1) this.argument);
                return;
            case 2:
                com.mbridge.msdk.config.component.info.provider.subprovider.a.a((com.mbridge.msdk.config.component.info.provider.subprovider.a) this.target, (com.mbridge.msdk.config.component.info.provider.listener.a) this.argument);
                return;
            case 3:
                RunGuard runGuard = (RunGuard) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The running flag is cleared before the optional follow-up runs, so the follow-up
                // already sees the guard as idle; a null follow-up only clears the flag.
                runGuard.running.set(false);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 4:
                VideoPlayerController controller = (VideoPlayerController) this.target;
                String str = (String) this.argument;
                try {
                    Context context = controller.context;
                    context.getClass();
                    BasePlayer player;
                    // The string "exo" selects ExoVideoPlayer, and any other value selects
                    // MediaVideoPlayer.
                    if (Intrinsics.areEqual(str, "exo")) {
                        DebugFlags.log("PlayerFactory", false, "Create player (ExoPlayerImpl)");
                        player = new ExoVideoPlayer(context);
                    } else {
                        DebugFlags.log("PlayerFactory", false, "Create player (MediaPlayerImpl)");
                        player = new MediaVideoPlayer(context);
                    }
                    // The player is wired to the controller, and bound to the surface if one
                    // exists, before it is stored. As a result, controller.player never holds a
                    // half-built player.
                    player.listener = new PlayerControllerLink(controller);
                    PlayerSurface surface = controller.surface;
                    if (surface != null) {
                        surface.bind(player.getOutput());
                    }
                    controller.player = player;
                    return;
                } catch (Throwable th) {
                    DebugFlags.report(th);
                    String message = th.getMessage();
                    controller.onError(new PlayerError2(message == null ? "Unknown error" : message, 3));
                    return;
                }
            case 5:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) this.target, (MotionEvent) this.argument);
                return;
            case 6:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.target, (WebView) this.argument);
                return;
            case 7:
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) this.target, (AppLovinAd) this.argument);
                return;
            case 8:
                biz.olaex.mobileads.a.i((biz.olaex.mobileads.a) this.target, (OlaexReward) this.argument);
                return;
            case 9:
                GoogleLoadCallback loadCallback = (GoogleLoadCallback) this.target;
                LoadAdError loadAdError = (LoadAdError) this.argument;
                // Cases 9, 10, 12 and 27 differ only in how the callback's ad is cast. Each wraps
                // the error's code and message unchanged in a LOAD_ERROR ValidationResult and
                // reports it as a failed load.
                NetworkLoadListener adLoadListener = loadCallback.listener;
                GoogleInterstitialLoader interstitialLoader = (GoogleInterstitialLoader) loadCallback.ad;
                ValidationResult loadError = ValidationResult.LOAD_ERROR;
                adLoadListener.onFailed(interstitialLoader, new ValidationResult(loadError, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 10:
                GoogleLoadCallback loadCallback2 = (GoogleLoadCallback) this.target;
                LoadAdError loadAdError2 = (LoadAdError) this.argument;
                NetworkLoadListener adLoadListener2 = loadCallback2.listener;
                GoogleRewardedLoader rewardedLoader = (GoogleRewardedLoader) loadCallback2.ad;
                ValidationResult loadError2 = ValidationResult.LOAD_ERROR;
                adLoadListener2.onFailed(rewardedLoader, new ValidationResult(loadError2, loadAdError2.getCode(), loadAdError2.getMessage()));
                return;
            case 11:
                VideoPlayerController controller2 = (VideoPlayerController) this.target;
                Uri uri = (Uri) this.argument;
                // A null URI throws here, outside the try, so it is not turned into a player
                // error.
                uri.getClass();
                try {
                    BasePlayer currentPlayer = controller2.player;
                    // With no player yet, the URI is ignored.
                    if (currentPlayer != null) {
                        try {
                            currentPlayer.setSource(uri);
                            // sourceUri is updated only when setSource did not throw.
                            currentPlayer.sourceUri = uri;
                        } catch (Exception ignored) {
                            // a failed source change is ignored; prepare() below reports errors
                        }
                        try {
                            currentPlayer.prepare();
                            return;
                        } catch (Exception e) {
                            String message2 = e.getMessage();
                            PlayerError2 playerError2 = new PlayerError2(message2 == null ? "Unknown error" : message2, 3);
                            // A prepare failure is dropped once the player has been released, or
                            // when it has no listener; otherwise it goes through the link to its
                            // controller.
                            if (currentPlayer.released.get()) {
                                return;
                            }
                            PlayerControllerLink animationOptions = currentPlayer.listener;
                            if (animationOptions == null) {
                                return;
                            }
                            ((VideoPlayerController) animationOptions.controller).onError(playerError2);
                            return;
                        }
                    }
                    return;
                } catch (Throwable th2) {
                    DebugFlags.report(th2);
                    String message3 = th2.getMessage();
                    controller2.onError(new PlayerError2(message3 == null ? "Unknown error" : message3, 3));
                    return;
                }
            case 12:
                GoogleLoadCallback loadCallback3 = (GoogleLoadCallback) this.target;
                LoadAdError loadAdError3 = (LoadAdError) this.argument;
                NetworkLoadListener adLoadListener3 = loadCallback3.listener;
                GoogleBannerLoader bannerLoader = (GoogleBannerLoader) loadCallback3.ad;
                ValidationResult loadError3 = ValidationResult.LOAD_ERROR;
                adLoadListener3.onFailed(bannerLoader, new ValidationResult(loadError3, loadAdError3.getCode(), loadAdError3.getMessage()));
                return;
            case 13:
                PaidEventForwarder forwarder = (PaidEventForwarder) this.target;
                // Cases 13 to 15 each convert AdValue before passing the revenue to their callback.
                forwarder.callback.onRevenue(AdPriceReader.toRevenue((AdValue) this.argument));
                return;
            case 14:
                PaidEventForwarder relay = (PaidEventForwarder) this.target;
                relay.callback.onRevenue(AdPriceReader.toRevenue((AdValue) this.argument));
                return;
            case 15:
                PaidEventForwarder handler = (PaidEventForwarder) this.target;
                handler.callback.onRevenue(AdPriceReader.toRevenue((AdValue) this.argument));
                return;
            case 16:
                biz.olaex.mobileads.a1.n((biz.olaex.mobileads.a1) this.target, (AdResponsePayload) this.argument);
                return;
            case 17:
                yads.a84.a((yads.a84) this.target, (yads.te4) this.argument);
                return;
            case 18:
                yads.a84.a((yads.a84) this.target, (yads.h5) this.argument);
                return;
            case 19:
                yads.a84.a((yads.w6) this.target, (yads.a84) this.argument);
                return;
            case 20:
                com.applovin.impl.sdk.nativeAd.b.f((com.applovin.impl.sdk.nativeAd.b) this.target, (AppLovinNativeAdImpl) this.argument);
                return;
            case 21:
                com.vungle.ads.internal.session.b.a((File) this.target, (String) this.argument);
                return;
            case 22:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.target, (com.applovin.impl.g3) this.argument);
                return;
            case 23:
                ((yads.bx1) this.target).b((yads.f24) this.argument);
                return;
            case 24:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.load.i) this.target, (com.vungle.ads.internal.model.b) this.argument);
                return;
            case 25:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) this.target, (com.applovin.impl.g3) this.argument);
                return;
            case 26:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.target, (PlatformCallback) this.argument);
                return;
            case 27:
                AdManagerLoadCallback managerCallback = (AdManagerLoadCallback) this.target;
                LoadAdError loadAdError4 = (LoadAdError) this.argument;
                NetworkLoadListener adLoadListener4 = managerCallback.listener;
                AdManagerBannerLoader managerBannerLoader = (AdManagerBannerLoader) managerCallback.ad;
                ValidationResult loadError4 = ValidationResult.LOAD_ERROR;
                adLoadListener4.onFailed(managerBannerLoader, new ValidationResult(loadError4, loadAdError4.getCode(), loadAdError4.getMessage()));
                return;
            case 28:
                AdManagerLoadCallback managerCallback2 = (AdManagerLoadCallback) this.target;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.argument;
                PricedAd pricedAd = (AdManagerInterstitialLoader) managerCallback2.ad;
                // A null ad gives null price info. Either way the price info is stored on the
                // loader before onLoaded is called, so the listener can already read it from the
                // ad.
                if (adManagerInterstitialAd != null) {
                    // The default branch passes the same string array to AdPriceReader.
                    Waterfall.Result.EstimatedPrice price = AdPriceReader.readPrice(adManagerInterstitialAd, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = adManagerInterstitialAd.getResponseInfo();
                    // The estimated price and the text form of the ad's response info together
                    // make up the AdPriceInfo.
                    priceInfo2 = new AdPriceInfo(price, responseInfo.toString());
                } else {
                    priceInfo2 = null;
                }
                pricedAd.setPriceInfo(priceInfo2);
                managerCallback2.listener.onLoaded(pricedAd, priceInfo2);
                return;
            default:
                AdManagerLoadCallback managerCallback3 = (AdManagerLoadCallback) this.target;
                AdManagerInterstitialAd adManagerInterstitialAd2 = (AdManagerInterstitialAd) this.argument;
                // The default branch repeats case 28 for an AdManagerFullscreenLoader, so ids
                // above 28 also land here.
                PricedAd pricedAd2 = (AdManagerFullscreenLoader) managerCallback3.ad;
                if (adManagerInterstitialAd2 != null) {
                    Waterfall.Result.EstimatedPrice price2 = AdPriceReader.readPrice(adManagerInterstitialAd2, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo2 = adManagerInterstitialAd2.getResponseInfo();
                    priceInfo = new AdPriceInfo(price2, responseInfo2.toString());
                } else {
                    priceInfo = null;
                }
                pricedAd2.setPriceInfo(priceInfo);
                managerCallback3.listener.onLoaded(pricedAd2, priceInfo);
                return;
        }
    }
}
