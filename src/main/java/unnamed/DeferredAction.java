/*
 * One Dispatchable whose run() performs one of nine deferred steps chosen by kind, casting target
 * and payload to the types that step expects. The two-argument constructor always produces kind 1.
 * The general constructor accepts any kind, and a target or payload of the wrong type makes run
 * throw ClassCastException. Kinds 2 to 4 forward a decode event, error or parameters to the
 * session's scheduler only when one is set. Kinds 6 and 7 attach content only when both of the
 * holder's fields are present.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public final class DeferredAction implements Dispatchable {

    /**
     * Values 0 to 7 each have their own case; any other value runs the banner-controller branch.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * The controller goes into payload and the container into target, matching the casts in case
     * 1.
     */
    public DeferredAction(AdPhaseController controller, AdContainerView container) {
        kind = 1;
        this.payload = controller;
        this.target = container;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdContainerView adContainerView = (AdContainerView) target;
                AdPhaseView receiver = (AdPhaseView) payload;
                receiver.getClass();
                // The view is added only when it is not already a child of this container, so a
                // repeated run never adds it twice; it is made visible and brought to front in
                // either case.
                if (receiver.getParent() != adContainerView) {
                    MediaUtils.addChild(adContainerView, receiver, TextUnitUtils.defaultLayoutParams());
                }
                MediaUtils.makeVisible(receiver);
                receiver.bringToFront();
                AdPhaseController receiver2 = receiver.controller;
                receiver2.updateVisibility(true);
                receiver2.updateVisibility(false);
                return;
            case 1:
                AdPhaseController adPhaseController = (AdPhaseController) payload;
                AdContainerView adContainerView2 = (AdContainerView) target;
                // The container is marked attached before its callback is notified, so the
                // callback already sees attached as true; the layout refresh comes last.
                adPhaseController.attachTo(adContainerView2, adContainerView2.currentPhase);
                adContainerView2.attached = true;
                adContainerView2.attachCallback.notifyAttached();
                adContainerView2.refreshLayout();
                return;
            case 2:
                DecodeSession decodeSession = (DecodeSession) target;
                DecodeEvent decodeEvent = (DecodeEvent) payload;
                DecodeScheduler decodeScheduler = decodeSession.scheduler;
                // A session with no scheduler silently drops the event; the same rule holds for
                // errors and params below.
                if (decodeScheduler != null) {
                    decodeScheduler.onEvent(decodeSession, decodeEvent);
                }
                return;
            case 3:
                DecodeSession decodeSession2 = (DecodeSession) target;
                DecodeError decodeError = (DecodeError) payload;
                DecodeScheduler decodeScheduler2 = decodeSession2.scheduler;
                if (decodeScheduler2 != null) {
                    decodeScheduler2.onError(decodeSession2, decodeError);
                }
                return;
            case 4:
                DecodeSession decodeSession3 = (DecodeSession) target;
                PrivacySheetParams privacySheetParams = (PrivacySheetParams) payload;
                DecodeScheduler decodeScheduler3 = decodeSession3.scheduler;
                if (decodeScheduler3 != null) {
                    decodeScheduler3.onParams(decodeSession3, privacySheetParams);
                }
                return;
            case 5:
                ((BackgroundTarget) target).setBackground((Drawable) payload);
                return;
            case 6:
                WebPageHolder holder = (WebPageHolder) target;
                ViewGroup viewGroup = (ViewGroup) payload;
                ResultHolder resultHolder = holder.webContent;
                ViewAttacher viewAttacher = holder.attacher;
                // Without both an attacher and web content nothing is attached, and the action
                // returns quietly.
                if (viewAttacher != null && resultHolder != null) {
                    viewAttacher.attach(resultHolder.getWebView(), viewGroup);
                    return;
                }
                return;
            case 7:
                NativePageHolder holder2 = (NativePageHolder) target;
                ViewGroup viewGroup2 = (ViewGroup) payload;
                NativePage nativePage = holder2.nativePage;
                ViewAttacher viewAttacher2 = holder2.attacher;
                if (viewAttacher2 != null && nativePage != null) {
                    viewAttacher2.attach(nativePage.getContentView(), viewGroup2);
                    return;
                }
                return;
            default:
                BannerController bannerController = (BannerController) target;
                AdPhaseConfig adPhaseConfig = (AdPhaseConfig) payload;
                // The phase view is created only once; when it already exists the action does
                // nothing, so a repeated dispatch never reports a second "load" or restarts the
                // controller.
                if (bannerController.phaseView == null) {
                    bannerController.phaseView = new AdPhaseView(bannerController.context, adPhaseConfig, bannerController.options);
                    AdPhaseView adPhaseView = bannerController.phaseView;
                    adPhaseView.setListener(new AnimationLogger(bannerController, 4));
                    // The listener is set before the load is reported and the controller started,
                    // so it is in place for whatever the start triggers.
                    AdEvents.report(adPhaseView.placement, false, "load");
                    adPhaseView.controller.start();
                    return;
                }
                return;
        }
    }

    public DeferredAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
