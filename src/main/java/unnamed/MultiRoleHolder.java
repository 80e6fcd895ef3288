/*
 * Bundles many unrelated roles into one class: the int kind and the constructor used decide what
 * the four Object slots primary, secondary, tertiary and quaternary hold, and each method casts
 * those slots to the types its own role expects. Roles shown include a SQLite cache index, where
 * initialize names the table, onUpdate and setRemoved queue changes in a SparseArray, and
 * updateEntries or writeAll flush them. Others are media load-event forwarding through re-resolved
 * dispatchers, a model-loader registry that guards against recursion, a weighted random picker
 * with expiring exclusions, a serial task chain, Compose remember and abandon dispatch, ad and
 * download callbacks, and a grouped file-size snapshot. Static helpers score track formats by
 * language, capability flags and viewport size, and bind two view layouts. A slot-reading method
 * on a holder built for another role typically fails its first cast or null check, so each method
 * must be paired with its matching constructor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.collection.SimpleArrayMap;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import kotlin.jvm.internal.TypeIntrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import androidx.core.util.Pools;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.themekit.widgets.themes.R;
import com.themekit.widgets.themes.databinding.ActivityControlDownloadBinding;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Implements several callback and store interfaces at once. Only the methods that fit the role
 * chosen at construction are meaningful; the rest either do nothing, as the ad click and
 * display-failed handlers do, or cast a slot that holds something else.
 */
public final class MultiRoleHolder implements CacheEventListener, MaxAdListener, DownloadListener, SessionCallback, MediaLoadListener, CacheIndexStore {

    /**
     * Lazily created by getInstance as a kind-0 holder, so it takes the constructor's default
     * branch and holds only an ArrayDeque in quaternary.
     */
    public static MultiRoleHolder instance;

    /**
     * Column order matters: loadEntries reads index 0 as the int id, 1 as the key string and 2 as
     * the metadata blob. These names match the table that ensureTable creates and the
     * ContentValues that writeEntry fills.
     */
    public static final String[] DATABASE_COLUMNS;

    public static final int[] EMPTY_INT_ARRAY;

    /**
     * Static, so setBitmap calls on every holder instance serialize on one monitor rather than on
     * their own asset maps.
     */
    public static final Object LOCK;

    /**
     * Shared by every holder built with the Pools.Pool constructor, which puts it in secondary.
     * buildLoader only null-checks it before building a composite loader.
     */
    public static final AppUtils2 sharedPool;

    /**
     * Returned by buildLoader when no loader could be built only because every matching entry was
     * already being built higher up the call stack.
     */
    public static final LoadData EMPTY_LOADER;

    static {
        DATABASE_COLUMNS = new String[]{"id", "key", "metadata"};
        EMPTY_INT_ARRAY = new int[0];
        LOCK = new Object();
        sharedPool = new AppUtils2(18);
        EMPTY_LOADER = EmptyFetcher.INSTANCE;
    }

    /**
     * Fixed at construction and never changed. The download callbacks switch on it directly: 13
     * drives a widget install dialog, 18 a control download activity, and any other value a DIY
     * wallpaper activity.
     */
    public final int kind;
    /**
     * Generic slots whose runtime types depend on kind. For example, kind 1 keeps the index
     * version id string in primary, the database provider in secondary, pending entries in
     * tertiary and the table name in quaternary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Builds the roles whose slots are fresh collections. Kinds not listed here, including 0 from
     * getInstance, fall to the default branch, which leaves three slots null and puts an
     * ArrayDeque in quaternary.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                // Kind 6 backs putWeakReference, which keeps a map from key to request in
                // secondary and registers each request with the reference queue in tertiary. All
                // three slots are assigned before execute, so the HolderTask started on the
                // executor thread sees them under the executor's happens-before rule.
                final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
                MultiRoleHolder.this.secondary = new HashMap<>();
                MultiRoleHolder.this.tertiary = new ReferenceQueue<>();
                MultiRoleHolder.this.primary = singleThreadExecutor;
                singleThreadExecutor.execute(new HolderTask(this, 0));
                return;
            }
            case 12: {
                // Kind 12 backs selectWeightedRandom. Primary maps service locations and secondary
                // maps priorities to expiry times in elapsedRealtime milliseconds. Tertiary caches
                // earlier picks by group, and quaternary supplies the random draws.
                final Random quaternary = new Random();
                MultiRoleHolder.this.tertiary = new HashMap<>();
                MultiRoleHolder.this.quaternary = quaternary;
                MultiRoleHolder.this.primary = new HashMap<>();
                MultiRoleHolder.this.secondary = new HashMap<>();
                return;
            }
            // Kind 14 leaves all four slots null.
            case 14:
                return;
            // Kind 24 supplies visitDependencies with the SimpleArrayMap in secondary, which maps
            // an object to its list of dependencies; the other three collections are not read by
            // any method shown.
            case 24: {
                final MultiRoleHolder multiRoleHolder = MultiRoleHolder.this;
                multiRoleHolder.primary = new ObjectPool(10);
                multiRoleHolder.secondary = new SimpleArrayMap(0);
                multiRoleHolder.tertiary = new ArrayList<>();
                multiRoleHolder.quaternary = new HashSet<>();
                return;
            }
            // One group map per key in DefaultKeys.entries, so addSpan finds a group for each of
            // those categories. Initial capacity is at least 16.
            case 28: {
                final Iterable sequence = DefaultKeys.entries;
                final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sequence, 10));
                final Map primary3 = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (final Object key : sequence) {
                    primary3.put(key, new LinkedHashMap<>());
                }
                MultiRoleHolder.this.primary = primary3;
                // Secondary records every non-null path seen by addSpan, so a file reported twice
                // is grouped once. Tertiary and quaternary hold the two extra item maps that
                // buildCacheSnapshot lists and sizes together.
                MultiRoleHolder.this.secondary = new HashSet<>();
                MultiRoleHolder.this.tertiary = new LinkedHashMap<>();
                MultiRoleHolder.this.quaternary = new LinkedHashMap<>();
                return;
            }
            // Leaves three slots null, so any method that casts one of them and calls a method on
            // it throws NullPointerException on a default-kind holder.
            default:
                MultiRoleHolder.this.primary = null;
                MultiRoleHolder.this.secondary = null;
                MultiRoleHolder.this.tertiary = null;
                MultiRoleHolder.this.quaternary = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Scores how well a format's language matches the requested one, from 4 down to 0. Identical
     * non-empty strings score 4, even "und". A prefix match in either direction scores 3, for
     * example "en" against "en-US". The same base before the first hyphen scores 2, for example
     * "en-GB" against "en-US". A format without a usable language scores 1 only when allowed, and
     * anything else scores 0. A null or "und" query never passes the prefix tests, because
     * normalizeLanguage turns it into null.
     */
    public static int getLanguageScore(final Format format, final String language, final boolean allowUndeterminedFormatLanguage) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        final String queryLanguage = normalizeLanguage(language);
        final String formatLanguage = normalizeLanguage(format.language);
        if (formatLanguage != null && queryLanguage != null) {
            if (!formatLanguage.startsWith(queryLanguage) && !queryLanguage.startsWith(formatLanguage)) {
                // split("-", 2) limits the split to two pieces, so element 0 is the text before
                // the first hyphen, or the whole tag when there is none.
                if (formatLanguage.split("-", 2)[0].equals(queryLanguage.split("-", 2)[0])) {
                    return 2;
                }
                return 0;
            }
            return 3;
        }
        if (allowUndeterminedFormatLanguage && formatLanguage == null) {
            return 1;
        }
        return 0;
    }

    /**
     * Synchronized on the class, so concurrent first callers still share one instance.
     */
    public static synchronized MultiRoleHolder getInstance() {
        if (MultiRoleHolder.instance == null) {
            MultiRoleHolder.instance = new MultiRoleHolder(0);
        }
        return MultiRoleHolder.instance;
    }

    /**
     * Returns the indices of the group's formats that are worth keeping for a viewport of width n
     * and height n2. When b is true and a format's orientation differs from the viewport's, the
     * viewport is rotated. If either dimension is Integer.MAX_VALUE, every index is kept.
     */
    public static ArrayList filterFormatsByViewport(final TrackGroup trackGroup, final int n, final int n2, final boolean b) {
        final int b2 = trackGroup.length;
        final Format[] c = TrackFormats.of(trackGroup);
                final ArrayList list = new ArrayList<>(b2);
        // The loop body is empty; the update expression fills the list. Later code reads each
        // element as an Integer index into the formats array.
        for (int i = 0; i < b2; i = IndexLists.addAndAdvance(i, list, i, 1)) {
        }
        if (n != Integer.MAX_VALUE && n2 != Integer.MAX_VALUE) {
            // v becomes the smallest pixel count among formats big enough to cover the viewport
            // nearly fully; it stays Integer.MAX_VALUE if none qualifies, and then no index is
            // removed.
            int v = Integer.MAX_VALUE;
            for (int j = 0; j < b2; ++j) {
                final Format format = c[j];
                final int o = format.width;
                final int p2 = format.height;
                if (o > 0 && p2 > 0) {
                    int targetHeight;
                    int targetWidth;
                    if (b && (o > p2) != (n > n2)) {
                        targetHeight = n;
                        targetWidth = n2;
                    }
                    else {
                        targetWidth = n;
                        targetHeight = n2;
                    }
                    // Cross-multiplying compares aspect ratios without division. If the format is
                    // at least as wide as the viewport relative to height, it is fitted to the
                    // viewport width; otherwise it is fitted to the height. Point is the format's
                    // size when scaled to fit inside the viewport.
                    final int scaledWidth = o * targetHeight;
                    final int scaledHeight = p2 * targetWidth;
                    Point point;
                    if (scaledWidth >= scaledHeight) {
                        point = new Point(targetWidth, Util.ceilDivide(scaledHeight, o));
                    }
                    else {
                        point = new Point(Util.ceilDivide(scaledWidth, p2), targetHeight);
                    }
                    final int v2 = format.width;
                    final int n5 = v2 * p2;
                    // A 2% tolerance is allowed. For a 1920x1080 viewport, a 1920x1080 format fits
                    // at (1920, 1080) and passes with 2073600 pixels. A 3840x2160 format also
                    // passes but has more pixels, and 1280x720 fails because 1280 is below 1881.
                    if (v2 >= (int)(point.x * 0.98f) && p2 >= (int)(point.y * 0.98f) && n5 < v) {
                        v = n5;
                    }
                }
            }
            if (v != Integer.MAX_VALUE) {
                for (int k = list.size() - 1; k >= 0; --k) {
                    final Format format2 = c[((Integer)list.get(k)).intValue()];
                    final int x = format2.width;
                    final int y;
                    int n6;
                    if (x != -1 && (y = format2.height) != -1) {
                        n6 = x * y;
                    }
                    else {
                        n6 = -1;
                    }
                    // Removes formats with unknown size and formats larger than the smallest
                    // qualifying one. In the 1920x1080 example, 3840x2160 is dropped while
                    // 1280x720 and 1920x1080 remain, since smaller formats are never removed.
                    if (n6 == -1 || n6 > v) {
                        list.remove(k);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Inflates the color dialog layout without a parent and checks its four required children in
     * order. missingId always names the first child not found, which builds the failure message.
     */
    public static MultiRoleHolder inflate(final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(R.layout.dialog_color_select, null, false);
        int missingId = R.id.color_picker_view;
        final ColorPickerView colorPickerView = (ColorPickerView) ViewFinder.findView(R.id.color_picker_view, inflate);
        if (colorPickerView != null) {
            missingId = R.id.confirm;
            final TextView textView = (TextView) ViewFinder.findView(R.id.confirm, inflate);
            if (textView != null) {
                missingId = R.id.v_alpha_slider;
                final AlphaSlider alphaSlider = (AlphaSlider) ViewFinder.findView(R.id.v_alpha_slider, inflate);
                if (alphaSlider != null) {
                    missingId = R.id.v_lightness_slider;
                    if ((LightnessSlider) ViewFinder.findView(R.id.v_lightness_slider, inflate) != null) {
                        // Uses the five-argument View constructor with kind 21, which stores the
                        // root, picker, confirm text and alpha slider in primary through
                        // quaternary.
                        return new MultiRoleHolder((ConstraintLayout) inflate, colorPickerView, textView, alphaSlider, 21);
                    }
                }
            }
        }
        // If fail returns instead of throwing, the caller receives null.
        ErrorLogger.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Looks only at the low three bits of the flags. A value of 4 is always accepted; 3 is
     * accepted only when allowExceedsCapabilities is true. For example, 0x14 passes because 0x14 &
     * 7 is 4.
     */
    public static boolean asInstance(final int n, final boolean allowExceedsCapabilities) {
        final int n3 = n & 0x7;
        return n3 == 4 || allowExceedsCapabilities && n3 == 3;
    }

    /**
     * Accepts an audio format only if the support flags pass, its bitrate is unknown or at most
     * n2, and each attribute that is not waived matches formatRequirement exactly. b3 waives
     * channel count, b waives MIME type and b2 waives sample rate. An unknown channel count or
     * sample rate fails unless waived, whereas an unknown bitrate passes.
     */
    public static boolean isSupportedAudioFormat(final Format format, final int n, final FormatRequirement formatRequirement, final int n2, final boolean b, final boolean b2, final boolean b3) {
        if (asInstance(n, false)) {
            final int f = format.bitrate;
            if (f == -1 || f <= n2) {
                if (!b3) {
                    final int w = format.channelCount;
                    if (w == -1 || w != formatRequirement.channelCount) {
                        return false;
                    }
                }
                if (!b) {
                    final String j = format.sampleMimeType;
                    if (j == null || !TextUtils.equals(j, formatRequirement.mimeType)) {
                        return false;
                    }
                }
                if (!b2) {
                    final int x = format.sampleRate;
                    if (x == -1 || x != formatRequirement.sampleRate) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts a video format when the flags pass, the adaptive-support bits in n overlap mask n2,
     * and the MIME type matches s if s is given. Each of width, height, frame rate and bitrate
     * must then be unknown (-1) or no greater than its limit n3 to n6. The frame rate is compared
     * as a float against the int limit.
     */
    public static boolean isSupportedVideoFormat(final Format format, final String s, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        if (asInstance(n, false) && (n & n2) != 0 && (s == null || Util.areEqual(format.sampleMimeType, s))) {
            final int o = format.width;
            if (o == -1 || o <= n3) {
                final int p10 = format.height;
                if (p10 == -1 || p10 <= n4) {
                    final float q = format.frameRate;
                    if (q == -1.0f || q <= n5) {
                        final int f = format.bitrate;
                        if (f == -1 || f <= n6) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Treats empty, null and "und" alike, so callers only need to test for null.
     */
    public static String normalizeLanguage(final String language) {
        if (!TextUtils.isEmpty(language) && !TextUtils.equals(language, "und")) {
            return language;
        }
        return null;
    }

    private final void handleStatus(final int code, final String message) {
    }

    /**
     * Deletes every entry whose Long deadline is at or before n. With n = 5000, an entry at 4000
     * goes and one at 6000 stays. Keys are gathered first and removed afterwards, because removing
     * inside the entrySet loop would throw ConcurrentModificationException.
     */
    public static void removeExpired(final long n, final HashMap hashMap) {
        final ArrayList a = new ArrayList<>();
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if ((Long) entry.getValue() <= n) {
                a.add(entry.getKey());
            }
        }
        for (int i = 0; i < a.size(); ++i) {
            hashMap.remove(a.get(i));
        }
    }

    /**
     * Compares without subtracting, so it cannot overflow for any pair of ints.
     */
    public static int compareInts(final int n, final int n2) {
        if (n > n2) {
            return 1;
        }
        if (n2 > n) {
            return -1;
        }
        return 0;
    }

    /**
     * The view itself must be a MaterialCardView or the cast throws. Children are checked in
     * order, with missingId naming the first one absent. The card is not kept; the four children
     * fill primary through quaternary with kind 27.
     */
    public static MultiRoleHolder bind(final View view) {
        final MaterialCardView materialCardView = (MaterialCardView) view;
        int missingId = R.id.loading;
        final PagAnimationImageView pagAnimationImageView = (PagAnimationImageView) ViewFinder.findView(R.id.loading, view);
        if (pagAnimationImageView != null) {
            missingId = R.id.preview;
            final ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.preview, view);
            if (shapeableImageView != null) {
                missingId = R.id.status_badge;
                final ImageView imageView = (ImageView) ViewFinder.findView(R.id.status_badge, view);
                if (imageView != null) {
                    missingId = R.id.vip;
                    final ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.vip, view);
                    if (imageView2 != null) {
                        return new MultiRoleHolder(pagAnimationImageView, shapeableImageView, imageView, imageView2, 27);
                    }
                }
            }
        }
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Orders values where -1 means unset. Two unset values are equal, and an unset value sorts
     * before a set one in either argument position. Otherwise the plain difference is returned,
     * for example (720, 1080) gives -360.
     */
    public static int onUnspecified(final int n, final int n2) {
        if (n == -1) {
            if (n2 == -1) {
                return 0;
            }
            return -1;
        }
        if (n2 == -1) {
            return 1;
        }
        return n - n2;
    }

    /**
     * Empties the abandoning set from the kind-16 constructor. Each value is removed through the
     * iterator before abandon is called, so a value is never abandoned twice. The trace section is
     * closed in finally even if a callback throws.
     */
    public void dispatchAbandons() {
        final Set primary = (Set) this.primary;
        if (!primary.isEmpty()) {
            Trace.beginSection("Compose:abandons");
            try {
                final Iterator iterator = primary.iterator();
                while (iterator.hasNext()) {
                    final RememberedValue rememberedValue = (RememberedValue) iterator.next();
                    iterator.remove();
                    rememberedValue.abandon();
                }
            }
            finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Delivers forget callbacks in reverse of recording order, then remember callbacks in
     * recording order. Each value is taken out of the abandoning set first, so a later
     * dispatchAbandons does not also abandon it. The loop condition -1 < i is the same as i >= 0.
     * Non-RememberedValue entries in tertiary are still removed from the set but get no callback.
     * Neither list is cleared here.
     */
    public void dispatchRememberObservers() {
        final ArrayList secondary = (ArrayList) this.secondary;
        final Set primary = (Set) this.primary;
        final ArrayList tertiary = (ArrayList) this.tertiary;
        if (!tertiary.isEmpty()) {
            Trace.beginSection("Compose:onForgotten");
            try {
                for (int i = tertiary.size() - 1; -1 < i; --i) {
                    final Object value = tertiary.get(i);
                    TypeIntrinsics.asMutableCollection((Collection) primary).remove(value);
                    if (value instanceof RememberedValue) {
                        ((RememberedValue) value).onForgotten();
                    }
                }
            }
            finally {
                Trace.endSection();
            }
        }
        if (!secondary.isEmpty()) {
            Trace.beginSection("Compose:onRemembered");
            try {
                for (int size = secondary.size(), j = 0; j < size; ++j) {
                    final RememberedValue rememberedValue = (RememberedValue) secondary.get(j);
                    primary.remove(rememberedValue);
                    rememberedValue.onRemembered();
                }
            }
            finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Serializes a kind-11 holder into a permission request. The event type ordinal picks the
     * event name, primary is the event source, each entry in quaternary becomes one task message,
     * and a non-null tertiary adds the event value. The request is then wrapped in the outer
     * message and turned into bytes.
     */
    public byte[] toRequestBytes() {
        final RenderingTaskPermission.Request.Builder builder = RenderingTaskPermission.Request.newBuilder();
        final RenderingEventType eventType = (RenderingEventType) this.secondary;
        // getClass is used only as a null check and throws NullPointerException when secondary is
        // null.
        eventType.getClass();
        Rendering.Phase.Event.EventName name;
        switch (eventType.ordinal()) {
            case 0:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION;
                break;
            case 1:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_BILLABLE_IMPRESSION;
                break;
            case 2:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK;
                break;
            case 3:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK_RESOLVED;
                break;
            case 4:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE;
                break;
            case 5:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE;
                break;
            case 6:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE;
                break;
            case 7:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME;
                break;
            case 8:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP;
                break;
            case 9:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE;
                break;
            case 10:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_START;
                break;
            case 11:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE;
                break;
            case 12:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT;
                break;
            case 13:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE;
                break;
            case 14:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE;
                break;
            case 15:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS;
                break;
            case 16:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE;
                break;
            case 17:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED;
                break;
            case 18:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE;
                break;
            case 19:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_EXPAND;
                break;
            case 20:
                name = Rendering.Phase.Event.EventName.EVENT_NAME_ON_COLLAPSE;
                break;
            default:
                // Reached only for an ordinal beyond the 21 names above; if noWhenBranch returns,
                // the whole request is null.
                CoroutineErrors.noWhenBranch();
                return null;
        }
        final RenderingTaskPermission.Request.Builder builder1 = builder.setEventName(name).setEventSource((String) this.primary);
        final ArrayList tasks = (ArrayList) this.quaternary;
        // Sized from the task count, with 10 as the default when the size is not known.
        final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
        for (final RenderingTask renderingTask : (ArrayList<RenderingTask>) tasks) {
            renderingTask.getClass();
            final Rendering.Phase.Event.Task.Builder builder2 = Rendering.Phase.Event.Task.newBuilder();
            final int taskKind = renderingTask.kind;
            if (taskKind == 0) {
                throw null;
            }
            Rendering.Phase.Event.Task.TaskName taskName;
            // The remaining task kinds map in order onto the 22 task names, and any other ordinal
            // ends the method the same way as an unknown event.
            switch (EnumOrdinals.ordinal(taskKind)) {
                case 0:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK;
                    break;
                case 1:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN;
                    break;
                case 2:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN;
                    break;
                case 3:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP;
                    break;
                case 4:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE;
                    break;
                case 5:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE;
                    break;
                case 6:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE;
                    break;
                case 7:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT;
                    break;
                case 8:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW;
                    break;
                case 9:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE;
                    break;
                case 10:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS;
                    break;
                case 11:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE;
                    break;
                case 12:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_START;
                    break;
                case 13:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY;
                    break;
                case 14:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY;
                    break;
                case 15:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK;
                    break;
                case 16:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET;
                    break;
                case 17:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS;
                    break;
                case 18:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND;
                    break;
                case 19:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE;
                    break;
                case 20:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION;
                    break;
                case 21:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK;
                    break;
                default:
                    CoroutineErrors.noWhenBranch();
                    return null;
            }
            final Rendering.Phase.Event.Task.Builder builder3 = builder2.setName(taskName).setTarget(renderingTask.target)
                    .addAllStateGroups(renderingTask.stateGroups);
            builder3.getClass();
            final Object value = renderingTask.value;
            // The value is optional and, when present, is sent as its toString text.
            if (value != null) {
                builder3.setValue(value.toString());
            }
            final Rendering.Phase.Event.Task task = builder3.build();
            task.getClass();
            list.add(task);
        }
        // All task messages are added in the same order as the source list.
        final RenderingTaskPermission.Request.Builder builder2 = builder1.addAllEventTasks(list);
        builder2.getClass();
        final String eventValue = (String) this.tertiary;
        if (eventValue != null) {
            builder2.setEventValue(eventValue);
        }
        return RenderingTaskPermission.newBuilder().setRequest(builder2).build().toByteArray();
    }

    @Override
    public void onProgress(final int progress, final String message) {
        // Kind 13 updates the install dialog's bar and label, for example 42 shows "42%", and does
        // nothing once the dialog is closed. Kind 18 passes the progress and the activity's root
        // view to DownloadProgressUi. Every other kind ignores progress.
        switch (this.kind) {
            case 13: {
                final WidgetInstallDialog dialog = (WidgetInstallDialog) this.secondary;
                if (!dialog.getClosed()) {
                    ((ProgressBar) dialog.getBinding().progressBar).setProgress(progress);
                    dialog.getBinding().progressText.setText(progress + "%");
                }
                return;
            }
            case 18: {
                final DownloadProgressUi progressUi = DownloadProgressUi.get();
                final ActivityControlDownloadBinding binding = ((ControlDownloadActivity) this.secondary).binding;
                // The binding is set elsewhere, so progress arriving before it exists throws the
                // uninitialized property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout root = binding.getRoot();
                root.getClass();
                progressUi.getClass();
                DownloadProgressUi.updateProgress(progress, root);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Lists each distinct data class whose entry accepts this model class, in registration order.
     * Synchronized like buildLoader and buildLoaders, so it sees a consistent entry list.
     */
    public synchronized ArrayList getDataClasses(final Class modelClass) {
        final ArrayList list = new ArrayList<>();
        for (final LoaderEntry entry : (ArrayList<LoaderEntry>) this.primary) {
            if (!list.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                list.add(entry.dataClass);
            }
        }
        return list;
    }

    /**
     * Checks the permission once and caches the Boolean in tertiary; 0 is PERMISSION_GRANTED. When
     * the permission is missing, the debug message is logged on every call if that level is
     * enabled, not only the first time.
     */
    public boolean hasNetworkStatePermission(final Context context) {
        if ((Boolean) this.tertiary == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!(Boolean) this.tertiary && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.tertiary;
    }

    /**
     * A "Blocked" reason shows its own message. Kind 18 restores the download button and hides
     * apply. The default kind reports on the main dispatcher.
     */
    @Override
    public void onDownloadFailed(final String url, final String reason) {
        final int kind = this.kind;
        final int failedMessage = R.string.download_failed;
        // Only a null check: a null url throws here before any branch runs.
        url.getClass();
        switch (kind) {
            case 13: {
                final WidgetInstallDialog dialog = (WidgetInstallDialog) this.secondary;
                // A closed dialog receives no toast and is not dismissed again.
                if (!dialog.getClosed()) {
                    dialog.setPending(false);
                    if (reason.equals("Blocked")) {
                        Toast.makeText(dialog.getContext(), R.string.download_blocked, Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(dialog.getContext(), R.string.download_failed, Toast.LENGTH_LONG).show();
                    }
                    dialog.dismiss();
                }
                return;
            }
            case 18: {
                final ControlDownloadActivity activity = (ControlDownloadActivity) this.secondary;
                // Cleared before the UI is restored, so the activity's flag matches the visible
                // download button.
                activity.downloadRequested = false;
                Toast.makeText(activity, reason.equals("Blocked") ? R.string.download_blocked : failedMessage, Toast.LENGTH_LONG).show();
                final DownloadProgressUi progressUi = DownloadProgressUi.get();
                final ActivityControlDownloadBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View root = binding.getRoot();
                root.getClass();
                progressUi.getClass();
                // Resets the download button to its idle text and makes it visible and clickable.
                // Apply is hidden only when the layout has one.
                final TextView download = (TextView) root.findViewById(R.id.download);
                download.setText(R.string.download);
                download.setVisibility(View.VISIBLE);
                download.setEnabled(true);
                final View apply = root.findViewById(R.id.apply);
                if (apply != null) {
                    apply.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                final DiyWallpaperActivity activity = (DiyWallpaperActivity) this.secondary;
                final LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                // Reporting is moved to the main context because this callback may come from
                // another thread; the failure reason is handed to the launched action.
                CoroutineUtils.launch(scope, CoroutineContextHolder.mainContext, null, new SaveDiyWallpaperAction(reason, activity, null), 2);
                return;
            }
        }
    }

    /**
     * Same caching pattern as hasNetworkStatePermission, but the Boolean lives in secondary.
     */
    public boolean hasWakeLockPermission(final Context context) {
        if ((Boolean) this.secondary == null) {
            this.secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) this.secondary && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.secondary;
    }

    /**
     * Records the index version for feature 1 under this uid, then drops and recreates the index
     * table, which removes every stored row. Callers run it inside their own transaction, so a
     * failure rolls back both steps. initialize must have set primary and quaternary first, or the
     * null checks throw.
     */
    public void ensureTable(final SQLiteDatabase sqLiteDatabase) throws CacheException {
        final String uid = (String) this.primary;
        uid.getClass();
        Databases.prepareTable(sqLiteDatabase, 1, uid);
        final String s = (String) this.quaternary;
        s.getClass();
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS ".concat(s));
        sqLiteDatabase.execSQL("CREATE TABLE " + (String) this.quaternary
                + " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)");
    }

    /**
     * Maps a child event's window and period to the parent's and returns false when the period
     * cannot be resolved, in which case the event is dropped. Both the media and DRM dispatchers
     * are rebuilt only when the window index or period id changed, so a run of events for the same
     * period reuses the same dispatchers.
     */
    public boolean updateMediaPeriod(final int n, final MediaPeriodId mediaPeriodId) {
        final Object primary = this.primary;
        final TimelineWindows timelineWindows = (TimelineWindows) this.quaternary;
        MediaPeriodId resolvedId;
        if (mediaPeriodId != null) {
            resolvedId = timelineWindows.resolveMediaPeriodId(primary, mediaPeriodId);
            if (resolvedId == null) {
                return false;
            }
        }
        else {
            resolvedId = null;
        }
        final int windowIndex = timelineWindows.getWindowIndex(primary, n);
        final LoadEventDispatcher eventDispatcher = (LoadEventDispatcher) this.secondary;
        // areEqual treats two null ids as equal, so events without a period keep the current
        // dispatcher when the window is unchanged.
        if (eventDispatcher.windowIndex != windowIndex || !Intrinsics.areEqual(eventDispatcher.mediaPeriodId, resolvedId)) {
            final LoadEventDispatcher mediaDispatcher = timelineWindows.mediaEventDispatcher;
            this.secondary = new LoadEventDispatcher(mediaDispatcher.listeners, windowIndex, resolvedId);
        }
        final LoadEventDispatcher eventDispatcher2 = (LoadEventDispatcher) this.tertiary;
        if (eventDispatcher2.windowIndex != windowIndex || !Intrinsics.areEqual(eventDispatcher2.mediaPeriodId, resolvedId)) {
            final LoadEventDispatcher drmDispatcher = timelineWindows.drmEventDispatcher;
            this.tertiary = new LoadEventDispatcher(drmDispatcher.listeners, windowIndex, resolvedId);
        }
        return true;
    }

    /**
     * Converts the start and end times into the parent's timeline. The same object is returned
     * when neither time moves, which avoids allocating for the common unchanged case.
     */
    public MediaArgs adjustTimes(final MediaArgs mediaArgs) {
        final TimelineWindows timelineWindows = (TimelineWindows) this.quaternary;
        final Object primary = this.primary;
        final long startTime = mediaArgs.startTimeMs;
        final long absoluteTime = timelineWindows.toAbsoluteTime(primary, startTime);
        final long endTime = mediaArgs.endTimeMs;
        final long absoluteTime2 = timelineWindows.toAbsoluteTime(primary, endTime);
        if (absoluteTime == startTime && absoluteTime2 == endTime) {
            return mediaArgs;
        }
        return new MediaArgs(mediaArgs.kind, absoluteTime, absoluteTime2, mediaArgs.format);
    }

    /**
     * The asset must already be in the map; an unknown id makes get return null and the call throw
     * NullPointerException.
     */
    public void setBitmap(final String s, final Bitmap bitmap) {
        synchronized (MultiRoleHolder.LOCK) {
            ((LottieImageAsset) ((Map) this.quaternary).get(s)).setBitmap(bitmap);
        }
    }

    /**
     * Picks one candidate from the best group. First, filterCandidates drops excluded entries, and
     * fewer than two survivors returns the first or null. After sorting, the leading run of
     * candidates sharing the first priority forms the group. A group of one returns at once.
     * Otherwise a cached pick for the same group is reused, or a new weighted draw is made and
     * cached.
     */
    public MediaCandidate selectWeightedRandom(final List list) {
        final HashMap map = (HashMap) this.tertiary;
        final ArrayList candidates = this.filterCandidates(list);
        if (candidates.size() < 2) {
            return (MediaCandidate) CollectionsKt.firstOrNull((List) candidates);
        }
        Collections.sort(candidates, new ScoreComparator(4));
        final ArrayList list2 = new ArrayList<>();
        int index = 0;
        final int priority = ((MediaCandidate) candidates.get(0)).priority;
        int position = 0;
        while (position < candidates.size()) {
            final MediaCandidate mediaCandidate = (MediaCandidate) candidates.get(position);
            if (priority == mediaCandidate.priority) {
                // The group key is a list of (location, weight) pairs. Since list and Pair
                // equality compare elements, a later call with the same group finds the cached
                // choice even though the list is a new object.
                list2.add(new Pair(mediaCandidate.serviceLocation, Integer.valueOf(mediaCandidate.weight)));
                position++;
                continue;
            }
            if (list2.size() == 1) {
                return (MediaCandidate) candidates.get(0);
            }
            break;
        }
        final MediaCandidate mediaCandidate2 = (MediaCandidate) map.get(list2);
        if (mediaCandidate2 == null) {
            final List subList = candidates.subList(0, list2.size());
            int totalWeight = 0;
            for (int j = 0; j < subList.size(); j++) {
                totalWeight += ((MediaCandidate) subList.get(j)).weight;
            }
            // Weights 3 and 1 give a total of 4 and a draw from 0 to 3: draws 0 to 2 pick the
            // first candidate and 3 picks the second. A total of zero makes nextInt throw
            // IllegalArgumentException.
            final int nextInt = ((Random) this.quaternary).nextInt(totalWeight);
            int cumulativeWeight = 0;
            MediaCandidate selected;
            while (true) {
                if (index >= subList.size()) {
                    // Used only if no running sum exceeds the draw.
                    selected = (MediaCandidate) CollectionsKt.last(subList);
                    break;
                }
                selected = (MediaCandidate) subList.get(index);
                cumulativeWeight += selected.weight;
                if (nextInt < cumulativeWeight) {
                    break;
                }
                index++;
            }
            map.put(list2, selected);
            return selected;
        }
        return mediaCandidate2;
    }

    public void setParameters(final DefaultTrackSelector.Parameters parameters) {
        // Swaps the parameters atomically and invalidates only when the new value differs from the
        // old one, so setting equal parameters again costs nothing. Primary is null until a
        // selector holder is attached, and then no invalidation happens.
        if (!((DefaultTrackSelector.Parameters) ((AtomicReference) this.quaternary).getAndSet(parameters)).equals(parameters)) {
            final TrackSelectorHolder trackSelectorHolder = (TrackSelectorHolder) this.primary;
            if (trackSelectorHolder != null) {
                trackSelectorHolder.controller.invalidate(11);
            }
        }
    }

    /**
     * Runs callables one after another on the executor in primary. Each one is chained after the
     * current tail, and a follow-up continuation becomes the new tail, so the next submission
     * waits for this one. The lock on tertiary makes the read and replace of the tail atomic
     * across threads. The caller gets the callable's own task, with its result or failure.
     */
    public Task submitTask(final Callable callable) {
        synchronized (this.tertiary) {
            final Task task = ((Task) this.secondary).continueWith((Executor) this.primary, new CallableContinuation(callable));
            this.secondary = task.continueWith((Executor) this.primary, new ModeDispatcher(10));
            return task;
        }
    }

    /**
     * Same chaining as submitTask for a callable that returns a Task. continueWithTask completes
     * with that inner task's result instead of with the Task object.
     */
    public Task submitTaskWithTask(final Callable callable) {
        synchronized (this.tertiary) {
            final Task task = ((Task) this.secondary).continueWithTask((Executor) this.primary, new CallableContinuation(callable));
            this.secondary = task.continueWith((Executor) this.primary, new ModeDispatcher(10));
            return task;
        }
    }

    @Override
    public void initialize(final long mInstanceUid) {
        // For example, uid 255 gives "ff" and the table "ExoPlayerCacheIndexff". This must run
        // before ensureTable, writeEntry, updateEntries, delete, exists or loadEntries, all of
        // which null-check these slots.
        final String hexString = Long.toHexString(mInstanceUid);
        this.primary = hexString;
        this.quaternary = "ExoPlayerCacheIndex".concat(hexString);
    }

    /**
     * Builds an immutable view of the grouped files. For each category it produces a list of items
     * and their total bytes; for example, items of 100 and 250 bytes give 350. The total over all
     * categories comes from those sums. The items in tertiary and quaternary are listed separately
     * and summarized together, and n6 is clamped into the range 0 to 1.
     */
    public ViewState buildCacheSnapshot(final long n, final long n2, final long n3, final long n4, final long n5, final float n6, final boolean b, final boolean b2, final String s) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap) this.primary;
        final Map linkedHashMap2 = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final Object key = entry.getKey();
            final Collection values = ((LinkedHashMap) entry.getValue()).values();
            values.getClass();
            linkedHashMap2.put(key, MathUtil.toList((Iterable) values));
        }
        final LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final Object key = entry2.getKey();
            final Collection values = ((LinkedHashMap) entry2.getValue()).values();
            values.getClass();
            long n7 = 0L;
            for (final CleanFileItem item : (Collection<CleanFileItem>) values) {
                n7 += item.sizeBytes;
            }
            linkedHashMap3.put(key, n7);
        }
        final Collection pendingValues = ((LinkedHashMap) this.tertiary).values();
        pendingValues.getClass();
        final List list = MathUtil.toList((Iterable) pendingValues);
        final Collection otherValues = ((LinkedHashMap) this.quaternary).values();
        otherValues.getClass();
        final List list2 = MathUtil.toList((Iterable) otherValues);
        final Collection collection = (Collection) list;
        final long total = FileSizeSummary.summarize(CollectionUtil.plus((Iterable) list2, collection)).total;
        return new ViewState(n, new ViewMetrics(kotlin.collections.CollectionsKt.sumOfLong((Iterable) linkedHashMap3.values()), linkedHashMap3, total, n2, n3, n4, n5), linkedHashMap2, list, list2,
                ListFactory.clamp(n6, 0.0f, 1.0f), b, b2, s);
    }

    @Override
    public void writeAll(final HashMap values) throws IOException {
        try {
            final SQLiteDatabase writableDatabase = ((StandaloneDatabaseProvider) this.secondary).getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                this.ensureTable(writableDatabase);
                for (final IndexEntry indexEntry : (Collection<IndexEntry>) values.values()) {
                    this.writeEntry(writableDatabase, indexEntry);
                }
                writableDatabase.setTransactionSuccessful();
                ((SparseArray) this.tertiary).clear();
            }
            finally {
                writableDatabase.endTransaction();
            }
        }
        catch (SQLException ex2) {
            throw new CacheException(ex2, 0);
        }
    }

    @Override
    public void onLoadError(final int windowIndex, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaArgs mediaArgs, final IOException error, final boolean wasCanceled) {
        if (this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) this.secondary).loadError(loadEventInfo, this.adjustTimes(mediaArgs), error, wasCanceled);
        }
    }

    @Override
    public void onLoadStarted(final int windowIndex, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaArgs mediaArgs) {
        if (this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) this.secondary).loadStarted(loadEventInfo, this.adjustTimes(mediaArgs));
        }
    }

    @Override
    public void delete() throws CacheException {
        final SQLiteOpenHelper sqLiteOpenHelper = (StandaloneDatabaseProvider) this.secondary;
        final String s2 = (String) this.primary;
        s2.getClass();
        try {
            final String s = "ExoPlayerCacheIndex".concat(s2);
            final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
            sqLiteDatabase.beginTransactionNonExclusive();
            try {
                try {
                    // Counts rows in sqlite_master whose table name is the versions table, which
                    // is how SQLite reports whether a table exists.
                    if (DatabaseUtils.queryNumEntries(sqLiteDatabase, "sqlite_master", "tbl_name = ?",
                            new String[]{"ExoPlayerVersions"}) > 0L) {
                        sqLiteDatabase.delete("ExoPlayerVersions", "feature = ? AND instance_uid = ?",
                                new String[]{Integer.toString(1), s2});
                    }
                }
                catch (SQLException ex) {
                    throw new CacheException(ex, 0);
                }
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS ".concat(s));
                sqLiteDatabase.setTransactionSuccessful();
            }
            finally {
                sqLiteDatabase.endTransaction();
            }
        }
        catch (SQLException ex3) {
            throw new CacheException(ex3, 0);
        }
    }

    @Override
    public void resume(final ResumeValue resumeValue) {
        final CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (!continuation.isActive()) {
            return;
        }
        continuation.resumeWith(((Function2) this.tertiary).invoke((TaskHandle) this.quaternary, resumeValue));
    }

    @Override
    public void onDownstreamFormatChanged(final int windowIndex, final MediaPeriodId mediaPeriodId, final MediaArgs mediaArgs) {
        if (this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) this.secondary).downstreamFormatChanged(this.adjustTimes(mediaArgs));
        }
    }

    @Override
    public void onUpdate(final IndexEntry indexEntry) {
        ((SparseArray) this.tertiary).put(indexEntry.id, indexEntry);
    }

    @Override
    public boolean exists() throws CacheException {
        int version;
        try {
            final SQLiteDatabase readableDatabase = ((StandaloneDatabaseProvider) this.secondary).getReadableDatabase();
            final String uid = (String) this.primary;
            uid.getClass();
            version = Databases.readVersion(readableDatabase, 1, uid);
        }
        catch (SQLException ex) {
            throw new CacheException(ex, 0);
        }
        return version != -1;
    }

    @Override
    public void updateEntries(final HashMap values) throws IOException {
        final SparseArray pending = (SparseArray) this.tertiary;
        if (pending.size() == 0) {
            return;
        }
        try {
            final SQLiteDatabase sqLiteDatabase = ((StandaloneDatabaseProvider) this.secondary).getWritableDatabase();
            sqLiteDatabase.beginTransactionNonExclusive();
            int i = 0;
            try {
                for (; i < pending.size(); i++) {
                    final IndexEntry indexEntry = (IndexEntry) pending.valueAt(i);
                    if (indexEntry == null) {
                        final String[] whereArgs = new String[1];
                        final int intValue = pending.keyAt(i);
                        final String s = (String) this.quaternary;
                        s.getClass();
                        whereArgs[0] = Integer.toString(intValue);
                        sqLiteDatabase.delete(s, "id = ?", whereArgs);
                    }
                    else {
                        this.writeEntry(sqLiteDatabase, indexEntry);
                    }
                }
                sqLiteDatabase.setTransactionSuccessful();
                pending.clear();
            }
            finally {
                sqLiteDatabase.endTransaction();
            }
        }
        catch (SQLException ex2) {
            throw new CacheException(ex2, 0);
        }
    }

    @Override
    public void onLoadCompleted(final int windowIndex, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaArgs mediaArgs) {
        if (this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) this.secondary).loadCompleted(loadEventInfo, this.adjustTimes(mediaArgs));
        }
    }

    @Override
    public void setRemoved(final IndexEntry indexEntry, final boolean delete) {
        final SparseArray sparseArray = (SparseArray) this.tertiary;
        final int id = indexEntry.id;
        if (delete) {
            sparseArray.delete(id);
            return;
        }
        sparseArray.put(id, null);
    }

    @Override
    public void loadEntries(final HashMap hashMap, final SparseArray sparseArray) throws IOException {
        final SQLiteOpenHelper sqLiteOpenHelper = (StandaloneDatabaseProvider) this.secondary;
        ListFactory.require(((SparseArray) this.tertiary).size() == 0);
        try {
            final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
            final String uid = (String) this.primary;
            uid.getClass();
            if (Databases.readVersion(sqLiteDatabase, 1, uid) != 1) {
                final SQLiteDatabase sqLiteDatabase2 = sqLiteOpenHelper.getWritableDatabase();
                sqLiteDatabase2.beginTransactionNonExclusive();
                try {
                    this.ensureTable(sqLiteDatabase2);
                    sqLiteDatabase2.setTransactionSuccessful();
                }
                finally {
                    sqLiteDatabase2.endTransaction();
                }
            }
            final SQLiteDatabase readableDatabase = sqLiteOpenHelper.getReadableDatabase();
            final String s = (String) this.quaternary;
            s.getClass();
            final Cursor query = readableDatabase.query(s, DATABASE_COLUMNS, null, null, null, null, null);
            try {
                while (query.moveToNext()) {
                    final int int1 = query.getInt(0);
                    final String string = query.getString(1);
                    string.getClass();
                    final byte[] blob = query.getBlob(2);
                    final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
                    // The blob holds metadata in the format writeEntry produced with
                    // ContentMetadataIO.writeTo.
                    final ExtraData from = ContentMetadataIO.readFrom(new DataInputStream(byteArrayInputStream));
                    hashMap.put(string, new IndexEntry(int1, string, from));
                    sparseArray.put(int1, string);
                }
            }
            catch (Throwable exception) {
                // The cursor is closed on both the failure and success paths. A failure to close
                // is attached to the original error as suppressed instead of replacing it.
                if (query != null) {
                    try {
                        query.close();
                    }
                    catch (Throwable closeException) {
                        exception.addSuppressed(closeException);
                    }
                }
                throw exception;
            }
            query.close();
        }
        catch (SQLiteException ex2) {
            // Both outputs are cleared so callers never see a partly loaded index after a SQLite
            // failure.
            hashMap.clear();
            sparseArray.clear();
            throw new CacheException(ex2, 0);
        }
    }

    /**
     * Registers a request for the key on the reference queue in tertiary. If it replaces an
     * earlier request for the same key, that request's resource is dropped and clear is called on
     * it, so it no longer holds the old resource.
     */
    public synchronized void putWeakReference(final Key mediaKey, final ResourceListener resourceListener) {
        final ResourceRequest value = new ResourceRequest(mediaKey, resourceListener, (ReferenceQueue) this.tertiary);
        final ResourceRequest resourceRequest = (ResourceRequest) ((HashMap) this.secondary).put(mediaKey, value);
        if (resourceRequest != null) {
            resourceRequest.resource = null;
            resourceRequest.clear();
        }
    }

    /**
     * Adds a file to its category's map by id. A second item with a path already seen is ignored,
     * while items with a null path always go in. An item with an existing id replaces the earlier
     * one. A category missing from primary makes getValue throw NoSuchElementException.
     */
    public void addSpan(final CleanFileItem cleanFileItem) {
        final String name = cleanFileItem.path;
        if (name != null && !((HashSet) this.secondary).add(name)) {
            return;
        }
        final LinkedHashMap groups = (LinkedHashMap) this.primary;
        ((Map) MapsKt.getValue(groups, cleanFileItem.category)).put(cleanFileItem.id, cleanFileItem);
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        maxAd.getClass();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        maxAd.getClass();
        maxError.getClass();
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        maxAd.getClass();
        ((AdManagerInterstitial) this.secondary).maxAdShowing = true;
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        maxAd.getClass();
        ((AdManagerInterstitial) this.secondary).maxAdShowing = false;
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
        s.getClass();
        maxError.getClass();
        final AdManagerInterstitial tag = (AdManagerInterstitial) this.secondary;
        final String tag2 = tag.tag;
        final String string = "startLoadingMaxIns onAdFailedToLoad adId " + (String) this.primary + " " + maxError;
        tag2.getClass();
        if (DebugFlags.enabled) {
            Log.d(tag2, string);
        }
        final AdMediationManager adMediationManager = tag.manager;
        final String result = maxError.getCode() == 204 ? "no_fill" : "fail";
        final int n2 = (int) tag.retryAttempt;
        adMediationManager.logAdEvent(n2, "A_AdInter_Request_Result", "max", result, null);
        ((AdLoadListener2) this.quaternary).onFailure(maxError.toString());
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        maxAd.getClass();
        final AdManagerInterstitial tag = (AdManagerInterstitial) this.secondary;
        final AdMediationManager adMediationManager = tag.manager;
        final int n2 = (int) tag.retryAttempt;
        adMediationManager.logAdEvent(n2, "A_AdInter_Request_Result", "max", "success", null);
        tag.lastRevenue = maxAd.getRevenue();
        final MaxInterstitialAd tertiary = (MaxInterstitialAd) this.tertiary;
        tertiary.setRevenueListener(adMediationManager.bannerCoordinator != null ? RevenueReporter.maxRevenueListener() : null);
        ((AdLoadListener2) this.quaternary).onAdLoaded(tertiary);
    }

    @Override
    public void onSuccess(final Object result) {
        final CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (!continuation.isActive()) {
            return;
        }
        continuation.resumeWith(((Function2) this.secondary).invoke((TaskHandle) this.quaternary, result));
    }

    /**
     * Serializes the metadata into a blob and inserts or replaces the row whose primary key is the
     * entry id, so writing an id twice leaves one row. replaceOrThrow throws SQLException on
     * failure, which the callers wrap in CacheException.
     */
    public void writeEntry(final SQLiteDatabase sqLiteDatabase, final IndexEntry indexEntry) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ContentMetadataIO.writeTo(indexEntry.metadata, new DataOutputStream(byteArrayOutputStream));
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("id", Integer.valueOf(indexEntry.id));
        contentValues.put("key", indexEntry.key);
        contentValues.put("metadata", byteArray);
        final String s = (String) this.quaternary;
        s.getClass();
        sqLiteDatabase.replaceOrThrow(s, null, contentValues);
    }

    /**
     * Prunes expired exclusions first, so a location or priority whose deadline has passed is
     * usable again. Then keeps, in input order, only candidates whose location and priority are
     * both not excluded.
     */
    public ArrayList filterCandidates(final List list) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final HashMap hashMap = (HashMap) this.primary;
        removeExpired(elapsedRealtime, hashMap);
        final HashMap hashMap2 = (HashMap) this.secondary;
        removeExpired(elapsedRealtime, hashMap2);
        final ArrayList list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            final MediaCandidate mediaCandidate = (MediaCandidate) list.get(i);
            if (!hashMap.containsKey(mediaCandidate.serviceLocation) && !hashMap2.containsKey(mediaCandidate.priority)) {
                list2.add(mediaCandidate);
            }
        }
        return list2;
    }

    @Override
    public void onLoadCanceled(final int windowIndex, final MediaPeriodId mediaPeriodId, final LoadEventInfo loadEventInfo, final MediaArgs mediaArgs) {
        if (this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
            ((LoadEventDispatcher) this.secondary).loadCanceled(loadEventInfo, this.adjustTimes(mediaArgs));
        }
    }

    @Override
    public void onDownloadCompleted(final String s) {
        // Each branch starts a background coroutine that applies the downloaded file named by s.
        // Kind 13 clears the dialog's pending state and launches on GlobalScope, which is not tied
        // to any lifecycle. Kind 18 clears its request flag and launches in the activity's
        // lifecycle scope. The default kind also uses the activity's scope. The two activity
        // branches pass different variant numbers to the coroutine.
        switch (this.kind) {
            case 13: {
                s.getClass();
                final WidgetInstallDialog dialog = (WidgetInstallDialog) this.secondary;
                dialog.setPending(false);
                final CoroutineDispatcher defaultContext = CoroutineContextHolder.defaultContext;
                final String s2 = (String) this.primary;
                final String s3 = (String) this.tertiary;
                final SourceBrief sourceBrief = (SourceBrief) this.quaternary;
                final WallpaperApplyCoroutine3 coroutine = new WallpaperApplyCoroutine3(dialog, sourceBrief, s2, s, s3, null);
                CoroutineUtils.launch(GlobalScope.INSTANCE, defaultContext, null, coroutine, 2);
                return;
            }
            case 18: {
                s.getClass();
                final ControlDownloadActivity activity = (ControlDownloadActivity) this.secondary;
                activity.downloadRequested = false;
                final LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                final CoroutineDispatcher defaultContext = CoroutineContextHolder.defaultContext;
                final String s2 = (String) this.primary;
                final String s3 = (String) this.tertiary;
                final String s4 = (String) this.quaternary;
                CoroutineUtils.launch(scope, defaultContext, null, new WallpaperApplyCoroutine3(s2, activity, s, s3, s4, null, 2), 2);
                return;
            }
            default: {
                s.getClass();
                final DiyWallpaperActivity activity = (DiyWallpaperActivity) this.secondary;
                final LifecycleCoroutineScope scope = ListFactory.scopeOf(activity);
                final CoroutineDispatcher defaultContext = CoroutineContextHolder.defaultContext;
                final String s2 = (String) this.primary;
                final String s3 = (String) this.tertiary;
                final String s4 = (String) this.quaternary;
                CoroutineUtils.launch(scope, defaultContext, null, new WallpaperApplyCoroutine3(s2, activity, s, s3, s4, null, 3), 2);
                return;
            }
        }
    }

    /**
     * Builds a loader from every registered entry that accepts both classes. Several loaders are
     * wrapped in a composite that uses the pool, and one is returned as is. If none is built,
     * NoLoaderException is thrown unless an entry was skipped, in which case EMPTY_LOADER is
     * returned.
     */
    public synchronized LoadData buildLoader(final Class modelClass, final Class dataClass) {
        try {
            final ArrayList loaders = new ArrayList<>();
            final Iterator iterator = ((ArrayList) this.primary).iterator();
            boolean ignoredAnyEntries = false;
            while (iterator.hasNext()) {
                final LoaderEntry entry = (LoaderEntry) iterator.next();
                // Tertiary holds the entries currently being built. A factory that calls back into
                // this registry skips its own entry instead of recursing forever.
                if (((HashSet) this.tertiary).contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    ((HashSet) this.tertiary).add(entry);
                    loaders.add(entry.factory.build(this));
                    ((HashSet) this.tertiary).remove(entry);
                }
            }
            if (loaders.size() > 1) {
                final AppUtils2 factory = (AppUtils2) this.secondary;
                final Pools.Pool pool = (Pools.Pool) this.quaternary;
                factory.getClass();
                return new CompositeLoadData(loaders, pool);
            }
            if (loaders.size() == 1) {
                return (LoadData) loaders.get(0);
            }
            if (!ignoredAnyEntries) {
                throw new NoLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
            return EMPTY_LOADER;
        }
        catch (Throwable e) {
            ((HashSet) this.tertiary).clear();
            throw e;
        }
    }

    /**
     * Like buildLoader, but it filters on model class only, returns every built loader, and
     * returns an empty list instead of throwing when none match.
     */
    public synchronized ArrayList buildLoaders(final Class modelClass) {
        try {
            final ArrayList loaders = new ArrayList<>();
            for (final LoaderEntry entry : (ArrayList<LoaderEntry>) this.primary) {
                if (((HashSet) this.tertiary).contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue;
                }
                ((HashSet) this.tertiary).add(entry);
                loaders.add(entry.factory.build(this));
                ((HashSet) this.tertiary).remove(entry);
            }
            return loaders;
        }
        catch (Throwable e) {
            ((HashSet) this.tertiary).clear();
            throw e;
        }
    }

    /**
     * Returns a builder seeded from the current parameters. Changes take effect only when the
     * built result is passed to setParameters.
     */
    public DefaultTrackSelector.Parameters.Builder buildUponParameters() {
        final DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) ((AtomicReference) this.quaternary).get();
        parameters.getClass();
        return parameters.buildUpon();
    }

    public void releaseReference(final ResourceRequest request) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.secondary).remove(request.key);
            // Only cacheable requests that still hold their resource are handed back to the engine
            if (!request.cacheable || (resource = request.resource) == null) {
                return;
            }
        }
        // The key is removed and the resource read under the lock, and the engine is notified only
        // after the lock is released.
        final ResourceListener engineResource = new ResourceListener(resource, true, false, request.key, (ResourceEngine) this.quaternary);
        ((ResourceEngine) this.quaternary).onResourceReleased(request.key, engineResource);
    }

    /**
     * Depth-first topological sort over the dependency map. list receives each object after all
     * its dependencies, and set holds the objects on the current path. If A depends on B and B on
     * C, list ends as C, B, A. Reaching an object already on the path means a cycle and raises the
     * illegal state error.
     */
    public void visitDependencies(final Object obj, final ArrayList list, final HashSet set) {
        // Objects already placed are skipped, so shared dependencies are listed once.
        if (list.contains(obj)) {
            return;
        }
        if (!set.contains(obj)) {
            set.add(obj);
            final ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.secondary).get(obj);
            if (dependencies != null) {
                final int size = dependencies.size();
                for (int i = 0; i < size; i++) {
                    this.visitDependencies(dependencies.get(i), list, set);
                }
            }
            set.remove(obj);
            list.add(obj);
            return;
        }
        StateErrors.illegalState("This graph contains cyclic dependencies");
    }

    /**
     * Stores the four child views in primary through quaternary; the layout argument itself is not
     * kept.
     */
    public MultiRoleHolder(final ConstraintLayout constraintLayout, final View color_picker_view, final View confirm, final View v_alpha_slider, final View v_lightness_slider, final int kind) {
        this.kind = kind;
        this.primary = color_picker_view;
        this.secondary = confirm;
        this.tertiary = v_alpha_slider;
        this.quaternary = v_lightness_slider;
    }

    /**
     * Shared by the download roles. onDownloadCompleted reads secondary as the dialog or activity,
     * primary and tertiary as strings, and quaternary as either a source brief for kind 13 or a
     * string for the other kinds.
     */
    public MultiRoleHolder(final Object owner, final String s, final String s1, final Serializable serializable, final int kind) {
        this.kind = kind;
        this.secondary = owner;
        this.primary = s;
        this.tertiary = s1;
        this.quaternary = serializable;
    }

    /**
     * Kind 11. Event type and source must not be null; the event value may be null and is then
     * left out of the request.
     */
    public MultiRoleHolder(final RenderingEventType eventType, final String eventSource, final String eventValue, final ArrayList tasks) {
        this.kind = 11;
        eventType.getClass();
        eventSource.getClass();
        this.secondary = eventType;
        this.primary = eventSource;
        this.tertiary = eventValue;
        this.quaternary = tasks;
    }

    public MultiRoleHolder(final Drawable.Callback callback, final String imagesFolder, final ImageAssetDelegate delegate, final Map assets) {
        this.kind = 3;
        // Makes sure a non-empty folder ends in a slash, so "images" becomes "images/". An empty
        // or null folder is kept as it is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.primary = imagesFolder.concat("/");
        }
        else {
            this.primary = imagesFolder;
        }
        this.quaternary = assets;
        this.tertiary = delegate;
        // A context is available only when the callback is a View. The application context is
        // stored, and otherwise secondary stays null.
        if (!(callback instanceof View)) {
            this.secondary = null;
        }
        else {
            this.secondary = ((View) callback).getContext().getApplicationContext();
        }
    }

    /**
     * Kind 4: primary is the registered entry list, tertiary the set of entries being built,
     * quaternary the pool for composite loaders, and secondary the shared static pool.
     */
    public MultiRoleHolder(final Pools.Pool pool) {
        this.kind = 4;
        this.primary = new ArrayList<>();
        this.tertiary = new HashSet<>();
        this.quaternary = pool;
        this.secondary = sharedPool;
    }

    /**
     * Kind 5 stores a query, callback, resolver and item list. No method shown here reads them.
     */
    public MultiRoleHolder(final ArrayList items, final ContentQuery query, final ContentCallback callback, final ContentResolver contentResolver) {
        this.kind = 5;
        this.primary = query;
        this.secondary = callback;
        this.tertiary = contentResolver;
        this.quaternary = items;
    }

    public MultiRoleHolder(final ExecutorService executor) {
        this.kind = 19;
        // The chain starts from an already completed task, so the first submission runs as soon as
        // the executor is free.
        this.secondary = Tasks.forResult(null);
        this.tertiary = new Object();
        this.quaternary = new ThreadLocal<>();
        this.primary = executor;
        // A HolderTask is queued on the executor during construction, ahead of any submission made
        // through submitTask.
        executor.execute(new HolderTask(this, 10));
    }

    public MultiRoleHolder(final AppHandle app, final InstallationsSource installations, final ConfigFetchHandler fetchHandler, final ConfigSnapshotStore configStore, final Context context, final ConfigMetadataStore metadataStore, final ScheduledExecutorService executor) {
        this.kind = 17;
        final LinkedHashSet listeners = new LinkedHashSet<>();
        this.primary = listeners;
        // The same listener set is passed to the connection and kept in primary, so listeners
        // added through either reference are seen by both.
        this.secondary = new RealtimeConnection(app, installations, fetchHandler, configStore, context, listeners, metadataStore, executor);
        this.tertiary = context;
        this.quaternary = executor;
    }

    /**
     * Kind 2 holds only the current parameters in an AtomicReference. Primary stays null, so
     * setParameters skips invalidation until a selector holder is stored there.
     */
    public MultiRoleHolder(final DefaultTrackSelector.Parameters parameters, final ExoTrackSelection.Factory selectionFactory) {
        this.kind = 2;
        this.quaternary = new AtomicReference<>(parameters);
    }

    /**
     * Kind 10: the ad callbacks read the manager from secondary, the interstitial from tertiary,
     * the listener from quaternary and the ad id from primary.
     */
    public MultiRoleHolder(final AdManagerInterstitial manager, final MaxInterstitialAd interstitialAd, final AdLoadListener2 listener, final String adId) {
        this.kind = 10;
        this.secondary = manager;
        this.tertiary = interstitialAd;
        this.quaternary = listener;
        this.primary = adId;
    }

    public MultiRoleHolder(final View primary, final View secondary, final View tertiary, final View quaternary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 26: onSuccess uses the second argument and resume uses the third, both only while the
     * continuation in primary is still active.
     */
    public MultiRoleHolder(final CancellableContinuation continuation, final Function2 onSuccess, final Function2 onResume) {
        this.kind = 26;
        this.primary = continuation;
        this.secondary = onSuccess;
        this.tertiary = onResume;
    }

    public MultiRoleHolder(final TimelineWindows timelineWindows, final Object childId) {
        this.kind = 15;
        this.quaternary = timelineWindows;
        final LoadEventDispatcher mediaDispatcher = timelineWindows.mediaEventDispatcher;
        // Both dispatchers start at window 0 with no period. updateMediaPeriod replaces them once
        // an event names another window or a period.
        this.secondary = new LoadEventDispatcher(mediaDispatcher.listeners, 0, null);
        final LoadEventDispatcher drmDispatcher = timelineWindows.drmEventDispatcher;
        this.tertiary = new LoadEventDispatcher(drmDispatcher.listeners, 0, null);
        this.primary = childId;
    }

    /**
     * Kind 1 starts with only the database provider and an empty pending-change array. initialize
     * must set the uid and table name before any database method runs.
     */
    public MultiRoleHolder(final StandaloneDatabaseProvider databaseHelper) {
        this.kind = 1;
        this.secondary = databaseHelper;
        this.tertiary = new SparseArray<>();
    }

    /**
     * Kind 16: primary is the caller's abandoning set, and the three lists record values in the
     * order they were remembered or forgotten for the dispatch methods.
     */
    public MultiRoleHolder(final HashSet abandoning) {
        this.kind = 16;
        this.primary = abandoning;
        this.secondary = new ArrayList<>();
        this.tertiary = new ArrayList<>();
        this.quaternary = new ArrayList<>();
    }
}
