/*
 * Gives one object many roles, chosen by the kind set at construction and by the three untyped
 * slots first, second and third that each constructor fills; each method casts the slots back to
 * the types its role needs, so a method works only on an instance built for that role. The roles
 * include binding a size control's views, creating playback clients, routing taps in a favorites
 * list, downloading a connection's body into a file, and detecting an image's type and decoding it
 * from a rewindable buffer, stream or file descriptor. Others pool objects, keep weakly held
 * download observer groups keyed by download id, move and change focus, snapshot interstitial ad
 * readiness and prices, and schedule upload jobs with JobScheduler. Methods that share a map lock
 * on the object in second.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.SubtitleData;
import androidx.recyclerview.widget.RecyclerView;

import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdMediationConfig;
import com.ad.mediation.sdk.models.AdType;
import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.request.ResourceCallback;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.card.MaterialCardView;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntityKt;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView;
import com.themekit.widgets.themes.R;
import com.tonyodev.fetch2.Download;

import io.bidmachine.InstallInfoProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Adler32;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;

public final class DiyStatusBarIconViews implements PlaybackFactory, DownloadHandler, InstancePool, ListItemClickListener,
        LoadResultListener, ContentInfoSource, SubtitleListener, WarningListener {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * The slots hold different types depending on the constructor used. A method called on an
     * instance built for another role fails with a ClassCastException on its first cast.
     */
    public final Object first;
    public final Object second;
    /**
     * The only slot that is not final, so callers can assign it after construction; moveFocus
     * reads its layout direction from here.
     */
    public Object third;

    /**
     * Kinds 27 and 28 pair an empty codec set with the PRIMARY or SECONDARY defaults for
     * removeMediaCodec. Any other kind builds a FocusTarget in first and, in second, its chain
     * with focusElement. In every case third is left null.
     */
    public DiyStatusBarIconViews(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                {
                    CodecDefaults defaults = CodecDefaults.PRIMARY;
                    first = new HashSet<>();
                    second = defaults;
                    return;
                }
            case 28:
                {
                    CodecDefaults defaults = CodecDefaults.SECONDARY;
                    first = new HashSet<>();
                    second = defaults;
                    return;
                }
            default:
                {
                    ModifierNode node = new FocusTarget();
                    first = node;
                    second = node.then(FocusModifierDefaults.focusElement);
                    return;
                }
        }
    }

    /**
     * Looks up the three child views in a fixed order and stops at the first one that is missing.
     * On success it returns a kind 23 instance that holds label, seek bar and value view in first,
     * second and third.
     */
    public static DiyStatusBarIconViews bind(View rootView) {
        // id always names the view currently being looked up. For example, if size_label is found
        // but size_seek is not, id is size_seek when the error below is built, so the message
        // gives that resource name.
        int id = R.id.size_label;
        TextView sizeLabel = (TextView) ViewFinder.findChildViewById(R.id.size_label, rootView);
        if (sizeLabel != null) {
            id = R.id.size_seek;
            ImageTrackSeekBarView sizeSeek = (ImageTrackSeekBarView) ViewFinder.findChildViewById(R.id.size_seek, rootView);
            if (sizeSeek != null) {
                id = R.id.size_value;
                TextView sizeValue = (TextView) ViewFinder.findChildViewById(R.id.size_value, rootView);
                if (sizeValue != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    return new DiyStatusBarIconViews(sizeLabel, sizeSeek, sizeValue, 23);
                }
            }
        }
        BindingErrors.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    private final void onDetachedEvent() {}

    private final void onStop() {}

    /**
     * Needs the single-Context constructor, where first is the application context, second the
     * ClientApi and third the FailureLogger that serves as the failure listener. Each call wraps
     * the context in a new ContextClient with fresh PlaybackExtras and passes the mode from
     * options through unchanged.
     */
    @Override
    public Playback createPlayer(PlaybackRequest request, Looper looper, PlaybackCallbacks callbacks, PlaybackOptions options) {
        PlaybackExtras extras = new PlaybackExtras();
        Context context = (Context) this.first;
        ContextClient client = new ContextClient(context, extras);
        ClientApi api = (ClientApi) this.second;
        int mode = options.mode;
        FailureListener listener = (FailureListener) this.third;
        return new PlaybackClient(context, request, client, api, mode, looper, callbacks, listener);
    }

    @Override
    public void onWarning(int code, String message) {}

    @Override
    public void onItemClick(int position) {
        // first holds a list of FavoriteResEntity in its second field, and position indexes it
        // directly, so a position outside the list throws IndexOutOfBoundsException. The entity is
        // turned into a SourceBrief before any routing happens.
        SourceBrief brief = FavoriteResEntityKt.toSourceBrief(
                (FavoriteResEntity) ((List) ((AppCandidateEntry) this.first).second).get(position));
        // Tags the navigation flow with the favorite source before a screen is opened.
        if (!StringUtils.isBlank("favorite")) {
            FlowCollectHelper.source = "favorite";
        }
        FavoriteListPage page = new FavoriteListPage((FragmentActivity) ((PreviewViewHolder) this.third).getContext());
        // The ContentType ordinal in second picks the destination. 19 opens
        // ControlDownloadActivity; 11 and 13 open ThemeActivity; 12 opens a wallpaper; 14 runs an
        // OpenTask; 15 opens LiveActivity. Any other ordinal does nothing.
        int ordinal = ((ContentType) this.second).ordinal();
        if (ordinal != 19) {
            switch (ordinal) {
                case 11:
                case 13:
                    {
                        Context context = page.context();
                        Intent intent = new Intent(page.context(), ThemeActivity.class);
                        intent.putExtra("EXTRA_THEME", brief);
                        int sourceType = brief.getSourceType();
                        // The type extra is the name of the ContentType derived from the brief's
                        // own source type, not from the ordinal that chose this branch.
                        intent.putExtra("EXTRA_TYPE", ContentType.fromValue(sourceType).name());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    }
                case 12:
                    {
                        // Wallpaper type 6 takes the status-bar wallpaper path. Every other
                        // wallpaper type goes through launchWallpaper with both flags false and a
                        // zero argument.
                        if (brief.getWallpaperType() == 6) {
                            AudioUtils.startWallpaperStatusBar(page.context(), brief);
                            return;
                        }
                        AccessibilityUtil.Companion.launchWallpaper(page.context(), brief, false, false, 0);
                        return;
                    }
                case 14:
                    {
                        CoroutineScope scope = ListFactory.scopeOf(page.activity);
                        // The task runs on the io context inside the page activity's coroutine
                        // scope, so the tap handler itself returns at once.
                        CoroutineUtils.launch(scope, CoroutineContextHolder.io, null, new OpenTask(page, brief, null, 10), 2);
                        return;
                    }
                case 15:
                    {
                        LiveActivity.start(page.context(), brief, false);
                        return;
                    }
                default:
                    return;
            }
        }
        Context context = page.context();
        Intent intent = new Intent(page.context(), ControlDownloadActivity.class);
        intent.putExtra("EXTRA_CONTROL", brief);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Re-enables the download button and hides its progress bar. A null binding
     * throws instead.
     */
    @Override
    public void onLoadResult(String url, String result) {
        LiveInstallFragment liveInstallFragment = (LiveInstallFragment) this.first;
        // Clears the fragment's listening flag before any UI change, the same step loadUrl takes
        // first.
        liveInstallFragment.isListening = false;
        boolean blocked = result.equals("Blocked");
        FragmentActivity activity = (FragmentActivity) this.third;
        if (blocked) {
            Toast.makeText(activity, R.string.no_data_try_again, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, R.string.no_data_try_again, Toast.LENGTH_LONG).show();
        }
        LiveInstallHelper binding = liveInstallFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardBindingWrapper) binding.secondary).installCard.setEnabled(true);
        LiveInstallHelper binding2 = liveInstallFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardBindingWrapper) binding2.secondary).progressBar.setVisibility(View.GONE);
    }

    @Override
    public Object acquire() {
        // Reuses a pooled instance when the backing pool in third has one. Only when that pool
        // returns null does the factory in first create a new one, which is logged at verbose
        // level.
        Object instance = ((BackingPool) third).acquire();
        if (instance == null) {
            instance = ((FactoryPools.Factory) first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }
        // Marks the instance as in use. accepts sets the same flag back to true when the instance
        // is returned, so the two calls must be paired.
        if (instance instanceof PooledObject) {
            ((PooledObject) instance).verifier().released = false;
        }
        return instance;
    }

    @Override
    public Object getNext() {
        return null;
    }

    @Override
    public Object downloadToFile(HttpURLConnection connection) throws IOException {
        // Slots come from the kind 4 constructor. A null temp directory falls back to the cache
        // directory of the stored application context, and if that is also null the method raises
        // an error without touching the connection.
        File targetFile = (File) this.second;
        File tempDir = (File) this.third;
        if (tempDir == null) {
            tempDir = ((Context) this.first).getCacheDir();
        }
        if (tempDir == null) {
            CoroutineErrors.raise("Can't create temp file, temp dir is null");
            return null;
        }
        // mkdirs reports false when the directory already exists, so the check below tests
        // exists() rather than the return value.
        tempDir.mkdirs();
        if (!tempDir.exists()) {
            CoroutineErrors.raise("Can't create temp dir " + tempDir.getPath());
            return null;
        }
        // The nanoTime suffix keeps temp files from separate downloads in the same directory
        // apart.
        File tempFile = new File(tempDir, "temp" + System.nanoTime());
        int contentLength = connection.getContentLength();
        try {
            long statedLength = contentLength;
            InputStream inputStream = connection.getInputStream();
            long copied;
            try {
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    // copyTo returns the number of bytes written, which is compared below with the
                    // length the connection stated. For example, a stated 1000 bytes with 1000
                    // copied passes, while 998 copied throws.
                    copied = kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable t) {
                    // Closes the output stream while keeping the original failure, then rethrows
                    // it, so a failed copy never leaves the file handle open.
                    ViewFinder.closeFinally(outputStream, t);
                    throw t;
                }
                outputStream.close();
            } catch (Throwable t) {
                ViewFinder.closeFinally(inputStream, t);
                throw t;
            }
            // Both streams are closed before the size check, so a mismatch exception does not leak
            // them.
            inputStream.close();
            if (copied != statedLength) {
                throw new IllegalStateException("The downloaded file size does not match the stated size");
            }
            // The target's parent directories are created only after the download succeeded. The
            // rename below happens only if the parent now exists; otherwise the error names the
            // directory that is missing.
            File parentDir = targetFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            File targetDir = targetFile.getParentFile();
            if (targetDir != null && targetDir.exists()) {
                // A failed rename is accepted when the target already holds data.
                if (!tempFile.renameTo(targetFile) && !(targetFile.exists() && targetFile.length() > 0L)) {
                    throw new IllegalStateException("Can't rename temp file");
                }
                return targetFile;
            }
            File missingDir = targetFile.getParentFile();
            throw new IllegalStateException("Can't create target file dir " + (missingDir != null ? missingDir.getPath() : null));
        } catch (Throwable t) {
            // Any failure, including a size mismatch or a failed rename, deletes the temp file
            // before rethrowing, so partial downloads are not left in the temp directory.
            tempFile.delete();
            throw t;
        }
    }

    /**
     * For this role first holds the content URI, second the clip description and third the link
     * URI. Each getter only casts its slot.
     */
    @Override
    public Uri getUri() {
        return (Uri) first;
    }

    @Override
    public void onAttachedEvent() {}

    @Override
    public void onSubtitleData(TrackHolder trackHolder) {
        MediaItem item = (MediaItem) this.first;
        SessionPlayer.TrackInfo trackInfo = (SessionPlayer.TrackInfo) this.second;
        SubtitleData data = (SubtitleData) this.third;
        // The subtitle item, track and data are posted as a task to the track holder's owner
        // rather than handled on the calling thread.
        trackHolder.owner.post(new SubtitleDataTask(trackHolder, item, trackInfo, data, 4, false));
    }

    @Override
    public boolean accepts(Object obj) {
        // Marks the object as released before handing it back, so it is flagged even if the
        // listener or the pool throws.
        if (obj instanceof PooledObject) {
            ((PooledObject) obj).verifier().released = true;
        }
        ((ResultListener) second).onResult(obj);
        return ((BackingPool) third).accepts(obj);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) second;
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) third;
    }

    /**
     * Runs under the same lock as getOrCreateEntry and onProgress. It drops every map entry whose
     * group has been garbage collected, removing through the iterator so the loop is not broken by
     * a concurrent modification error.
     */
    public void removeStaleReferences() {
        synchronized (second) {
            Iterator iterator = ((LinkedHashMap) third).entrySet().iterator();
            while (iterator.hasNext()) {
                if (((WeakReference) ((Map.Entry) iterator.next()).getValue()).get() == null) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onRelease() {}

    /**
     * The state is read before tryChangeFocus runs, so the mapping works from the state that held
     * before the call. Ordinals 0 to 2 become Active, 3 and 4 Deactivated, and 5 Inactive; for
     * example ordinal 4 gives Deactivated. Nothing changes when tryChangeFocus refuses.
     */
    public void setActive(boolean force) {
        FocusTarget target = (FocusTarget) this.first;
        FocusStateKind state = target.focusState;
        if (FocusTraversal.tryChangeFocus(target, force)) {
            int ordinal = state.ordinal();
            FocusStateKind next;
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3 && ordinal != 4) {
                    if (ordinal != 5) {
                        CoroutineErrors.unreachable();
                        return;
                    }
                    next = FocusStateKind.Inactive;
                } else {
                    next = FocusStateKind.Deactivated;
                }
            } else {
                next = FocusStateKind.Active;
            }
            target.focusState = next;
            FocusTraversal.refreshFocusState(target);
        }
    }

    /**
     * Each path starts the source again from its beginning, so a header read by getImageType does
     * not shift the decode. Kind 11 rewinds the ByteBuffer, kind 12 resets the buffered stream,
     * and the default path rewinds the file descriptor held in third.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        int kind = this.kind;
        Object source = this.first;
        switch (kind) {
            case 11:
                {
                    ByteBuffer buffer = BufferUtils.rewind((ByteBuffer) source);
                    return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
                }
            case 12:
                {
                    RecyclableBufferedInputStream stream = ((StreamRewinder) source).stream;
                    stream.reset();
                    return BitmapFactory.decodeStream(stream, null, options);
                }
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) third).rewindAndGet().getFileDescriptor(),
                        null, options);
        }
    }

    public AuctionResult getAuctionResult() {
        // Slots come from the kind 17 constructor: first is the mediation manager, second the
        // config holder and third the interstitial manager that constructor created.
        OlaexInterstitialAdManager olaexManager = ((AdConfigHolder) this.second).olaexInter;
        boolean olaexReady = olaexManager.isLoaded();
        AdManagerInterstitial mediation = (AdManagerInterstitial) this.third;
        boolean mediationReady = mediation.hasPreloadedAd();
        AdMediationConfig config = mediation.config;
        boolean mediationIsAdmob;
        // mediationIsAdmob ends up true only when the config, its ad list and at least one entry
        // of type AD_ADMOB_INS exist. A null config, a null list or an empty list all reach the
        // false assignment.
        found: {
            notFound: {
                if (config != null) {
                    List<AdMediationAdInfo> ads = config.getAds();
                    if (ads != null) {
                        Iterable<AdMediationAdInfo> iterable = ads;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator<AdMediationAdInfo> iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (iterator.next().getAdType() != AdType.AD_ADMOB_INS);
                            mediationIsAdmob = true;
                            break found;
                        }
                    }
                }
            }
            mediationIsAdmob = false;
        }
        Double olaexPrice = null;
        Double admobEstimate;
        if (mediationIsAdmob) {
            Context context = ((AdMediationManager) this.first).context;
            // The stored keys are bid_admob_Interstitial_count and bid_admob_Interstitial_sum.
            String prefix = "bid_admob_".concat("Interstitial");
            BidStats store = BidStats.store;
            String countKey = prefix.concat("_count");
            String sumKey = prefix.concat("_sum");
            int count = store.getPreferences(context).getInt(countKey, 0);
            // The estimate is the mean of the stored bids. For example, a count of 4 and a sum of
            // 10 give 2.5. A count of zero gives null rather than a division by zero.
            if (count > 0) {
                admobEstimate = (double) store.readSum(context, sumKey) / count;
            } else {
                admobEstimate = null;
            }
        } else {
            admobEstimate = null;
        }
        ImpressionData impressionData = olaexManager.impressionData;
        if (impressionData != null) {
            // olaexPrice stays null until impression data exists, and maxPrice is the last revenue
            // the mediation manager recorded, which may also be null.
            olaexPrice = impressionData.getPublisherRevenue();
        }
        Double maxPrice = mediation.lastRevenue;
        String message = "getAuctionResult olaexReady=" + olaexReady + " mediationReady=" + mediationReady + " mediationIsAdmob=" + mediationIsAdmob
                + " olaexPrice=" + olaexPrice + " admobEst=" + admobEstimate + " maxPrice=" + maxPrice;
        // The summary line is built on every call but logged only when debug logging is enabled.
        if (DebugFlags.enabled) {
            Log.d("InterAdCoordinator", message);
        }
        return Coroutines.wrap(new AuctionSnapshot(olaexReady, mediationReady, olaexPrice, mediationIsAdmob, admobEstimate, maxPrice));
    }

    /**
     * Slots come from the kind 9 constructor: first is the observer source, second the lock and
     * third a map from download id to weakly held groups. A listener id of zero throws a
     * NullPointerException. A missing or collected group is replaced by a new one seeded with the
     * stored download and a null reason. The map holds groups only weakly, so callers must keep
     * the returned group reachable or it can be collected and later removed by
     * removeStaleReferences.
     */
    public FetchObserverGroup getOrCreateEntry(int downloadId, int listenerId) {
        if (listenerId == 0) {
            throw null;
        }
        FetchObserverGroup entry;
        synchronized (second) {
            Reference reference = (WeakReference) ((LinkedHashMap) third).get(downloadId);
            if (reference != null) {
                entry = (FetchObserverGroup) reference.get();
            } else {
                entry = null;
            }
            if (entry == null) {
                entry = new FetchObserverGroup();
                entry.update(listenerId, null, ((DownloadObserverSource) first).downloadStore.getDownload(downloadId));
                Integer key = downloadId;
                ((LinkedHashMap) third).put(key, new WeakReference<>(entry));
            }
        }
        return entry;
    }

    public void onCompleted(int downloadId, Download download, int listenerId) {
        if (listenerId == 0) {
            throw null;
        }
        synchronized (second) {
            // The lock is taken again inside getOrCreateEntry. Java monitors are reentrant, so
            // this nested locking is allowed, and it keeps lookup and update atomic. Unlike
            // onProgress, a completion creates the group if none is alive.
            getOrCreateEntry(downloadId, listenerId).update(listenerId, download, ((DownloadObserverSource) this.first).reasonFor(downloadId, download));
        }
    }

    public ImageHeaderParser.ImageType getImageType() throws IOException {
        int kind = this.kind;
        Object source = this.first;
        Object extra = this.second;
        // Slot layouts differ by kind. Kind 11 keeps the ByteBuffer in first and the parsers in
        // second; kind 12 keeps the rewinder in first, the pool in second and the parsers in
        // third; kind 13 keeps the pool in first, the parsers in second and the descriptor
        // rewinder in third.
        switch (kind) {
            case 11:
                return ImageHeaderParserUtils.getType((List) extra, BufferUtils.rewind((ByteBuffer) source));
            case 12:
                {
                    List parsers = (List) this.third;
                    RecyclableBufferedInputStream stream = ((StreamRewinder) source).stream;
                    stream.reset();
                    return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) extra);
                }
            default:
                {
                    List list = (List) extra;
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.third;
                    ArrayPool pool = (ArrayPool) source;
                    int size = list.size();
                    // Each parser gets a fresh buffered stream over the rewound descriptor, and
                    // the first answer that is not UNKNOWN wins. For example, with parsers A and B
                    // where A says UNKNOWN and B says PNG, two streams are opened and PNG is
                    // returned. An empty parser list returns UNKNOWN.
                    int i = 0;
                    while (true) {
                        ImageHeaderParser.ImageType type;
                        if (i >= size) {
                            type = ImageHeaderParser.ImageType.UNKNOWN;
                            return type;
                        }
                        ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
                        RecyclableBufferedInputStream stream = null;
                        try {
                            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                            type = parser.getType(stream);
                        } catch (Throwable t) {
                            // The stream is released and the descriptor rewound even when a parser
                            // throws, so the next reader starts at offset zero and the pooled
                            // buffer is given back.
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw t;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                            return type;
                        }
                        i++;
                    }
                }
        }
    }

    public boolean isReady() {
        // The mediation manager is checked first, and the config holder's interstitial is asked
        // only when no mediation ad is preloaded.
        return ((AdManagerInterstitial) third).hasPreloadedAd() || ((AdConfigHolder) second).olaexInter.isLoaded();
    }

    /**
     * Returns false at once when the root has no active child. Otherwise a custom link is tried
     * first: 1 reads next, 2 previous, 5 up and 6 down, while 3 and 4 pick start or end by layout
     * direction and fall back to left or right. Directions 7 and 8 always go straight to search. A
     * link other than DEFAULT receives the focus request and ends the call with true.
     */
    public boolean moveFocus(int direction) {
        FocusTarget root = (FocusTarget) this.first;
        FocusTarget active = FocusTraversal.activeChild(root);
        if (active != null) {
            LayoutDir layoutDirection = (LayoutDir) this.third;
            // third must hold the layout direction before this is called. The single-int
            // constructor leaves it null, and a null value throws an uninitialized property error.
            if (layoutDirection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutDirection");
                throw null;
            }
            FocusLinks links = active.properties;
            FocusRequesterRef target;
            if (direction == 1) {
                target = links.next;
            } else if (direction == 2) {
                target = links.previous;
            } else if (direction == 5) {
                target = links.up;
            } else if (direction == 6) {
                target = links.down;
            } else if (direction == 3) {
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.unreachable();
                        return false;
                    }
                    target = links.end;
                } else {
                    target = links.start;
                }
                // A DEFAULT start or end link counts as unset, so the plain left link is used
                // instead.
                if (Intrinsics.areEqual(target, FocusRequesterRef.DEFAULT)) {
                    target = null;
                }
                if (target == null) {
                    target = links.left;
                }
            } else if (direction == 4) {
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.unreachable();
                        return false;
                    }
                    target = links.start;
                } else {
                    target = links.end;
                }
                if (Intrinsics.areEqual(target, FocusRequesterRef.DEFAULT)) {
                    target = null;
                }
                if (target == null) {
                    target = links.right;
                }
            } else if (direction == 7) {
                target = FocusRequesterRef.DEFAULT;
            } else {
                if (direction != 8) {
                    CoroutineErrors.raise("invalid FocusDirection");
                    return false;
                }
                target = FocusRequesterRef.DEFAULT;
            }
            if (!Intrinsics.areEqual(target, FocusRequesterRef.DEFAULT)) {
                target.requestFocus();
                return true;
            }
            LayoutDir layoutDirection2 = (LayoutDir) this.third;
            if (layoutDirection2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutDirection");
                throw null;
            }
            FocusVisitor visitor = new FocusVisitor(active, 10);
            boolean found;
            // Search follows the requested direction. 1 and 2 search forward or backward in one
            // dimension, and 3 to 6 search in two dimensions from the root.
            if (direction == 1 || direction == 2) {
                if (direction == 1) {
                    found = FocusTraversal.searchForward(root, visitor);
                } else {
                    if (direction != 2) {
                        CoroutineErrors.raise("This function should only be used for 1-D focus search");
                        return false;
                    }
                    found = FocusTraversal.searchBackward(root, visitor);
                }
            } else if (direction == 3 || direction == 4 || direction == 5 || direction == 6) {
                found = FocusTraversal.searchTwoDimensional(root, direction, visitor);
            } else if (direction == 7) {
                // Direction 7 searches from the focused child in direction 4 under layout ordinal
                // 0 and in direction 3 under ordinal 1.
                int ordinal = layoutDirection2.ordinal();
                int enterDirection;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.unreachable();
                        return false;
                    }
                    enterDirection = 3;
                } else {
                    enterDirection = 4;
                }
                FocusTarget focused = FocusTraversal.activeChild(root);
                if (focused != null) {
                    found = FocusTraversal.searchTwoDimensional(focused, enterDirection, visitor);
                } else {
                    found = false;
                }
            } else {
                if (direction != 8) {
                    CoroutineErrors.raise("Invalid FocusDirection");
                    return false;
                }
                FocusTarget focused = FocusTraversal.activeChild(root);
                FocusTarget deepest;
                if (focused != null) {
                    deepest = FocusTraversal.deepestActive(focused);
                } else {
                    deepest = null;
                }
                // Direction 8 visits the deepest active descendant, but only when it exists and is
                // not the root itself.
                if (!Intrinsics.areEqual(deepest, root) && deepest != null) {
                    found = (Boolean) visitor.invoke(deepest);
                } else {
                    found = false;
                }
            }
            // When nothing was found, a root in state ordinal 3 or 5 gives up. From 0, 1, 2 or 4,
            // an unfocused root may, for directions 1 and 2 only, drop focus through
            // setActive(false) and retry the move once it reports focused again.
            if (!found) {
                FocusStateKind state = root.focusState;
                int ordinal = state.ordinal();
                boolean moved;
                decided: {
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal == 3) {
                            moved = false;
                            break decided;
                        }
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                moved = false;
                                break decided;
                            }
                            CoroutineErrors.unreachable();
                            return false;
                        }
                    }
                    if (!root.focusState.isFocused()) {
                        // One-dimensional moves may retry after dropping the current focus.
                        if (direction == 1 || direction == 2) {
                            setActive(false);
                            if (root.focusState.isFocused()) {
                                moved = moveFocus(direction);
                            } else {
                                moved = false;
                            }
                        } else {
                            moved = false;
                        }
                    } else {
                        moved = false;
                    }
                }
                if (!moved) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void loadUrl(String url) {
        // Slots for this role: first is the fragment, second a string passed to the task, and
        // third the activity. Clearing the listening flag first keeps a late result from reaching
        // onLoadResult's handling again.
        LiveInstallFragment liveInstallFragment = (LiveInstallFragment) this.first;
        liveInstallFragment.isListening = false;
        CoroutineScope scope = ListFactory.scopeOf(liveInstallFragment);
        // The download task runs on the io context in the fragment's scope, so it is tied to the
        // fragment's lifetime.
        CoroutineUtils.launch(scope, CoroutineContextHolder.io, null,
                new LiveDownloadTask(liveInstallFragment, (String) second, (FragmentActivity) third, url, null, 9), 2);
    }

    /**
     * Only updates a group that is still alive. Unlike onCompleted, it never creates one, so
     * progress for an id with no live group is dropped. A listener id of zero throws.
     */
    public void onProgress(int downloadId, Download download, int listenerId) {
        FetchObserverGroup entry = null;
        if (listenerId == 0) {
            throw null;
        }
        synchronized (second) {
            Reference reference = (WeakReference) ((LinkedHashMap) third).get(downloadId);
            if (reference != null) {
                entry = (FetchObserverGroup) reference.get();
            }
            if (entry != null) {
                entry.update(listenerId, download, ((DownloadObserverSource) this.first).reasonFor(downloadId, download));
            }
        }
    }

    public void removeMediaCodec(MediaCodec mediaCodec) {
        int kind = this.kind;
        // first is the codec set filled for kinds 27 and 28. The loudness controller in third may
        // be null. It is told about a codec only when that codec was actually in the set, so
        // unknown or repeated removals do nothing.
        Object codecs = this.first;
        switch (kind) {
            case 27:
                if (((HashSet) codecs).remove(mediaCodec)) {
                    LoudnessCodecController controller = (LoudnessCodecController) this.third;
                    if (controller != null) {
                        controller.removeMediaCodec(mediaCodec);
                    }
                }
                return;
            default:
                if (((HashSet) codecs).remove(mediaCodec)) {
                    LoudnessCodecController controller = (LoudnessCodecController) this.third;
                    if (controller != null) {
                        controller.removeMediaCodec(mediaCodec);
                    }
                }
                return;
        }
    }

    public void scheduleUpload(TransportContext uploadContext, int attemptNumber, boolean force) {
        // Slots for this role: first is the context, second the event database and third the
        // scheduler settings.
        SchedulerSettings config = (SchedulerSettings) this.third;
        Context context = (Context) this.first;
        ComponentName serviceName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is a checksum of the package, backend, priority and extras.
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        adler32.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        Priority priority = uploadContext.priority;
        adler32.update(buffer.putInt(PriorityMapping.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            adler32.update(extras);
        }
        // Adler32 yields an unsigned 32-bit value held in a long. The int cast keeps those bits,
        // so large checksums become negative job ids, but the same inputs always give the same id.
        int jobId = (int) adler32.getValue();
        checked: {
            // Unless forced, a pending job with the same id that already has an equal or higher
            // attempt number wins. For example, with attempt 2 pending, a call for attempt 1
            // returns early, while a call for attempt 3 goes on and replaces that job when it is
            // scheduled.
            if (!force) {
                Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
                JobInfo jobInfo;
                int scheduledAttempt;
                do {
                    if (!iterator.hasNext()) {
                        break checked;
                    }
                    jobInfo = iterator.next();
                    scheduledAttempt = jobInfo.getExtras().getInt("attemptNumber");
                } while (jobInfo.getId() != jobId);
                if (scheduledAttempt >= attemptNumber) {
                    AudioUtils.logDebug(uploadContext, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...");
                    return;
                }
            }
        }
        Cursor cursor = ((EventDatabase) this.second).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
        Long nextRequest;
        try {
            // No row for this backend and priority gives a next request time of 0, and that value
            // is passed into the delay calculation.
            if (cursor.moveToNext()) {
                nextRequest = cursor.getLong(0);
            } else {
                nextRequest = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequestMs = nextRequest;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceName);
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextRequestMs, attemptNumber));
        Set flags = ((PriorityConfig) config.configs.get(priority)).flags;
        // The priority's flags choose the constraints: an unmetered flag requires an unmetered
        // network, and otherwise any network is enough. Charging and idle are required only when
        // their flags are present.
        if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The attempt number stored here is what the duplicate check above reads back from pending
        // jobs. Backend, priority and the Base64 extras are stored with it so that the job carries
        // its whole upload context.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", PriorityMapping.toInt(priority));
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);
        Object[] args = {uploadContext, jobId, config.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
        String logTag = AudioUtils.makeLogTag("JobInfoScheduler");
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    args));
        }
        // Scheduling with an id that is already pending replaces that job in JobScheduler.
        jobScheduler.schedule(builder.build());
    }

    /**
     * The leading parameter is ignored. This form is otherwise the same as the four-argument
     * constructor.
     */
    public DiyStatusBarIconViews(Object unused, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 8 holds a resource request, its callback and a list, with no further setup.
     */
    public DiyStatusBarIconViews(ResourceRequest request, ResourceCallback callback, List items) {
        kind = 8;
        this.first = request;
        this.second = callback;
        this.third = items;
    }

    /**
     * Kind 16 keeps the application context and builds an install referrer client from it. The
     * client is only built here; no connection is started.
     */
    public DiyStatusBarIconViews(InstallInfoProvider installInfoProvider, Context context) {
        kind = 16;
        this.third = installInfoProvider;
        Context applicationContext = context.getApplicationContext();
        this.first = applicationContext;
        InstallReferrerClient client = InstallReferrerClient.newBuilder((Context) this.first).build();
        second = client;
    }

    /**
     * Kind 17 creates the interstitial manager that getAuctionResult and isReady query, so each
     * instance has its own.
     */
    public DiyStatusBarIconViews(AdMediationManager mediationManager, AdConfigHolder configHolder) {
        kind = 17;
        this.first = mediationManager;
        this.second = configHolder;
        third = new AdManagerInterstitial(mediationManager);
    }

    /**
     * Kind 9 gets a private lock object and an empty insertion-ordered map, which the observer
     * methods share.
     */
    public DiyStatusBarIconViews(DownloadObserverSource loadHolder) {
        kind = 9;
        this.first = loadHolder;
        second = new Object();
        third = new LinkedHashMap<>();
    }

    /**
     * Kind 4 stores the application context rather than the given one. A null temp directory is
     * resolved to the cache directory only when downloadToFile runs.
     */
    public DiyStatusBarIconViews(Context context, File targetFile, File tempDir) {
        kind = 4;
        this.second = targetFile;
        this.third = tempDir;
        Context applicationContext = context.getApplicationContext();
        this.first = applicationContext;
    }

    /**
     * Kind 25 defers the layout, width and measure work until each lazy is first read. NONE mode
     * uses no locking, so these values must be read from a single thread. The third lazy captures
     * this instance.
     */
    public DiyStatusBarIconViews(CharSequence text, TextPaint paint, int width) {
        this.kind = 25;
        LayoutBlock layoutBlock = new LayoutBlock(width, text, paint, 2);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.first = LazyKt.lazy(mode, layoutBlock);
        second = LazyKt.lazy(mode, new WidthBlock(11, text, paint));
        third = LazyKt.lazy(mode, new MeasureBlock(this, text, paint, 5));
    }

    /**
     * Kind 7 keeps the root, the top padding view and the right toolbar view in the three slots.
     */
    public DiyStatusBarIconViews(ConstraintLayout root, View topPadding, RecyclerView toolbarCenter, View toolbarRight) {
        kind = 7;
        this.first = root;
        this.second = topPadding;
        this.third = toolbarRight;
    }

    public DiyStatusBarIconViews(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 10 supplies the application context, the ClientApi and a failure logger that
     * createPlayer casts back.
     */
    public DiyStatusBarIconViews(Context context) {
        kind = 10;
        first = context.getApplicationContext();
        second = ClientApi.INSTANCE;
        third = new FailureLogger(16);
    }

    /**
     * Kind 2 sets up the pooling role. third is the backing pool, first the factory used when the
     * pool is empty, and second the listener that accepts notifies.
     */
    public DiyStatusBarIconViews(BackingPool pool, FactoryPools.Factory factory, ResultListener listener) {
        kind = 2;
        this.third = pool;
        this.first = factory;
        this.second = listener;
    }

    /**
     * Kind 12 rejects a null pool or parser list before storing anything. It wraps the stream in a
     * rewinder that shares the pool, so getImageType and decodeBitmap can each reset it.
     */
    public DiyStatusBarIconViews(InputStream source, ArrayList parsers, ArrayPool pool) {
        kind = 12;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.second = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.third = parsers;
        first = new StreamRewinder(source, pool);
    }

    /**
     * Kind 13 uses a different slot order from kind 12: the pool goes in first, the parsers in
     * second and the descriptor rewinder in third, which is the layout the default branches of
     * getImageType and decodeBitmap expect.
     */
    public DiyStatusBarIconViews(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool pool) {
        kind = 13;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.first = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.second = parsers;
        third = new ParcelFileDescriptorRewinder(descriptor);
    }
}
