/*
 * One adapter class stands in for many callback interfaces. Each instance holds a kind number and
 * a target object, and each interface method casts target to the type it expects and forwards the
 * call to it. get, mapTime, accept and onAdFinished switch on kind; the other methods ignore it. A
 * caller must therefore pair each kind and target with the interface the instance is registered
 * as, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.extractor.CeaUtil;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdEventCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.live.wallpaper.theme.background.launcher.free.activity.FreeWallpaperListActivity;
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.I2;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

public final class DelegatingCallback implements ValueSupplier3, OnCompleteListener, ContentCallback, TimeMapper, RenderCallback, DataCallback, ContentCommitCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, FunctionWithThrowable, ListenerEvent, PendingDeliveryCallback, ScrollCallback, TouchCallback, PopupReadyCallback, ItemScorer, BackCallback, TrackListenerEvent, OnPaidEventListener, LifecycleListener {
    public final int kind;
    public final Object target;

    /**
     * Sets kind 2 and keeps only owner; token is not stored.
     */
    public DelegatingCallback(SelectionOwner owner, SelectionToken token) {
        this.kind = 2;
        this.target = owner;
    }

    @Override
    public void onAdFinished() {
        // Kind 13: the interstitial before an icon-pack row's watermark unlock; the unlock runs
        // when it ends.
        if (this.kind == 13) {
            ((ThunkFunction) this.target).invoke();
            return;
        }
        ((PictureInPictureLoadCallback) this.target).invoke();
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tabItem, int i) {
        FreeWallpaperListActivity activity = (FreeWallpaperListActivity) this.target;
        View view = LayoutInflater.from(activity).inflate(com.themekit.widgets.themes.R.layout.free_list_tab_cell, tabItem.view, false);
        tabItem.setCustomView(view);
        TextView title = (TextView) view.findViewById(com.themekit.widgets.themes.R.id.title);
        CategoryPagerAdapter pagerAdapter = activity.pagerAdapter;
        // An unset pagerAdapter raises an uninitialized-property error, and the throw null keeps
        // the method from going on with a null adapter.
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        String name = ((CategoryInfo) pagerAdapter.categories.get(i)).getName();
        title.setText(name == null ? "" : name);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Forwards the paid-event value to PictureInPictureAd.c together with the target callback.
        PictureInPictureAd.c((PictureInPictureAdEventCallback) this.target, adValue);
    }

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onComplete(Task task) {
        // Starts ActivityActionCoroutine in a new scope on the default context, handing it the
        // finished task and the RemoteConfigManager target.
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.target;
        CoroutineUtils.launch(Coroutines.scope(CoroutineContextHolder.defaultContext), null, null, new ActivityActionCoroutine(task, remoteConfigManager, null, 0), 3);
    }

    @Override
    public Object get() {
        Object obj = this.target;
        switch (this.kind) {
            case 22:
                ContextProvider contextProvider = (ContextProvider) obj;
                // Kind 22 unwraps the provider's application context and marks it initialized
                // through InitGuard; kinds 23 and 28 and the default build messages from the
                // target's versions or enum names.
                return InitGuard.markInitialized(ContextUtil.unwrap(contextProvider.getApplicationContext()));
            case 23:
                NetworkAdapter networkAdapter = (NetworkAdapter) obj;
                return StringConcat.join("Initialization completed: ", networkAdapter.obtainNetworkSdkVersion(), ", ", networkAdapter.getAdapterVersion());
            case 28:
                return "Unsupported Metric - " + ((MetricRequirement) obj).getMetricCase().name()
                        + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric";
            default:
                return "Unsupported VisibilityScope - " + ((VisibilityMetric.VisibilityScope) obj).name();
        }
    }

    @Override
    public long mapTime(long j) {
        int i = this.kind;
        TrackTiming trackTiming = (TrackTiming) this.target;
        switch (i) {
            case 5:
                return SearchUtil.clamp(j * trackTiming.sampleRate / 1000000L, 0L, trackTiming.sampleCount - 1L);
            case 6:
                return SearchUtil.clamp(j * trackTiming.sampleRate / 1000000L, 0L, trackTiming.sampleCount - 1L);
            default:
                return SearchUtil.clamp(j * trackTiming.sampleRate / 1000000L, 0L, trackTiming.sampleCount - 1L);
        }
    }

    @Override
    public void onData(long j, androidx.media3.common.util.ParsableByteArray parsableBuffer) {
        // Passes the timestamp and buffer to CeaUtil.consume together with the target's outputs.
        CeaUtil.consume(j, parsableBuffer, ((SampleSource) this.target).outputs);
    }

    public void onPopupReady(HomeCenterControllerModel homeCenterControllerModel) {
        FullscreenPopupView fullscreenPopupView = (FullscreenPopupView) this.target;
        // Throttles popups by dropping any call within showIntervalMs of lastShowTime. Example:
        // with an interval of 1,000 ms and a last show at 5,000, a call at 5,600 is dropped and
        // one at 6,000 goes through. The time is recorded even when no popupCallback is set.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - fullscreenPopupView.lastShowTime < fullscreenPopupView.showIntervalMs) {
            return;
        }
        fullscreenPopupView.lastShowTime = currentTimeMillis;
        SingleArgCallback callback = fullscreenPopupView.popupCallback;
        if (callback != null) {
            callback.invoke(homeCenterControllerModel);
        }
    }

    /**
     * Turns an IME content commit into a receive-content call on the target view. It returns true
     * only when the view consumes all of it, since performReceiveContent returns whatever part is
     * left unhandled.
     */
    public boolean commitContentInput(EventDispatcher3 wrapper, int i, Bundle bundle) {
        View contentReceiver = (View) this.target;
        int i2 = Build.VERSION.SDK_INT;
        // On API 25 and up with flag bit 1 set, permission is requested first; if that fails, the
        // commit is refused with false.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoAccessor) wrapper.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoAccessor) wrapper.target).getInfo();
            // The caller's bundle is copied rather than changed before the content info is added
            // under the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(((ContentInfoAccessor) wrapper.target).getDescription(), new ClipData.Item(((ContentInfoAccessor) wrapper.target).getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and up builds through AdapterHost; older versions fill a LegacyClipBuilder
        // directly, both with source 2.
        if (i2 >= 31) {
            builder = new AdapterHost(clipData, 2);
        } else {
            LegacyClipBuilder legacyBuilder = new LegacyClipBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setUri(((ContentInfoAccessor) wrapper.target).getLinkUri());
        builder.setExtras(bundle);
        return androidx.core.view.ViewCompat.performReceiveContent(contentReceiver, builder.build()) == null;
    }

    public void deliverPending() {
        NativeAdCoordinator coordinator = (NativeAdCoordinator) this.target;
        NativeAdListener listener = (NativeAdListener) coordinator.pendingListener;
        // Nothing happens when no listener is pending or the state has no source, which maps to
        // -1.
        if (listener != null) {
            AdLoadState state = coordinator.currentState();
            AdSource source = state.source;
            int i;
            if (source == null) {
                i = -1;
            } else {
                i = AdSourceMappings.$EnumSwitchMapping$0[source.ordinal()];
            }
            // Mapped value 1 goes to deliverOlaex and 2 to deliverMediation; any other value
            // reaches CoroutineErrors.noWhenBranch. Pending state is reset before delivering, so a call made
            // during delivery finds nothing pending.
            if (i != -1) {
                if (i != 1) {
                    if (i == 2) {
                        if (DebugFlags.loggingEnabled) {
                            Log.d("NativeAdCoordinator", "pending deliver mediation");
                        }
                        coordinator.resetPending();
                        coordinator.deliverMediation(listener, state);
                        return;
                    }
                    CoroutineErrors.noWhenBranch();
                    return;
                }
                if (DebugFlags.loggingEnabled) {
                    Log.d("NativeAdCoordinator", "pending deliver olaex");
                }
                coordinator.resetPending();
                coordinator.deliverOlaex(listener, state);
            }
        }
    }

    @Override
    public void execute(Object obj) {
        // Hands the holder itself and the string result to the holder's listener.
        StringResultHolder resultHolder = (StringResultHolder) this.target;
        String str = (String) obj;
        resultHolder.listener.dispatch(resultHolder, str);
    }

    @Override
    public void onSeiData(long j, ParsableByteArray parsableBytes) {
        // Same forwarding as onData, but through ComposeUtils.parseSeiMessages.
        ComposeUtils.parseSeiMessages(j, parsableBytes, ((SampleSource) this.target).outputs);
    }

    @Override
    public void invoke(Object obj) {
        SelectionOwner owner = (SelectionOwner) this.target;
        EventTarget eventTarget = (EventTarget) obj;
        SelectionConfig config = (SelectionConfig) owner.config;
        GroupItem firstItem = (GroupItem) ((ItemGroup) ((java.util.List) config.groups).get(0)).items.get(0);
    }

    @Override
    public void handle(TrackListener listener) {
        // Reports the holder's current playlist to the listener, with both other arguments null.
        listener.onPlaylistChanged(((PlaylistHolder) this.target).playlist, null, null);
    }

    @Override
    public int accept(Object obj) {
        // Returns 1 for a match and 0 otherwise. Only the default kind returns -1, when the rule
        // throws DecoderQueryException. Kind 16 also requires matchesFully.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 16 matches when the rule's MIME type equals the format's field n or the label
            // from FormatUtil.buildLabel, and both matches and matchesFully accept the format.
            case 16:
                io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) obj2;
                PlaybackRule playbackRule = (PlaybackRule) obj;
                return ((playbackRule.mimeType.equals(format.n) || playbackRule.mimeType.equals(FormatUtil.buildLabel(format))) && playbackRule.matches(format, false) && playbackRule.matchesFully(format)) ? 1 : 0;
            // Kind 17 also accepts the alternative codec MIME type and requires
            // isFormatFunctionallySupported.
            case 17:
                Format mediaFormat = (Format) obj2;
                MediaCodecInfo loopRule = (MediaCodecInfo) obj;
                return ((loopRule.mimeType.equals(mediaFormat.sampleMimeType) || loopRule.mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(mediaFormat))) && loopRule.isFormatFunctionallySupported(mediaFormat)) ? 1 : 0;
            default:
                Format streamFormat = (Format) obj2;
                MediaCodecInfo streamRule = (MediaCodecInfo) obj;
                try {
                    return streamRule.isFormatSupported(streamFormat) ? 1 : 0;
                } catch (MediaCodecUtil.DecoderQueryException unused) {
                    return -1;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Delegates to I2.b with the stored target and the given UsageStatsManager.
        return I2.b((io.appmetrica.analytics.impl.q2) this.target, (UsageStatsManager) obj);
    }
}
