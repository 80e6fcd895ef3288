/*
 * Runs one deferred action picked by an integer kind against a target object, so many call sites
 * can share one Runnable type. run() tests three things in order: an owner present sends it to
 * runWithOwner, a target of type d2 sends it to runD2, and anything else goes through the main
 * switch. Each branch casts the target to the type its kind expects, so the kind and the target
 * must be paired correctly when the runnable is built. A mismatch fails with ClassCastException
 * only when run() executes. Kind 21 is the longest path: a font fetch that reports to a callback
 * held by the loader.
 */
package unnamed;

import android.view.View;
import com.applovin.impl.d2;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;

import biz.olaex.mediation.meta.FacebookRewardedVideo;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ej;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView;
import com.elbelix.widget.wallpaper.centercontroller.views.GuideOverlayView;
import com.elbelix.widget.wallpaper.centercontroller.views.HorizontalSeekBarControlView;
import com.themekit.widgets.themes.R;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable implements Runnable {
    /**
     * The kind number. The same value means different things in runWithOwner, in runD2 and in the
     * main switch, depending on which branch run() takes.
     */
    public final int action;
    public final Object target;
    /** Set only by the three-argument form, whose kinds run apart from the switch (see runWithOwner). */
    public final Object owner;

    /**
     * Leaves owner null, so run() goes to the d2 check and then the switch. A d2 passed through
     * this Object form still reaches runD2, because that check uses instanceof.
     */
    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
        this.owner = null;
    }

    public DispatchRunnable(int action, Object owner, Object target) {
        this.action = action;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Typed form for d2 targets. The kind picks one of the static d2 helpers in runD2.
     */
    public DispatchRunnable(d2 target, int i) {
        this.action = i;
        this.target = target;
        this.owner = null;
    }

    /**
     * Kind 26 hands the listener (target) to the event invoker (owner) on the listener's thread;
     * kind 23 runs the delayed step (target, a DispatchTask) once the post delay is over.
     */
    private void runWithOwner() {
        // This kind 26 is unrelated to kind 26 in the main switch; having an owner is what selects
        // this branch. Any other kind that has an owner casts the target to ThunkFunction and
        // invokes it.
        if (this.action == 26) {
            ((androidx.media3.common.util.Consumer) this.owner).accept(this.target);
            return;
        }
        ((ThunkFunction) this.target).invoke();
    }

    /**
     * Returns at once when the loader has no callback. Otherwise it fetches the font, builds a
     * Typeface, memory-maps the same file and reads its metadata. The result goes to onLoaded, and
     * any Throwable goes to onFailed instead. cleanUp runs on both paths, and a failing fetch is
     * turned into an exception so that it takes the same failure route.
     */
    private final void loadFonts() {
        FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            if (loader.loadCallback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo result = loader.fetchFonts();
            int status = result.getResultCode();
            if (status == 2) {
                synchronized (loader.lock) {
                }
            }
            // Only status 0 continues. Every other status, including 2 after its lock step, throws
            // here and is delivered through onFailed by the catch at the end.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            FontMetadata metadata;
            try {
                // Each beginSection is paired with an endSection in a finally block, so the trace
                // nesting stays balanced even when typeface creation, mapping or metadata parsing
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{result};
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // mmap maps the font file with FileChannel.map, so the buffer is a MappedByteBuffer.
                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.context, null, result.getUri());
                // A missing buffer or a missing typeface fails the load in the same way, before
                // metadata parsing is attempted.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new FontMetadata(typeface, FontMetadata.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // fetch ran. In that case the metadata is dropped, but cleanUp still runs.
            synchronized (loader.lock) {
                MetadataLoaderCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                MetadataLoaderCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Kinds 0 to 5 each map to their own static helper. Any other value, including negatives,
     * falls to E.
     */
    private void runD2() {
        int i = this.action;
        d2 target = (d2) this.target;
        switch (i) {
            case 0:
                d2.I(target);
                return;
            case 1:
                d2.G(target);
                return;
            case 2:
                d2.H(target);
                return;
            case 3:
                d2.C(target);
                return;
            case 4:
                d2.D(target);
                return;
            case 5:
                d2.J(target);
                return;
            default:
                d2.E(target);
                return;
        }
    }

    @Override
    public final void run() {
        // The order matters: a d2 target that also has an owner takes the owner path, not runD2.
        if (this.owner != null) {
            runWithOwner();
            return;
        }
        if (this.target instanceof d2) {
            runD2();
            return;
        }
        int action = this.action;
        Object target = this.target;
        switch (action) {
            // Sends event 1028, then releases the listener set by hand. Each holder is marked
            // released and, if it still owed an iteration-finished callback, receives it with its
            // built flags. The set is then cleared and the registry is flagged released, so the
            // holders see no further events.
            case 0: {
                PlaybackAnalytics analytics = (PlaybackAnalytics) target;
                analytics.sendEvent(analytics.currentEventTime(), 1028, new ExtractorLoader(28));
                ListenerRegistry registry = analytics.listeners;
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) registry.listeners;
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) holders) {
                    FlushCallback flushCallback = registry.iterationFinished;
                    holder.released = true;
                    if (holder.needsIterationFinishedEvent) {
                        holder.needsIterationFinishedEvent = false;
                        flushCallback.onIterationFinished(holder.listener, holder.flags.build());
                    }
                }
                holders.clear();
                registry.released = true;
                return;
            }
            case 1: {
                PlaybackAnalytics analytics = (PlaybackAnalytics) target;
                // Same event id as kind 0 but a different payload, and here the release is left to
                // the registry's own release().
                analytics.sendEvent(analytics.currentEventTime(), 1028, new ExtractorLoader(8));
                analytics.listeners.release();
                return;
            }
            case 2: {
                PlaybackAnalytics analytics = (PlaybackAnalytics) target;
                analytics.sendEvent(analytics.currentEventTime(), 1028, new ExtractorLoader(6));
                analytics.listeners.release();
                return;
            }
            case 3: {
                PlaybackTimer timer = (PlaybackTimer) target;
                // The refresh flag is raised only once elapsedTime reaches 300000, and the counter
                // then restarts at 0. For example, 299999 does nothing while 300000 triggers and
                // resets.
                if (timer.elapsedTime >= 300000L) {
                    ((PrimaryPlayerState) ((DispatchAdapter) timer.callback).delegate).refreshRequested = true;
                    timer.elapsedTime = 0L;
                }
                return;
            }
            case 4: {
                PlaybackTimer timer = (PlaybackTimer) target;
                if (timer.elapsedTime >= 300000L) {
                    ((SecondaryPlayerState) ((MultiFacetHandler) timer.callback).target).refreshRequested = true;
                    timer.elapsedTime = 0L;
                }
                return;
            }
            case 5:
                ViewVisibility.setAll(4, (ArrayList) target);
                return;
            case 6:
                ((AdRequestTracker) target).setLoading(false);
                return;
            case 7:
                ((AdRequestTracker) target).setLoading(false);
                return;
            case 8:
                ((Resumable) target).resume();
                return;
            case 9: {
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) target;
                boolean isPopupShowing = delegate.autoComplete.isPopupShowing();
                delegate.setChecked(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            }
            case 10:
                Ej.a((Ej) target);
                return;
            case 11: {
                ScreenState screenState = (ScreenState) target;
                ComponentBuilder zd = screenState.componentBuilder;
                Context context = screenState.context;
                // A fresh audio session id is stored on the builder first. The same id is then
                // posted to the builder's handler as an IndexedRunnable of kind 14, so the
                // handler's thread sees the value that was stored.
                Integer sessionId = SystemServices.getAudioManager(context).generateAudioSessionId();
                zd.audioSessionId = sessionId;
                ((CallbackHandler) zd.handler).post(new IndexedRunnable(14, zd, sessionId));
                return;
            }
            case 12: {
                // Kinds 12 to 14 are identical apart from the logging helper. The message is
                // marked processed in the finally block even when its handler throws. An
                // ExoPlaybackException is logged and then rethrown through throwRuntime, so it is
                // not swallowed.
                PlayerMessage message = (PlayerMessage) target;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    CoroutineUtils.logWarning("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    SwitchDispatcher.throwRuntime(e);
                }
                return;
            }
            case 13: {
                PlayerMessage message = (PlayerMessage) target;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    SwitchDispatcher.throwRuntime(e);
                }
                return;
            }
            case 14: {
                PlayerMessage message = (PlayerMessage) target;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    ComposeUtils.logErrorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    SwitchDispatcher.throwRuntime(e);
                }
                return;
            }
            case 15: {
                TaskController controller = (TaskController) target;
                // Passes the work to the controller's executor as a ControllerTask of kind 6
                // instead of running it on this thread.
                controller.executor.execute(new ControllerTask(controller, 6), true);
                return;
            }
            case 16:
                FacebookRewardedVideo.b((FacebookRewardedVideo) target);
                return;
            case 17:
                IntentDispatcher.dispatch((Intent) target);
                return;
            case 18: {
                FeedbackSubmitActivity feedbackSubmitActivity = (FeedbackSubmitActivity) target;
                FeedbackBinding binding = feedbackSubmitActivity.binding;
                // A null binding ends in an exception, either from the helper or from the throw
                // after it, so the view code below runs only with a bound layout.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the loading view and tells the user the upload failed.
                binding.loadingView.setVisibility(View.GONE);
                Toast.makeText(feedbackSubmitActivity, feedbackSubmitActivity.getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            case 19:
                ((com.tonyodev.fetch2core.Func) target).c(com.tonyodev.fetch2.Error.ENQUEUE_NOT_SUCCESSFUL);
                return;
            case 20:
                ((List) target).getClass();
                return;
            case 21:
                loadFonts();
                return;
            case 22:
                ((Fragment) target).startPostponedEnterTransition();
                return;
            case 23:
                for (BackStackListener listener : ((BackStackOwner) target).listeners) {
                    listener.onBackStackChangeCancelled();
                }
                return;
            case 24: {
                FullscreenPopupView fullscreenPopupView = (FullscreenPopupView) target;
                // The pending dismiss reference is cleared and any running animator is cancelled
                // before a new one slides from the current height down to 0. The new animator is
                // stored so that a later call can cancel it in turn.
                fullscreenPopupView.dismissRunnable = null;
                float height = fullscreenPopupView.getHeight();
                ValueAnimator valueAnimator = fullscreenPopupView.animator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                DiyControllerThemeHelper.setStateFlag(2, true);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(height, 0.0f);
                ofFloat.setDuration(fullscreenPopupView.animationDuration);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.addUpdateListener(new PopupAnimatorUpdateListener(fullscreenPopupView, 2));
                ofFloat.addListener(new PopupAnimatorListener(fullscreenPopupView, 2));
                ofFloat.start();
                fullscreenPopupView.animator = ofFloat;
                return;
            }
            case 25: {
                GuideOverlayView guideOverlayView = (GuideOverlayView) target;
                // The guide is shown only if the view is still attached and in state 2 when this
                // delayed step runs; otherwise the step does nothing.
                if (guideOverlayView.isAttachedToWindow() && guideOverlayView.state == 2) {
                    guideOverlayView.showGuide();
                }
                return;
            }
            case 26:
                ((MultiFacetHandler) target).finalizeTracks();
                return;
            case 27:
                HorizontalSeekBarControlView.refreshProgress((HorizontalSeekBarControlView) target);
                return;
            case 28:
                InMobiAudio.a((InMobiAudio) target);
                return;
            default: {
                // Every kind that no case above matches, including values above 28 and negatives,
                // lands here. Anything execute throws is passed to reportException and not
                // rethrown.
                AdRequest request = (AdRequest) target;
                try {
                    request.execute();
                } catch (Throwable th) {
                    Logger2.reportException(th);
                }
                return;
            }
        }
    }
}
