/*
 * Bundles unrelated callbacks behind one class: a parser for WebVTT cues stored in MP4 samples,
 * list-item click routing for feedback, downloaded-wallpaper and status-bar screens, memory-cache
 * lookup and key building for an image loader, track-group merging for a multi-period media
 * source, manifest meta-data reads for session settings, and forwarding of ad video, audio-sink
 * and session events. Each constructor fixes the role number and the object that role works on,
 * either taken from the caller or built for a few role numbers. Most methods cast that object to
 * the one type their role needs, so calling a method on an instance built for another role
 * typically fails with a ClassCastException. createCacheKey and getCachedImage work as a pair:
 * keys built with transformations record the target size, and the lookup later demands that exact
 * size.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import coil.memory.MemoryCache;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackMode;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Shared implementation of several callbacks; {@link #type} selects the role
 * an instance plays and {@link #target} holds the object it works on.
 */
public final class MultiFacetHandler
        implements ListItemClickListener,
        MediaViewListener,
        Transformer2,
        ClickResultConsumer,
        androidx.media3.exoplayer.source.SequenceableLoader.Callback,
        LoaderFactory,
        WidgetListener,
        ValueProvider,
        androidx.media3.extractor.text.SubtitleParser,
        ViewLifecycle {

    /**
     * Fixed at construction; onItemClick and get branch on it, while the other methods assume the
     * matching target type without checking.
     */
    public final int type;
    /**
     * Public and mutable; each role casts it to what it needs, e.g. ParsableByteArray for parse or
     * Bundle for getSessionsEnabled.
     */
    public Object target;

    /**
     * Builds the target itself for a few types: 13 gets a DispatchAdapter, 14 and 26 get
     * ParsableByteArray buffers, 25 leaves target null, and any other type gets a default
     * ScaleSettings.
     */
    public MultiFacetHandler(int type) {
        this.type = type;
        switch (type) {
            case 13:
                this.target = new DispatchAdapter(18);
                return;
            case 14:
                this.target = new ParsableByteArray(10);
                return;
            case 25:
                return;
            case 26:
                this.target = new ParsableByteArray();
                return;
            default:
                this.target = new ScaleSettings(false, 5, 1.0f, 0);
                return;
        }
    }

    /**
     * Wraps an existing object; the caller must pass an object of the type that the methods for
     * role i cast target to.
     */
    public MultiFacetHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 18: loads the application's manifest meta-data bundle, which getSessionsEnabled reads.
     */
    public MultiFacetHandler(Context context) {
        this.type = 18;
        try {
            // Dereferences the context so that a null argument fails at once with
            // NullPointerException.
            context.getClass();
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
            Bundle b = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128).metaData;
            // An app with no meta-data yields null here, so Bundle.EMPTY lets getSessionsEnabled
            // run and return null instead of failing.
            if (b == null) b = Bundle.EMPTY;
            this.target = b;
        } catch (Throwable thrown) {
            // Any failure, including PackageManager.NameNotFoundException, is rethrown unchanged,
            // so the constructor needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 22: keeps the image requester whose memory cache and keyer registry getCachedImage and
     * createCacheKey use.
     */
    public MultiFacetHandler(ImageRequester imageRequester, ImageRequestService mediaSourceFactory) {
        this.type = 22;
        this.target = imageRequester;
    }

    public MultiFacetHandler(TextView view) {
        this.type = 3;
        this.target = new TextViewWrapper(view);
    }

    /**
     * Turns a memory-cache hit into a result, wrapping the bitmap in a drawable bound to the
     * request context's resources.
     */
    public static ImageLoadResult newCachedResult(RequestChain chain, RequestConfig2 request,
            MemoryCache.Key cacheKey, BitmapWithExtras cached) {
        Bitmap bitmap = cached.bitmap;
        Resources resources = request.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        Map<?, ?> extras = cached.extras;
        Object diskKeyTag = extras.get("coil#disk_cache_key");
        // Extras are untyped, so a missing or non-String value gives a null disk key rather than a
        // ClassCastException.
        String diskCacheKey = diskKeyTag instanceof String ? (String) diskKeyTag : null;
        Object sampledTag = extras.get("coil#is_sampled");
        Boolean sampled = sampledTag instanceof Boolean ? (Boolean) sampledTag : null;
        // An absent or non-Boolean tag counts as not sampled.
        boolean isSampled = sampled != null ? sampled : false;
        // A null chain counts as no cached placeholder.
        boolean placeholderCached = chain != null && chain.placeholderCached;
        return new ImageLoadResult(drawable, request, 1, cacheKey, diskCacheKey, isSampled, placeholderCached);
    }

    private void doNothing() { }
    private void skip() { }
    private void idle() { }

    /**
     * Reads one sample as a run of boxes, each a 4-byte size and then a 4-byte type; every vttc
     * box becomes one cue and other boxes are skipped.
     */
    @Override
    public void parse(byte[] data, int offset, int length,
            androidx.media3.extractor.text.SubtitleParser.OutputOptions options, androidx.media3.common.util.Consumer callback) {

        // Target must be the ParsableByteArray built for type 14 or 26.
        ParsableByteArray atom = (ParsableByteArray) this.target;
        // reset sets the limit to offset + length, so after setPosition(offset), bytesLeft counts
        // only this sample's bytes.
        atom.reset(data, length + offset);
        atom.setPosition(offset);

        List<androidx.media3.common.text.Cue> cues = new ArrayList<>();

        while (atom.bytesLeft() > 0) {
            // Each box needs its full 8-byte header; fewer remaining bytes fail this check instead
            // of reading past the limit.
            ListFactory.checkArgument(atom.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = atom.readInt();
            int boxType = atom.readInt();

            // "vttc" box
            if (boxType == 0x76747463) {
                // Box sizes include their own header, e.g. a 40-byte vttc box leaves 32 bytes of
                // child boxes.
                int contentSize = boxSize - 8;
                CharSequence cueText = null;
                androidx.media3.common.text.Cue.Builder definedCue = null;

                while (contentSize > 0) {
                    ListFactory.checkArgument(contentSize >= 8, "Incomplete vtt cue box header found.");
                    int cueBoxSize = atom.readInt();
                    int cueBoxType = atom.readInt();
                    contentSize -= 8;
                    // The same holds for children: a 20-byte payl box carries 12 bytes of text.
                    int textLen = cueBoxSize - 8;
                    // Decodes straight from the backing array at the cursor, then skips the same
                    // count to keep the cursor in step.
                    String text = new String(atom.data, atom.position, textLen, StandardCharsets.UTF_8);
                    atom.skipBytes(textLen);
                    contentSize -= textLen;

                    // "sttg" holds the settings, "payl" the cue text
                    if (cueBoxType == 0x73747467) {
                        CueBuilder builder = new CueBuilder();
                        // The settings fill a fresh builder, which becomes the template that the
                        // payload text is set on after the loop.
                        CueTextParser.parseSettings(text, builder);
                        definedCue = builder.toAssembler();
                    } else if (cueBoxType == 0x7061796C) {
                        cueText = CueTextParser.parseText(null, text.trim(), Collections.emptyList());
                    }
                }

                // A vttc box with no payl child still yields a cue, with empty text.
                if (cueText == null) cueText = "";
                androidx.media3.common.text.Cue cue;
                if (definedCue != null) {
                    definedCue.setText(cueText);
                    cue = definedCue.build();
                } else {
                    // No sttg box was seen, so a default builder carries the text.
                    CueBuilder builder = new CueBuilder();
                    builder.text = cueText;
                    cue = builder.toAssembler().build();
                }
                cues.add(cue);
            } else {
                // Skips the declared size minus the 8 header bytes already read.
                atom.skipBytes(boxSize - 8);
            }
        }

        // Both times are C.TIME_UNSET; all cues from this sample go out in one call, even when the
        // list is empty.
        callback.accept(new androidx.media3.extractor.text.CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /** WebVTT samples in MP4 each carry the cues shown from their time on, merged with earlier ones. */
    @Override
    public int getCueReplacementBehavior() {
        return androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_MERGE;
    }

    /**
     * The cast and getClass reject a wrong-typed or null value; beyond that check the event is
     * ignored and the target is refreshed.
     */
    @Override
    public void onClickResult(Object value) {
        ((ClickEvent) value).getClass();
        ((Refreshable) this.target).refresh();
    }

    /**
     * Type 0 routes to a status-bar fragment, type 1 to a downloaded-wallpaper fragment, and any
     * other type to the feedback screen; in delete mode the fragments update the selection count
     * instead of opening the item.
     */
    @Override
    public void onItemClick(int position) {
        int tag = this.type;
        ChooserMode DELETE = ChooserMode.DELETE;

        if (tag != 0) {
            if (tag != 1) {
                FeedbackActivity fa = (FeedbackActivity) this.target;
                // The item comes from the adapter's current list, so position must index that
                // list.
                FeedbackMode item = (FeedbackMode) fa.modeAdapter.getValue().items.get(position);
                // In step 1 a mode without children opens feedback at once, while a mode with
                // children moves to step 2 and lists those children.
                if (fa.step == 1) {
                    boolean noChildren = item.getChildren().isEmpty();
                    // Entry source 0 submits as source 0; any other entry source submits as 4.
                    int src = fa.entrySource == 0 ? 0 : 4;
                    if (noChildren) {
                        item.setSubmitSource(src);
                        ModeDispatcher.openFeedback(fa, fa.feedbackType, item, "");
                    } else {
                        fa.step = 2;
                        fa.title = item.getTitle();
                        fa.modes = item.getChildren();
                        fa.refreshModes();
                    }
                } else {
                    // In step 2, picking an item always opens feedback directly.
                    int src = fa.entrySource == 0 ? 0 : 4;
                    item.setSubmitSource(src);
                    ModeDispatcher.openFeedback(fa, fa.feedbackType, item, "");
                }
                return;
            }

            MyDownloadWallpaperFragment frag = (MyDownloadWallpaperFragment) this.target;

            // In delete mode a click opens nothing; the action button is enabled only for a
            // non-zero count and shows it, e.g. 3 with the wallpapers label.
            if (frag.getPanelState() == DELETE) {
                ArrayList<?> selected = frag.getSelectedPaths();
                // A null selection list counts as zero.
                int selectedCount = selected != null ? selected.size() : 0;
                frag.getBinding().actionView.setEnabled(selectedCount > 0);
                frag.getBinding().actionView.setText(
                        frag.getString(R.string.chosen_n_res, selectedCount,
                                frag.getString(R.string.traffic_redirecton_wallpapers)));
            } else {
                SourceBrief item = frag.getDownloadAdapter().getItems().get(position);
                Context ctx = frag.getActivity();
                // A detached fragment has no activity, so the click is dropped, analytics event
                // included.
                if (ctx != null) {
                    // Cleared before dispatch and set again only on the DIY branch.
                    frag.loadPending = false;
                    // Dispatch is by enum ordinal; ordinals other than 0, 12, 15 and 21 open
                    // nothing but still log the click.
                    switch (item.getLocalType().ordinal()) {
                        case 0: {
                            AccessibilityUtil.Companion.launchWallpaper(ctx, item, true, true, 4);
                            break;
                        }
                        case 12: {
                            // Wallpaper type 6 opens WallpaperStatusBarInstallActivity with the
                            // storage key; other types go through launchWallpaper with both flags
                            // false.
                            if (item.getWallpaperType() == 6) {
                                String key = item.getStorageKey();
                                // Fails with NullPointerException if the item has no storage key.
                                key.getClass();
                                Intent intent = new Intent(ctx, WallpaperStatusBarInstallActivity.class);
                                intent.putExtra("key", key);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ctx.startActivity(intent);
                            } else {
                                AccessibilityUtil.Companion.launchWallpaper(ctx, item, false, false, 4);
                            }
                            break;
                        }
                        case 15: {
                            LiveActivity.start(ctx, item, true);
                            break;
                        }
                        case 21: {
                            frag.loadPending = true;
                            Intent intent = new Intent(ctx, DiyWallpaperActivity.class);
                            intent.putExtra("EXTRA_DIY_WALLPAPER", item);
                            intent.putExtra("EXTRA_DIY_WALLPAPER_INSTANCES", true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Started from the fragment rather than from ctx, unlike the other
                            // branches.
                            frag.startActivity(intent);
                            break;
                        }
                    }

                    // The event name is the fragment tag plus _Item_onClick, e.g. tag Download
                    // gives Download_Item_onClick, logged with the item key.
                    String eventName = StringConcat.join(new StringBuilder(), frag.wallpaperTag, "_Item_onClick");
                    Bundle p = new Bundle();
                    p.putString("key", item.getKey());
                    AnalyticsLogger.logEvent(p, eventName);
                }
            }
            return;
        }

        // Type 0: the target is the status-bar fragment.
        DiyStatusBarFragment frag = (DiyStatusBarFragment) this.target;
        if (frag.getPanelState() == DELETE) {
            ArrayList<?> selected = frag.getSelectedKeys();
            int selectedCount = selected != null ? selected.size() : 0;
            frag.getBinding().actionView.setEnabled(selectedCount > 0);
            frag.getBinding().actionView.setText(
                    frag.getString(R.string.chosen_n_res, selectedCount,
                            frag.getString(R.string.status_bar)));
        } else {
            Context ctx = frag.getActivity();
            if (ctx != null) {
                Intent intent = new Intent(ctx, StatusBarInstallActivity.class);
                intent.putExtra("extra_status_bar",
                        (Serializable) frag.getSelectionModel().getItems().get(position));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        }
    }

    @Override
    public Object apply(Object ignored) {
        // Ignores the input and returns target as a Deferred; the cast fails if target is of any
        // other type.
        return (kotlinx.coroutines.Deferred) this.target;
    }

    /**
     * Forwards a child loader's request to the owning period's callback, passing the period rather
     * than the child.
     */
    @Override
    public void onContinueLoadingRequested(androidx.media3.exoplayer.source.SequenceableLoader loader) {
        StreamWrapper wrapper = (StreamWrapper) loader;
        StreamPeriod sc = (StreamPeriod) this.target;
        sc.callback.onContinueLoading(sc);
    }

    public void onEvent(EventPayload ignored) { }

    /**
     * Tries the strong cache, then the weak cache under its lock, and returns a hit only if its
     * bitmap config and size suit the request; otherwise returns null.
     */
    public BitmapWithExtras getCachedImage(RequestConfig2 request,
            MemoryCache.Key cacheKey, TargetSize size, int scale) {

        // Returns null at once when isReadEnabled rejects the request's policy value.
        if (!BooleanToStringHelper.isReadEnabled(request.memoryCacheKeyCount)) return null;

        // The store from fetcher.getValue() may be null, in which case nothing is looked up.
        MemoryCacheStore strongRef = (MemoryCacheStore) ((ImageRequester) this.target).fetcher.getValue();
        BitmapWithExtras bitmapValue = null;

        if (strongRef != null) {
            bitmapValue = strongRef.strongCache.getCachedBitmap(cacheKey);
            if (bitmapValue == null) {
                MultiTypeHolder holder = strongRef.weakCache;
                // Weak entries are guarded by the holder's monitor; several references can share a
                // key, and the first bitmap still alive wins.
                synchronized (holder) {
                    List<?> weakRefs = (ArrayList<?>) ((LinkedHashMap<?, ?>) holder.payload).get(cacheKey);
                    if (weakRefs != null) {
                        int i = 0;
                        int len = weakRefs.size();
                        while (i < len) {
                            BitmapEntry weakRef = (BitmapEntry) weakRefs.get(i);
                            // A cleared reference yields null, and the loop moves to the next
                            // entry.
                            Bitmap bmp = (Bitmap) weakRef.bitmapRef.get();
                            BitmapWithExtras strong = bmp != null
                                    ? new BitmapWithExtras(bmp, weakRef.extras) : null;
                            if (strong != null) {
                                bitmapValue = strong;
                                break;
                            }
                            i++;
                        }
                        // Each weak lookup that finds the key bumps the counter; starting from 0,
                        // the 11th such lookup sees 10 and prunes.
                        if (holder.count++ >= 10) {
                            holder.pruneCache();
                        }
                    }
                }
            }
        }

        if (bitmapValue == null) return null;

        Bitmap bitmap = bitmapValue.bitmap;
        boolean result;

        // A bitmap reporting no config is treated as ARGB_8888 for the validity check.
        Bitmap.Config bitmapConfig = bitmap.getConfig() != null
                ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;

        if (!ImageRequestService.isConfigValid(request, bitmapConfig)) {
            result = false;
        } else {
            Object sampledTag = bitmapValue.extras.get("coil#is_sampled");
            Boolean tmpSampled = (sampledTag instanceof Boolean)
                    ? (Boolean) sampledTag : null;
            boolean sampled = tmpSampled != null ? tmpSampled : false;

            // For ORIGINAL size an unsampled bitmap fits and a sampled one does not.
            if (Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
                result = !sampled;
            } else {
                String keySizeTag = cacheKey.getExtras().get("coil#transformation_size");
                // Keys built with transformations record the target size, so only an exact string
                // match counts.
                if (keySizeTag != null) {
                    result = keySizeTag.equals(size.toString());
                } else {
                    int actualW = bitmap.getWidth();
                    int actualH = bitmap.getHeight();

                    SizeDimension dispW = size.width;
                    // A dimension that is not a fixed pixel size counts as unbounded,
                    // Integer.MAX_VALUE.
                    int targetW = dispW instanceof SizedTarget ? ((SizedTarget) dispW).size : Integer.MAX_VALUE;

                    SizeDimension dispH = size.height;
                    int targetH = dispH instanceof SizedTarget ? ((SizedTarget) dispH).size : Integer.MAX_VALUE;

                    double idealScale = MediaUtilsExtra.computeScale(actualW, actualH, targetW, targetH, scale);
                    boolean bigEnough = ItemValidator.isAcceptable(request);
                    // When the validator accepts the request, the scale is capped at 1 and either
                    // side within 1 pixel of the target is enough, e.g. a 1000x500 bitmap at scale
                    // 0.5 against a 500-wide target fits.
                    if (bigEnough) {
                        double s1 = idealScale > 1.0 ? 1.0 : idealScale;
                        result = Math.abs(targetW - actualW * s1) <= 1.0
                                || Math.abs(targetH - s1 * actualH) <= 1.0;
                    } else {
                        // Otherwise both sides must be within 1 pixel, with unbounded sides always
                        // matching, e.g. 300x200 against 301 by unbounded passes.
                        result = (targetW == Integer.MIN_VALUE || targetW == Integer.MAX_VALUE
                                || Math.abs(targetW - actualW) <= 1)
                                && (targetH == Integer.MIN_VALUE || targetH == Integer.MAX_VALUE
                                || Math.abs(targetH - actualH) <= 1);
                    }
                    // Without a pixel match the bitmap is still kept when the scale is exactly 1
                    // or the validator accepts, unless it would need upscaling and is already
                    // sampled.
                    result = result || ((idealScale == 1.0 || bigEnough)
                            && (!(idealScale > 1.0) || !sampled));
                }
            }
        }

        return result ? bitmapValue : null;
    }

    public SessionReference getFallback() { return null; }

    public EventProcessor getProcessor() { return (EventProcessor) this.target; }

    /**
     * Type 23 always returns Boolean.FALSE; every other type returns the Resources of the context
     * the supplier yields, checked for non-null.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 23:
                ConfigValues pending = ((ConfigComponent) ((ComponentHolder) this.target).component).config;
                return Boolean.FALSE;
            default:
                Resources res = ((Context) ((ValueSupplier) this.target).get()).getResources();
                AudioUtils.checkNotNullProvides(res);
                return res;
        }
    }

    /**
     * When loading ends, the fragment goes back to its list; loading true does nothing.
     */
    @Override
    public void onLoadingChanged(boolean loading) {
        if (!loading) {
            ((BaseResourceFragment) this.target).backToList(true);
        }
    }

    public UUID getSessionUuid() {
        return androidx.media3.common.C.UUID_NIL;
    }

    @Override
    public void clickView() {
        ((View) this.target).performClick();
    }

    @Override
    public void onRecycle() {
    }

    /**
     * Returns null when the meta-data lacks firebase_sessions_enabled, so an unset key stays
     * distinct from an explicit false.
     */
    public Boolean getSessionsEnabled() {
        Bundle b = (Bundle) this.target;
        return b.containsKey("firebase_sessions_enabled")
                ? Boolean.valueOf(b.getBoolean("firebase_sessions_enabled"))
                : null;
    }

    public int getPriority() { return 1; }

    /**
     * Gets a transport named for session events and schedules the event as JSON at default
     * priority, with this instance wrapped as role 6 and a role-3 TransportCallback.
     */
    public void sendSessionEvent(SessionEvent event) {
        TransportProvider transport = (TransportProvider) ((ResultPayload) this.target).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        MultiRoleHandler producer = new MultiRoleHandler(this, 6);
        ((DefaultTransportProvider) transport).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, producer)
                .schedule(new TransportEvent(event, Priority.DEFAULT, null), new TransportCallback(3));
    }

    /**
     * Forwards video completion to the mediation callback; if that callback is not set yet, the
     * event is dropped.
     */
    @Override
    public void onComplete(MediaView ignored) {
        MediationNativeAdCallback cb = ((MediationAdHolder) this.target).adCallback;
        if (cb != null) {
            cb.onVideoComplete();
        }
    }

    /**
     * The remaining media-view events are not forwarded.
     */
    @Override
    public void onEnterFullscreen(MediaView ignored) { }
    @Override
    public void onExitFullscreen(MediaView ignored) { }
    @Override
    public void onFullscreenBackground(MediaView ignored) { }
    @Override
    public void onFullscreenForeground(MediaView ignored) { }
    @Override
    public void onPause(MediaView ignored) { }
    @Override
    public void onPlay(MediaView ignored) { }
    @Override
    public void onVolumeChange(MediaView ignored, float ignored2) { }

    /**
     * Adds the widget through the host activity, then marks the fragment to return to its list; a
     * detached fragment ignores the update.
     */
    @Override
    public void onWidgetUpdated(MyWidgetEntity entity) {
        BaseResourceFragment f = (BaseResourceFragment) this.target;
        FragmentActivity activity = f.getActivity();
        if (activity == null) return;
        WidgetUtils.INSTANCE.addWidget(activity, entity, false, false);
        f.rememberBackToList();
    }

    /**
     * Uses the first registered keyer whose value type accepts the data; returns null when no
     * keyer yields a key.
     */
    public MemoryCache.Key createCacheKey(RequestConfig2 request, Object data,
            ImageOptions options, LoaderHandle ignored3) {

        // Throws NullPointerException for a null request before any lookup.
        request.getClass();
        List<?> useTransformations = request.transformations;
        List<AppCandidateEntry> keyers = ((ImageRequester) this.target).registry.keyers;

        String key = null;
        for (AppCandidateEntry entry : keyers) {
            CacheKeyer keyer = (CacheKeyer) entry.first;
            Class<?> valueType = (Class<?>) entry.second;
            // isAssignableFrom lets a keyer registered for a supertype match subclasses; the data
            // must be non-null.
            if (valueType.isAssignableFrom(data.getClass())) {
                keyer.getClass();
                switch (keyer.kind) {
                    case 0:
                        File f = (File) data;
                        // Files are keyed on path and modification time, e.g. /a/b.png:42, so an
                        // edited file misses the cache.
                        key = f.getPath() + ":" + f.lastModified();
                        break;
                    default:
                        // Any other keyer kind treats the data as a Uri.
                        Uri uri = (Uri) data;
                        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                            String uriText = String.valueOf(uri);
                            Configuration configuration = options.context.getResources().getConfiguration();
                            // include the night-mode bits so resources are cached per theme
                            key = uriText + "-" + (configuration.uiMode & 0x30);
                        } else {
                            key = uri.toString();
                        }
                        break;
                }
                // The first keyer that yields a key wins.
                if (key != null) break;
            }
        }

        if (key == null) return null;

        Map<String, Object> extras = request.scaleResolver.values;
        Map<String, Object> extraResult;
        if (extras.isEmpty()) {
            extraResult = ZeroDuration.EMPTY;
        } else {
            extraResult = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                e.getValue().getClass();
                StateErrors.fail();
                return null;
            }
        }

        // With no transformations and no extras, the key carries the shared empty map.
        if (useTransformations.isEmpty() && extraResult.isEmpty()) {
            return new MemoryCache.Key(key, ZeroDuration.EMPTY);
        }

        Map mutableExtras = new LinkedHashMap<>(extraResult);
        if (!useTransformations.isEmpty()) {
            if (useTransformations.size() > 0) {
                useTransformations.get(0).getClass();
                StateErrors.fail();
                return null;
            }
            // The target size is added to the key, and getCachedImage then requires this exact
            // size string.
            mutableExtras.put("coil#transformation_size", options.size.toString());
        }

        return new MemoryCache.Key(key, mutableExtras);
    }

    /**
     * Logs the error, then posts it to the renderer's event handler; with no handler, the error is
     * only logged.
     */
    public void onAudioSinkError(Exception e) {
        ComposeUtils.logErrorWithThrowable("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher ed = ((AudioRenderer) this.target).eventDispatcher;
        Handler h = ed.handler;
        if (h != null) {
            h.post(new AudioEventTask(ed, e, 4));
        }
    }

    /**
     * Runs once per child period as it prepares; only the call that brings the pending count to 0
     * merges all children's track groups and reports the parent prepared.
     */
    public void finalizeTracks() {
        StreamPeriod sc = (StreamPeriod) this.target;
        // Pre-decrement: with 3 children, the first two calls leave 2 and 1 and return; the third
        // reaches 0 and continues.
        if (--sc.pendingPrepareCount > 0) return;

        StreamWrapper[] periods = sc.wrappers;
        // The first pass sizes the merged array and the second copies in child order, e.g.
        // children with 2 and 3 groups fill slots 0-1, then 2-4.
        int total = 0;
        for (StreamWrapper g : periods) {
            g.assertPrepared();
            total += g.trackGroups.length;
        }
        androidx.media3.common.TrackGroup[] merged = new androidx.media3.common.TrackGroup[total];
        int idx = 0;
        for (StreamWrapper g : sc.wrappers) {
            g.assertPrepared();
            for (int i = 0, m = g.trackGroups.length; i < m; i++, idx++) {
                g.assertPrepared();
                merged[idx] = g.trackGroups.get(i);
            }
        }
        sc.trackGroups = new androidx.media3.exoplayer.source.TrackGroupArray(merged);
        sc.callback.onPrepared(sc);
    }

    public void onAdsDone(EventPayload ignored) { }

    @Override
    public LoadData build(MultiRoleHolder data) {
        return new AdapterLoadData((DispatchAdapter) this.target);
    }

    public boolean isSupported(String format) {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
