/*
 * Implements many unrelated callback interfaces, and each method picks its behaviour by casting
 * the shared `delegate` field to the one type it expects. `onItemClick` also branches on `kind`.
 * Ad callbacks use that object in one of two ways: some flip flags on an `AdEventRelay` state
 * machine and post tasks to `MainThread`, others forward to an `AdEventListener`. Other paths
 * handle list clicks that open screens and log analytics, seek-bar drags, Matroska element parsing
 * into `MatroskaParser` fields, MP4 WebVTT cue decoding and JSON serialization. Only `kind` and
 * `delegate` are shared, both set by the constructors, so a caller must pair each instance with
 * the callbacks its delegate type supports; any other call fails at the cast with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.squareup.picasso.Picasso;
import com.elbelix.widget.wallpaper.centercontroller.views.HorizontalSeekBarControlView;
import com.themekit.widgets.themes.R;
import com.tonyodev.fetch2.database.DownloadInfo;

import io.bidmachine.AdProcessCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FavoriteSelectionListener implements Listener2, AdCallback, ResultHandler, ViewCallback, Listener, ClickListener, AdLoadingListener, SelectionListener, Listener5, ErrorListener, LifecycleListener, StreamDecoder, AdListener {
   /**
    * Set once by the constructors: 28 for the `AdEventListener` constructor, 6 for the `Handler`
    * constructor, otherwise the caller's value. Only `onItemClick` reads it, treating 1 and 2
    * specially and every other value as the favorites list.
    */
   public final int kind;
   /**
    * The single collaborator every method casts to its own expected type, such as `AdEventRelay`,
    * `HorizontalSeekBarControlView`, `MatroskaParser` or `ParsableByteArray`. It is not final, so
    * it can be replaced after construction.
    */
   public Object delegate;

   private final void dispose() {
   }

   private final void release() {
   }

   private final void reset2() {
   }

   /**
    * The request is marked delivered and tagged "post-response" on the calling thread before the
    * `DeliveryTask` is queued. The delegate must be the `HandlerExecutor` that the `Handler`
    * constructor builds.
    */
   public void deliverResponse(NetworkRequest request, NetworkResponse response, CompletionCallback callback) {
      request.markDelivered();
      request.addMarker("post-response");
      ((HandlerExecutor)this.delegate).execute(new DeliveryTask(request, response, callback, 1));
   }

   @Override
   public void onAdClosed(AdContainerView view) {
   }

   @Override
   public void onAdExpired(Object object) {
      // The cast only type-checks the argument: a value that is not a `LoadedAd` throws here,
      // before any state changes.
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      AdStateMachine adStateMachine = wrapper.state;
      // compareAndSet lets expiry take effect once. The first call flips the flag from false to
      // true, dispatches event 12 and posts `CallbackTask` variant 2. Any later call finds the
      // flag already true and returns without dispatching or posting.
      boolean atomicallySet = ((AtomicBoolean)adStateMachine.expired).compareAndSet(false, true);
      if (atomicallySet) {
         adStateMachine.dispatch(12);
      }

      if (!atomicallySet) {
         return;
      } else {
         MainThread.post(new CallbackTask(wrapper, 2));
      }
   }

   @Override
   public int remaining() {
      // Fixed answer: the count reported here does not depend on `kind` or `delegate`.
      return 2;
   }

   @Override
   public Object createSnapshot() {
      RoutingDeck routingDeck = (RoutingDeck)this.delegate;
      // Copies seven references from the `RoutingDeck` into a new `Snapshot` in a fixed order:
      // four providers, two mappers, then the holder. The argument order has to match the
      // `Snapshot` constructor, because the casts do not stop two same-typed values being swapped.
      return new Snapshot(
         (ValueProvider)routingDeck.firstProvider,
         (ValueProvider)routingDeck.secondProvider,
         (ValueProvider)routingDeck.thirdProvider,
         (ValueProvider)routingDeck.fourthProvider,
         (ValueMapper)routingDeck.firstMapper,
         (ValueMapper)routingDeck.secondMapper,
         (MultiTypeHolder3)routingDeck.holder
      );
   }

   @Override
   public void checkUrl(AdContainerView view, String s) {
      // Calling getClass on a null string throws NullPointerException; for non-null input this
      // callback has no other effect.
      s.getClass();
   }

   @Override
   public void onAdError(Object object, AdNotice notice) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // Unlike `onAdRequest` and `requestBanner`, the error is forwarded without checking the
      // destroyed flag.
      MainThread.post(new DeferredAction(4, wrapper, notice));
   }

   @Override
   public void onAdLoadedCheck(Object object) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // Posts only when `markRequested(false)` reports true; `onAdReady` makes the same call with
      // true, and `startLoad` repeats this false call.
      if (wrapper.state.markRequested(false)) {
         MainThread.post(new NoOpListener(wrapper));
      }
   }

   @Override
   public void stop() {
      ((PlaybackController)this.delegate).setActive(false);
   }

   @Override
   public void onAdReady(Object object) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      if (wrapper.state.markRequested(true)) {
         MainThread.post(new NoOpListener(wrapper));
      }
   }

   @Override
   public void onAdRequest(Object object, AdRequestInfo request, RequestParams params) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // The destroyed flag is read on the calling thread before the task is posted. A destroy that
      // happens after posting is not seen by this check.
      if (!((AtomicBoolean)wrapper.state.destroyed).get()) {
         MainThread.post(new RequestTask(wrapper, request, params, 15));
      }
   }

   @Override
   public void onAdShown(AdContainerView view) {
      // The delegate must be a `ProcessCallbackAdapter` whose callback field holds a BidMachine
      // `AdProcessCallback`; otherwise one of the two casts throws.
      ProcessCallbackAdapter client = (ProcessCallbackAdapter)((AdEventListener)this.delegate);
      ((AdProcessCallback)client.callback).processShown();
   }

   @Override
   public void onAttach() {
   }

   @Override
   public void showDialog(AdContainerView view, AdNotice notice) {
      java.lang.ref.Reference currentActivity = WidgetSettings.contextRef;
      Context hostContext = view.getHostContext();
      // Prefers the view's host context and falls back to the view's own context only when the
      // host context is null. The resolved context is null-checked before the dialog is shown.
      Context context = ContextResolver.resolve(hostContext == null ? view.getContext() : hostContext, view);
      context.getClass();
      FlowCollectHelper.show(context, notice);
   }

   @Override
   public void onVideoNotLoaded(NativeAsyncLoader nativeAsyncLoader) {
      // A failed video load puts the media view into state 1 and clears its loading flag; no media
      // data is touched.
      Logger2.debug("MediaView video is not loaded");
      NativeVideoView mediaView = (NativeVideoView)this.delegate;
      mediaView.setState(1);
      mediaView.videoLoading = false;
   }

   @Override
   public void requestLoad(Object object, LoadError error) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // Uses `ErrorTask` variant 0 and no state gate, while `onAdFailedToLoad` uses variant 1 and
      // is gated by `markLoaded(false)`.
      MainThread.post(new ErrorTask(wrapper, error, 0));
   }

   @Override
   public void onScrollStart() {
      int kind = this.kind;
   }

   @Override
   public void onAdPrepared(AdContainerView view) {
   }

   @Override
   public void requestBanner(Object object, BannerInfo banner) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // A banner is forwarded only while the state machine has not been destroyed; the check
      // itself runs on the calling thread.
      if (!((AtomicBoolean)wrapper.state.destroyed).get()) {
         MainThread.post(new DeferredAction(3, wrapper, banner));
      }
   }

   @Override
   public void openClickUrl(AdContainerView view, String string, ClickCallback callback) {
      // The click is reported to the listener before the context is checked. A null context
      // therefore still leaves a recorded click but throws before any browser launch. The callback
      // is wrapped in `DispatchAdapter` variant 19 and the string goes through
      // `AnalyticsLogger.parseLink` first.
      string.getClass();
      ((AdEventListener)this.delegate).onAdClicked();
      Context context = view.getContext();
      context.getClass();
      DispatchAdapter wrappedCallback = new DispatchAdapter(callback, 19);
      BrowserLauncher launcher = LinkOpener.browserLauncher;
      launcher.getClass();
      launcher.launch(context, AnalyticsLogger.parseLink(string), wrappedCallback);
   }

   @Override
   public void onAdLoaded(Object object) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // `markLoaded(true)` gates the success path. When it returns false nothing is posted;
      // `onAdFailedToLoad` shares the same method with false.
      if (!wrapper.state.markLoaded(true)) {
         return;
      }
      MainThread.post(new CallbackTask(wrapper, 1));
   }

   @Override
   public void onVideoLoaded(NativeAsyncLoader nativeAsyncLoader, Uri uri, VideoMeta meta) {
      // Both arguments are null-checked before anything is logged or stored, so a null uri or meta
      // leaves the view unchanged.
      uri.getClass();
      meta.getClass();
      Logger2.debug("MediaView video is loaded");
      NativeVideoView view = (NativeVideoView)this.delegate;
      MediaDataSource nativeVideoData = view.getNativeMediaData();
      // The uri and meta are stored only when the view currently has media data. `onVideoReady` is
      // called in either case.
      if (nativeVideoData != null) {
         ((VideoMediaData)nativeVideoData).videoUri = uri;
      }

      MediaDataSource nativeVideoData2 = view.getNativeMediaData();
      if (nativeVideoData2 != null) {
         ((VideoMediaData)nativeVideoData2).videoMeta = meta;
      }

      view.onVideoReady();
   }

   @Override
   public void onItemClick(int position) {
      // Kind 1 serves a control list, kind 2 a theme list, and any other value a favorite list.
      // Each fragment is read from `delegate` with its own cast.
      int kind = this.kind;
      switch (kind) {
         case 1: {
            ControlListFragment fragment = (ControlListFragment)this.delegate;
            if (fragment.mode == EditMode.DELETE) {
               // In delete mode a click only refreshes the action button, and a null selection
               // counts as zero. With 3 selected items the button is enabled and shows
               // chosen_n_res filled with 3 and the controls string. With 0 it is disabled.
               ArrayList selected = fragment.getSelectedItems();
               int size;
               if (selected != null) {
                  size = selected.size();
               } else {
                  size = 0;
               }
               ((TextView)fragment.getBinding().actionButton).setEnabled(size > 0);
               ((TextView)fragment.getBinding().actionButton)
                  .setText(fragment.getString(R.string.chosen_n_res, Integer.valueOf(size), fragment.getString(R.string.controls)));
            } else {
               // `position` indexes the adapter items directly, so it must be within the list or
               // get throws.
               SourceBrief brief = (SourceBrief)fragment.getAdapter().items.get(position);
               FragmentActivity activity = fragment.getActivity();
               // A null activity means nothing is opened and no analytics event is logged for this
               // click.
               if (activity != null) {
                  Intent intent = new Intent(activity, ControlActivity.class);
                  intent.putExtra("EXTRA_CONTROL", brief);
                  intent.putExtra("extra_apply_success_list_entry", 3);
                  intent.addFlags(268435456);
                  fragment.startActivity(intent);
                  // The event name is the page name with "_Item_onClick" appended, and the bundle
                  // carries the brief's key under "key".
                  String event = TextJoiner.join(new StringBuilder(), fragment.pageName, "_Item_onClick");
                  Bundle bundle = new Bundle();
                  bundle.putString("key", brief.getKey());
                  AnalyticsLogger.logEvent(bundle, event);
               }
            }
            return;
         }
         case 2: {
            ThemeListFragment fragment = (ThemeListFragment)this.delegate;
            if (fragment.mode == EditMode.DELETE) {
               ArrayList selected = fragment.getSelectedItems();
               int size;
               if (selected != null) {
                  size = selected.size();
               } else {
                  size = 0;
               }
               ((TextView)fragment.getBinding().actionButton).setEnabled(size > 0);
               ((TextView)fragment.getBinding().actionButton)
                  .setText(fragment.getString(R.string.chosen_n_res, Integer.valueOf(size), fragment.getString(R.string.theme)));
            } else {
               SourceBrief brief = (SourceBrief)fragment.getAdapter().items.get(position);
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  Intent intent = new Intent(activity, ThemeInstallActivity.class);
                  // The install screen gets the storage key under "key", while the analytics
                  // bundle below logs `getKey()`, a different getter.
                  intent.putExtra("key", brief.getStorageKey());
                  intent.addFlags(268435456);
                  fragment.startActivity(intent);
                  String event = TextJoiner.join(new StringBuilder(), fragment.pageName, "_Item_onClick");
                  Bundle bundle = new Bundle();
                  bundle.putString("key", brief.getKey());
                  AnalyticsLogger.logEvent(bundle, event);
               }
            }
            return;
         }
         default: {
            // For favorites, delete mode does nothing at all. Unlike kinds 1 and 2, the action
            // button is not refreshed here.
            FragmentActivity activity = ((FavoriteListFragment)this.delegate).getActivity();
            if (activity != null) {
               FavoriteListFragment fragment = (FavoriteListFragment)this.delegate;
               if (fragment.mode != EditMode.DELETE) {
                  SourceBrief brief = (SourceBrief)fragment.getAdapter().items.get(position);
                  // Tags `FlowCollectHelper.source` with "favorite" before any screen opens, so
                  // the opened flow sees it.
                  if (!StringChecks.isNullOrBlank("favorite")) {
                     FlowCollectHelper.source = "favorite";
                  }
                  // Opens the screen that matches the category of the favorite list
                  switch (fragment.category.ordinal()) {
                     // Ordinals 11, 13 and 20 share the theme screen. The brief's numeric source
                     // type is converted through `ContentType.Companion.fromValue`, and its enum
                     // name is sent as EXTRA_TYPE.
                     case 11:
                     case 13:
                     case 20: {
                        Intent intent = new Intent(activity, ThemeActivity.class);
                        intent.putExtra("EXTRA_THEME", brief);
                        ContentType.Companion registry = ContentType.Companion;
                        int sourceType = brief.getSourceType();
                        registry.getClass();
                        intent.putExtra("EXTRA_TYPE", registry.fromValue(sourceType).name());
                        intent.addFlags(268435456);
                        fragment.startActivity(intent);
                        break;
                     }
                     case 12: {
                        // Wallpaper type 6 takes the status-bar path; any other type opens through
                        // `WallpaperLauncher` with the fixed arguments false, false, 0.
                        if (brief.getWallpaperType() == 6) {
                           int statusBarMode = WallpaperStatusBarActivity.LAUNCH_MODE;
                           AudioUtils.openStatusBarWallpaper(activity, brief);
                           break;
                        }
                        int wallpaperMode = WallpaperActivity.LAUNCH_MODE;
                        WallpaperLauncher.open(activity, brief, false, false, 0);
                        break;
                     }
                     case 14: {
                        CoroutineScope scope = ListFactory.lifecycleScope(fragment);
                        CoroutineDispatcher dispatcher = CoroutineContextHolder.defaultContext;
                        // This category starts `ApplyTask` variant 12 on the background
                        // dispatcher, in the scope that `ListFactory.lifecycleScope` returns for
                        // the fragment, instead of starting an activity on the spot.
                        TaskLauncher.launch(scope, BackgroundDispatchers.background, null, new ApplyTask(fragment, brief, activity, null, 12), 2);
                        break;
                     }
                     case 15: {
                        int liveMode = LiveActivity.LAUNCH_MODE;
                        LiveActivity.start(activity, brief, false);
                        break;
                     }
                     case 19: {
                        Intent intent = new Intent(activity, ControlDownloadActivity.class);
                        intent.putExtra("EXTRA_CONTROL", brief);
                        intent.addFlags(268435456);
                        fragment.startActivity(intent);
                        break;
                     }
                     // Categories not listed open nothing, but the analytics event below is still
                     // logged for them.
                     default:
                        break;
                  }
                  // Logged after the category switch for any category, including ones that opened
                  // nothing.
                  String event = TextJoiner.join(new StringBuilder(), fragment.pageName, "_Item_onClick");
                  Bundle bundle = new Bundle();
                  bundle.putString("key", brief.getKey());
                  AnalyticsLogger.logEvent(bundle, event);
               }
            }
            return;
         }
      }
   }

   @Override
   public void openLink(AdContainerView view, String string, ClickCallback callback) {
      // Same order as `openClickUrl`: the click is reported first, then a null context throws. The
      // difference is the deep-link launcher and the `MultiHandler` wrapper around the callback.
      string.getClass();
      ((AdEventListener)this.delegate).onAdClicked();
      Context context = view.getContext();
      context.getClass();
      MultiHandler wrappedCallback = new MultiHandler(callback);
      DeepLinkLauncher launcher = LinkOpener.deepLinkLauncher;
      launcher.getClass();
      launcher.launch(context, AnalyticsLogger.parseLink(string), wrappedCallback);
   }

   @Override
   public void openUrl(AdContainerView view, String string, ClickCallback callback) {
      string.getClass();
      Context context = view.getContext();
      context.getClass();
      // No direct `onAdClicked` call here. The listener and the callback are both handed to
      // `ClickForwarder`, and `LinkOpener.open` gets the raw string without `parseLink`.
      LinkOpener.open(context, string, new ClickForwarder((AdEventListener)this.delegate, callback));
   }

   @Override
   public void onAdDismissed(Object object) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // Posts only when `markClosed()` returns true.
      if (wrapper.state.markClosed()) {
         MainThread.post(new NoOpListener(wrapper));
      }
   }

   @Override
   public void onAdFailedToLoad(Object object, LoadError error) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // Failure goes through the same `markLoaded` gate as success, with false, and posts
      // `ErrorTask` variant 1 only when the gate returns true.
      if (!wrapper.state.markLoaded(false)) {
         return;
      }
      MainThread.post(new ErrorTask(wrapper, error, 1));
   }

   @Override
   public void onScroll(float distance, boolean fromUser) {
      HorizontalSeekBarControlView view = (HorizontalSeekBarControlView)this.delegate;
      int trackLength = view.trackLength;
      // Scrolls are ignored while the track length is zero or negative, which also keeps the
      // division below from dividing by zero.
      if (trackLength > 0) {
         // The first scroll of a drag sets `dragging` and fires `onDragStart` once.
         // `onSeekProgress` clears the flag, so the next drag fires it again.
         if (!view.dragging) {
            view.dragging = true;
            Action onDragStart = view.onDragStart;
            if (onDragStart != null) {
               onDragStart.invoke();
            }
         }

         float delta = distance / trackLength;
         // `progress` is not written here, so each call measures from the progress saved before
         // the drag, plus this call's distance as a fraction of the track, clamped to 0..1.
         // Example: progress 30, max 100, track 400, distance 40 gives 0.3 + 0.1 = 0.4.
         float offset = ListFactory.clampFloat((float)view.progress / view.maxProgress + delta, 0.0F, 1.0F);
         view.setThumbFraction(offset);
         view.setFillFraction(offset);
         ValueAction onDragProgress = view.onDragProgress;
         if (onDragProgress != null) {
            onDragProgress.invoke(offset);
         }

         if (view.liveUpdate) {
            // Live updates report the truncated integer value; for an offset of 0.4 with max 100
            // the listener gets 40.
            int value = (int)(offset * view.maxProgress);
            HorizontalSeekBarControlView.getProgressListener(view).onProgressChanged(value);
         }
      }
   }

   public void onDownloadCompleted(DownloadInfo downloadInfo) {
      ItemFetcher fetcher = ((DownloadHost)((DownloadTask)this.delegate).host).fetcher;
      ViewFinder.requireNonNull(downloadInfo);
      String tag = (String)fetcher.tag;
      Intrinsics.areEqual(downloadInfo.b, tag);
   }

   @Override
   public void onSeekProgress(float percentage) {
      HorizontalSeekBarControlView view = (HorizontalSeekBarControlView)this.delegate;
      int trackLength = view.trackLength;
      // A track length of zero or below leaves progress unchanged and notifies no one.
      if (trackLength <= 0) {
         return;
      }
      view.dragging = false;
      int max = view.maxProgress;
      // Commits the drag: adds percentage / trackLength × max to the stored progress, truncates to
      // int, then clamps to 0..max. Example: percentage 40, track 400, max 100 and progress 30
      // give 10 + 30 = 40. A result above max is clamped to max.
      view.progress = ListFactory.clampInt((int)(percentage / trackLength * max + view.progress), 0, max);
      float fraction = (float)view.progress / view.maxProgress;
      view.setThumbFraction(fraction);
      view.setFillFraction(fraction);
      // The listener is notified on every commit, even when the clamped value equals the old
      // progress.
      HorizontalSeekBarControlView.getProgressListener(view).onProgressChanged(view.progress);
   }

   @Override
   public void onProgress(float progress) {
   }

   public void parseEbmlBlock(int id, int size, ExtractorInputReader input) {
      // Handles binary Matroska elements. Ids 161 and 163 fall through to the block parser below,
      // which keeps its progress in `parser.blockState` (0 = new block, 1 = header pending, 2 =
      // header parsed). The other listed ids read their payload into a track field or scratch
      // buffer, and an unlisted id is reported as malformed.
      MatroskaParser parser = (MatroskaParser)this.delegate;
      EbmlReader varintReader = parser.varintReader;
      SparseArray tracks = parser.tracks;
      EbmlReader seekIdScratch = parser.seekIdScratch;
      EbmlReader blockScratch = parser.blockScratch;
      switch (id) {
         case 161:
         case 163:
            break;
         case 165: {
            // Additional data is handled only after a block header has been parsed (state 2). It
            // is kept only when the additional id is 4 and the block's track codec is "V_VP9";
            // otherwise its bytes are skipped.
            if (parser.blockState != 2) {
               return;
            }
            TrackInfo track = (TrackInfo)tracks.get(parser.blockTrackNumber);
            int additionalId = parser.blockAdditionalId;
            EbmlReader additionalData = parser.additionalData;
            if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
               additionalData.reset(size);
               input.readFully(additionalData.data, 0, size, false);
               return;
            }
            input.skipFully(size);
            return;
         }
         case 16981:
            // The assignment inside the call allocates an array of exactly `size` bytes, stores it
            // on the current track, and then fills it.
            input.readFully(parser.currentTrack.sampleStrippedBytes = new byte[size], 0, size, false);
            return;
         case 18402: {
            byte[] bytes = new byte[size];
            input.readFully(bytes, 0, size, false);
            parser.currentTrack.cryptoData = new CryptoData(1, bytes, 0, 0);
            return;
         }
         case 21419:
            // The id is right-aligned in a 4-byte big-endian scratch buffer: zero-fill, write
            // `size` bytes at offset 4 - size, then read an unsigned int. Example: 2 bytes 1 and 2
            // become {0,0,1,2}, which reads as 258. `size` must be 4 or less.
            Arrays.fill(seekIdScratch.data, (byte)0);
            input.readFully(seekIdScratch.data, 4 - size, size, false);
            seekIdScratch.setPosition(0);
            parser.seekEntryId = (int)seekIdScratch.readUnsignedInt();
            return;
         case 25506:
            input.readFully(parser.currentTrack.codecPrivate = new byte[size], 0, size, false);
            return;
         case 30322:
            input.readFully(parser.currentTrack.projectionData = new byte[size], 0, size, false);
            return;
         default:
            ParserErrors.malformed(TextJoiner.withNumber(26, id, "Unexpected id: "));
            return;
      }

      // State 0 starts a new block. It reads the track-number varint (at most 8 bytes), records
      // how many bytes it took, resets the duration to -9223372036854775807 (element 155 can
      // overwrite it), moves to state 1 and clears the scratch.
      if (parser.blockState == 0) {
         parser.blockTrackNumber = (int)varintReader.readUnsignedVarint(input, false, true, 8);
         parser.blockTrackNumberLength = varintReader.lastLength;
         parser.blockDurationUs = -9223372036854775807L;
         parser.blockState = 1;
         blockScratch.clear();
      }

      TrackInfo track = (TrackInfo)tracks.get(parser.blockTrackNumber);
      // A block for a track that is not registered is skipped. Only the track-number bytes have
      // been consumed, so the rest of `size` is skipped and the state returns to 0.
      if (track == null) {
         input.skipFully(size - parser.blockTrackNumberLength);
         parser.blockState = 0;
         return;
      }

      if (parser.blockState == 1) {
         parser.readScratch(input, 3);
         // The third header byte holds the lacing mode in bits 1-2, which selects the branches
         // below: 0 none, 1 Xiph, 2 fixed, 3 EBML. Example: a flags byte of 6 gives (6 & 6) >> 1 =
         // 3.
         int lacing = (blockScratch.data[2] & 6) >> 1;
         if (lacing == 0) {
            parser.blockSampleCount = 1;
            int[] sizes = parser.blockSampleSizes;
            // The size array is reused across blocks and is replaced only when too small, by the
            // larger of double its length and the count needed, so it can be longer than the
            // current sample count.
            if (sizes == null) {
               sizes = new int[1];
            } else if (sizes.length < 1) {
               sizes = new int[Math.max(sizes.length * 2, 1)];
            }
            parser.blockSampleSizes = sizes;
            // Without lacing there is one sample spanning the rest of the element. Example: size
            // 100 with a 1-byte track number gives 100 - 1 - 3 = 96.
            sizes[0] = size - parser.blockTrackNumberLength - 3;
         } else {
            if (id != 163) {
               ParserErrors.malformed("Lacing only supported in SimpleBlocks.");
               return;
            }

            parser.readScratch(input, 4);
            // The fourth header byte stores the count minus one, so it yields 1 to 256 samples.
            int sampleCount = (blockScratch.data[3] & 0xff) + 1;
            parser.blockSampleCount = sampleCount;
            int[] sizes = parser.blockSampleSizes;
            if (sizes == null) {
               sizes = new int[sampleCount];
            } else if (sizes.length < sampleCount) {
               sizes = new int[Math.max(sizes.length * 2, sampleCount)];
            }
            parser.blockSampleSizes = sizes;
            if (lacing != 2) {
               if (lacing == 1) {
                  // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                  int headerSize = 4;
                  // `headerSize` counts the bytes read into the scratch from the start of the
                  // block header, so each size byte is read at that offset. Example: size bytes
                  // 255 then 10 give a sample size of 265.
                  int sampleIndex = 0;
                  int totalSize = 0;
                  int lastIndex;
                  int[] sampleSizes;
                  while (true) {
                     lastIndex = parser.blockSampleCount - 1;
                     sampleSizes = parser.blockSampleSizes;
                     if (sampleIndex >= lastIndex) {
                        break;
                     }
                     sampleSizes[sampleIndex] = 0;
                     while (true) {
                        int next = headerSize + 1;
                        parser.readScratch(input, next);
                        int value = blockScratch.data[headerSize] & 0xff;
                        int sum = parser.blockSampleSizes[sampleIndex] += value;
                        if (value != 255) {
                           totalSize += sum;
                           sampleIndex++;
                           headerSize = next;
                           break;
                        }
                        headerSize = next;
                     }
                  }
                  // The last sample has no stored size: it takes whatever remains after the track
                  // number, the full lace header and all earlier sample sizes.
                  sampleSizes[lastIndex] = size - parser.blockTrackNumberLength - headerSize - totalSize;
               } else {
                  if (lacing != 3) {
                     ParserErrors.malformed(TextJoiner.withNumber(36, lacing, "Unexpected lacing value: "));
                     return;
                  }

                  // EBML lacing: first size is a varint, the others are signed differences
                  int headerSize = 4;
                  int sampleIndex = 0;
                  int totalSize = 0;
                  int lastIndex;
                  int[] sampleSizes;
                  while (true) {
                     lastIndex = parser.blockSampleCount - 1;
                     sampleSizes = parser.blockSampleSizes;
                     if (sampleIndex >= lastIndex) {
                        break;
                     }
                     sampleSizes[sampleIndex] = 0;
                     int readPosition = headerSize + 1;
                     parser.readScratch(input, readPosition);
                     // A zero first byte has no set bit to mark the varint length, so the block is
                     // reported as malformed.
                     if (blockScratch.data[headerSize] == 0) {
                        ParserErrors.malformed("No valid varint length mask found");
                        return;
                     }

                     int lengthIndex = 0;
                     int endPosition;
                     long value;
                     while (true) {
                        if (lengthIndex >= 8) {
                           value = 0L;
                           endPosition = readPosition;
                           break;
                        }
                        // The leading set bit of the first byte gives the varint length. `value`
                        // starts as that byte with the marker bit removed, and each following byte
                        // is shifted in.
                        int mask = 1 << 7 - lengthIndex;
                        if ((blockScratch.data[headerSize] & mask) == 0) {
                           lengthIndex++;
                           continue;
                        }
                        endPosition = readPosition + lengthIndex;
                        parser.readScratch(input, endPosition);
                        value = blockScratch.data[headerSize] & 0xff & ~mask;
                        for (; readPosition < endPosition; readPosition++) {
                           value = value << 8 | blockScratch.data[readPosition] & 0xff;
                        }
                        if (sampleIndex > 0) {
                           // Sizes after the first are stored as signed differences, so a bias of
                           // 2^(7·lengthIndex+6) - 1 is subtracted. Example: a one-byte 0xC5 gives
                           // 69 - 63 = 6, so this sample is 6 bytes larger than the previous one.
                           value -= (1L << lengthIndex * 7 + 6) - 1L;
                        }
                        break;
                     }

                     // Values outside the int range are rejected before the narrowing cast.
                     if (value < -2147483648L || value > 2147483647L) {
                        ParserErrors.malformed("EBML lacing sample size out of range.");
                        return;
                     }

                     int sampleSize = (int)value;
                     int[] currentSizes = parser.blockSampleSizes;
                     if (sampleIndex != 0) {
                        sampleSize += currentSizes[sampleIndex - 1];
                     }
                     currentSizes[sampleIndex] = sampleSize;
                     totalSize += sampleSize;
                     sampleIndex++;
                     headerSize = endPosition;
                  }
                  sampleSizes[lastIndex] = size - parser.blockTrackNumberLength - headerSize - totalSize;
               }
            } else {
               // Fixed-size lacing: all samples share the same size
               int remaining = size - parser.blockTrackNumberLength - 4;
               // The payload after the track number and the 4 header bytes is split by integer
               // division. Example: 100 bytes over 4 samples gives 25 each.
               int count = parser.blockSampleCount;
               Arrays.fill(sizes, 0, count, remaining / count);
            }
         }

         byte[] header = blockScratch.data;
         // The low byte is masked but the high byte is not, so the relative timecode is signed
         // 16-bit. Example: bytes 0xFF and 0xFE give -2.
         int timecode = header[1] & 0xff | header[0] << 8;
         long clusterTimeUs = parser.clusterTimecodeUs;
         // Block time is the scaled relative timecode added to the current cluster time from
         // element 231.
         parser.blockTimeUs = parser.scaleTimecodeToUs(timecode) + clusterTimeUs;
         byte flags = blockScratch.data[2];
         int invisible = (flags & 8) == 8 ? 1 : 0;
         // Bit 0 is set when the track type is 2, or for id 163 when flag bit 0x80 is set;
         // Integer.MIN_VALUE is added when flag bit 8 is set.
         parser.blockFlags = (track.type != 2 && (id != 163 || (flags & 0x80) != 128) ? 0 : 1) | (invisible != 0 ? Integer.MIN_VALUE : 0);
         parser.blockState = 2;
         parser.blockSampleIndex = 0;
      }

      // For id 163 every sample is written and committed in one pass. Each sample is offset by
      // index × defaultSampleDurationNs / 1000. Example: 20,000,000 ns at index 2 adds 40,000 µs.
      // The state then returns to 0.
      if (id == 163) {
         while (parser.blockSampleIndex < parser.blockSampleCount) {
            parser.writeSampleData(input, track, parser.blockSampleSizes[parser.blockSampleIndex]);
            parser.commitSample(track, parser.blockTimeUs + parser.blockSampleIndex * track.defaultSampleDurationNs / 1000);
            parser.blockSampleIndex++;
         }
         parser.blockState = 0;
         return;
      }

      // For id 161 only the first sample is written, and no commit happens. The state stays at 2,
      // which is what lets element 165 read additional data for this block.
      parser.writeSampleData(input, track, parser.blockSampleSizes[0]);
   }

   public HandleInfo getHandle() {
      // Returns null whatever the instance holds.
      return null;
   }

   public DelegateHost getDelegateHost() {
      return (DelegateHost)this.delegate;
   }

   public UUID getDefaultUuid() {
      return KnownUuids.DEFAULT;
   }

   public int getVersion() {
      return 1;
   }

   public void parseEbmlUnsigned(int id, long value) throws ContainerParseException {
      // Handles unsigned Matroska elements. Header checks report any value outside the accepted
      // set through `ValueErrors.unsupported`, and other ids copy or map the value onto the
      // current track or parser. Ids the switch does not list are ignored.
      MatroskaParser parser = (MatroskaParser)this.delegate;
      switch (id) {
         case 20529:
            if (value != 0L) {
               ValueErrors.unsupported(55, value, "ContentEncodingOrder ");
            }
            return;
         case 20530:
            if (value != 1L) {
               ValueErrors.unsupported(55, value, "ContentEncodingScope ");
            }
            return;
         case 131:
            parser.currentTrack.type = (int)value;
            return;
         case 136:
            parser.currentTrack.flagDefault = value == 1L;
            return;
         case 155:
            // Durations, cue times and cluster times go through `scaleTimecodeToUs`; the codec
            // delay and seek pre-roll below are stored as given.
            parser.blockDurationUs = parser.scaleTimecodeToUs(value);
            return;
         case 159:
            parser.currentTrack.channelCount = (int)value;
            return;
         case 176:
            parser.currentTrack.width = (int)value;
            return;
         case 179: {
            LongList cueTimes = parser.cueTimesUs;
            long timeUs = parser.scaleTimecodeToUs(value);
            int count = cueTimes.size;
            long[] values = cueTimes.values;
            // The cue-time list doubles its backing array when full, then appends at `size`.
            if (count == values.length) {
               cueTimes.values = Arrays.copyOf(values, count * 2);
            }
            cueTimes.values[cueTimes.size++] = timeUs;
            return;
         }
         case 186:
            parser.currentTrack.height = (int)value;
            return;
         case 215:
            parser.currentTrack.number = (int)value;
            return;
         case 231:
            parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value);
            return;
         case 238:
            parser.blockAdditionalId = (int)value;
            return;
         case 241:
            // Only the first cluster position is kept. Once `seenClusterPositionForCuePoint` is
            // set, further values are ignored.
            if (!parser.seenClusterPositionForCuePoint) {
               LongList positions = parser.cueClusterPositions;
               int count = positions.size;
               long[] values = positions.values;
               if (count == values.length) {
                  positions.values = Arrays.copyOf(values, count * 2);
               }
               positions.values[positions.size++] = value;
               parser.seenClusterPositionForCuePoint = true;
            }
            return;
         case 251:
            parser.blockHasReferenceBlock = true;
            return;
         case 16980:
            if (value != 3L) {
               ValueErrors.unsupported(50, value, "ContentCompAlgo ");
            }
            return;
         case 17029:
            if (value < 1L || value > 2L) {
               ValueErrors.unsupported(53, value, "DocTypeReadVersion ");
            }
            return;
         case 17143:
            if (value != 1L) {
               ValueErrors.unsupported(50, value, "EBMLReadVersion ");
            }
            return;
         case 18401:
            if (value != 5L) {
               ValueErrors.unsupported(49, value, "ContentEncAlgo ");
            }
            return;
         case 18408:
            if (value != 1L) {
               ValueErrors.unsupported(56, value, "AESSettingsCipherMode ");
            }
            return;
         case 21420:
            // Seek positions are stored relative to the segment, so the segment content position
            // is added. Example: 4000 relative with a segment start of 59 gives 4059.
            parser.seekEntryPosition = value + parser.segmentContentPosition;
            return;
         case 21432:
            // Only container values 0, 1, 3 and 15 are mapped, to 0, 2, 1 and 3. Any other value
            // leaves the track's stereo mode unchanged.
            switch ((int)value) {
               case 0:
                  parser.currentTrack.stereoMode = 0;
                  return;
               case 1:
                  parser.currentTrack.stereoMode = 2;
                  return;
               case 3:
                  parser.currentTrack.stereoMode = 1;
                  return;
               case 15:
                  parser.currentTrack.stereoMode = 3;
                  return;
               default:
                  return;
            }
         case 21680:
            parser.currentTrack.displayWidth = (int)value;
            return;
         case 21682:
            parser.currentTrack.displayUnit = (int)value;
            return;
         case 21690:
            parser.currentTrack.displayHeight = (int)value;
            return;
         case 21930:
            parser.currentTrack.flagForced = value == 1L;
            return;
         case 21945:
            switch ((int)value) {
               // The numbering swaps here: container value 1 becomes 2 and value 2 becomes 1.
               case 1:
                  parser.currentTrack.colorRange = 2;
                  return;
               case 2:
                  parser.currentTrack.colorRange = 1;
                  return;
               default:
                  return;
            }
         case 21946:
            switch ((int)value) {
               case 1:
               case 6:
               case 7:
                  parser.currentTrack.colorTransfer = 3;
                  return;
               case 16:
                  parser.currentTrack.colorTransfer = 6;
                  return;
               case 18:
                  parser.currentTrack.colorTransfer = 7;
                  return;
               default:
                  return;
            }
         case 21947: {
            TrackInfo track = parser.currentTrack;
            // `hasColorInfo` is set before the switch, so it becomes true even for a value that
            // maps to no color space.
            track.hasColorInfo = true;
            switch ((int)value) {
               case 1:
                  track.colorSpace = 1;
                  return;
               case 9:
                  track.colorSpace = 6;
                  return;
               case 4:
               case 5:
               case 6:
               case 7:
                  track.colorSpace = 2;
                  return;
               default:
                  return;
            }
         }
         case 21948:
            parser.currentTrack.maxContentLuminance = (int)value;
            return;
         case 21949:
            parser.currentTrack.maxFrameAverageLuminance = (int)value;
            return;
         case 21998:
            parser.currentTrack.maxBlockAdditionId = (int)value;
            return;
         case 22186:
            parser.currentTrack.codecDelayNs = value;
            return;
         case 22203:
            parser.currentTrack.seekPreRollNs = value;
            return;
         case 25188:
            parser.currentTrack.audioBitDepth = (int)value;
            return;
         case 30321:
            // Values 0-3 are copied unchanged; any other value leaves the projection type as it
            // was.
            switch ((int)value) {
               case 0:
                  parser.currentTrack.projectionType = 0;
                  return;
               case 1:
                  parser.currentTrack.projectionType = 1;
                  return;
               case 2:
                  parser.currentTrack.projectionType = 2;
                  return;
               case 3:
                  parser.currentTrack.projectionType = 3;
                  return;
               default:
                  return;
            }
         case 2352003:
            parser.currentTrack.defaultSampleDurationNs = (int)value;
            return;
         case 2807729:
            parser.timecodeScale = value;
            return;
         default:
            return;
      }
   }

   @Override
   public boolean filter(CharSequence charSequence, int start, int end, MatchState tracker) {
      // On a match the low two flag bits are kept, bit 4 is set, all other bits are cleared, and
      // false is returned. Example: flags 11 become (11 & 3) | 4 = 7.
      if (TextUtils.equals(charSequence.subSequence(start, end), (String)this.delegate)) {
         tracker.flags = tracker.flags & 3 | 4;
         return false;
      } else {
         return true;
      }
   }

   @Override
   public Object get() {
      Context context = (Context)((ContextHolder)this.delegate).context;
      // Builds a new Picasso instance from the holder's context on each call and passes it to
      // `AudioUtils.setDefaultInstance` before returning it.
      Picasso picasso = new Picasso.Builder(context).build();
      AudioUtils.setDefaultInstance(picasso);
      return picasso;
   }

   @Override
   public Object getResult() {
      // Returns the listener itself, not a separate result object.
      return this;
   }

   @Override
   public void handle(TrackListener listener) {
      TrackHolder audioPlayer = (TrackHolder)this.delegate;
      // Passes the delegate's current track to `onPlaybackCompleted`.
      listener.onPlaybackCompleted(audioPlayer.track);
   }

   @Override
   public void onAdLoadFailed(AdContainerView view, ErrorEvent error) {
      AdEventListener listener = (AdEventListener)this.delegate;
      // The view's error event is converted with `AdErrors.fromEvent` before being passed to the
      // BidMachine load-fail callback; the adapter is null-checked first.
      AdFailure failure = AdErrors.fromEvent(error);
      ProcessCallbackAdapter client = (ProcessCallbackAdapter)listener;
      client.getClass();
      ((AdProcessCallback)client.callback).processLoadFail(failure);
   }

   @Override
   public void onAdShowFailed(AdContainerView view, ErrorEvent error) {
      AdEventListener listener = (AdEventListener)this.delegate;
      // Same conversion as the load-failure path, ending in `processShowFail`.
      AdFailure failure = AdErrors.fromEvent(error);
      ProcessCallbackAdapter client = (ProcessCallbackAdapter)listener;
      client.getClass();
      ((AdProcessCallback)client.callback).processShowFail(failure);
   }

   @Override
   public void onAdOpened(AdContainerView view) {
      ((ViewAdAdapter)((AdEventListener)this.delegate)).onOpened(view);
   }

   public void onDetached(SessionInfo info) {
   }

   @Override
   public void onShow() {
      DiyWallpaperActivity activity = (DiyWallpaperActivity)this.delegate;
      android.app.Dialog dialog = activity.pendingDialog;
      // A pending dialog is dismissed and the activity stays open. Only when no dialog is pending
      // does the activity finish with a true result.
      if (dialog != null) {
         dialog.dismiss();
      } else {
         activity.finishWithResult(true);
      }
   }

   @Override
   public void onConfirm() {
      DiyWallpaperActivity activity = (DiyWallpaperActivity)this.delegate;
      int launchMode = DiyWallpaperActivity.LAUNCH_MODE;
      // Confirmation saves the wallpaper with both flags true.
      activity.saveWallpaper(true, true);
   }

   public void onSetup(SessionInfo info) {
   }

   @Override
   public void finishAdShow(AdContainerView view, ErrorEvent error) {
      ProcessCallbackAdapter client = (ProcessCallbackAdapter)((AdEventListener)this.delegate);
      // The error event is not used; the show is reported as finished either way.
      client.onShowFinished();
   }

   @Override
   public void startLoad(Object object) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      // The tracker is reset and the request mark is applied on every call. Only the first call
      // that flips `loadStarted` dispatches event 11 and posts `CallbackTask` variant 0.
      wrapper.tracker.reset();
      AdStateMachine adStateMachine = wrapper.state;
      if (adStateMachine.markRequested(false)) {
         MainThread.post(new NoOpListener(wrapper));
      }

      boolean atomicallySet = ((AtomicBoolean)adStateMachine.loadStarted).compareAndSet(false, true);
      if (atomicallySet) {
         adStateMachine.dispatch(11);
      }

      if (!atomicallySet) {
         return;
      } else {
         MainThread.post(new CallbackTask(wrapper, 0));
      }
   }

   @Override
   public void requestShow(Object object, ShowOptions options) {
      LoadedAd ad = (LoadedAd)object;
      AdEventRelay wrapper = (AdEventRelay)this.delegate;
      AdStateMachine adStateMachine = wrapper.state;
      // Event 8 is dispatched only once, but `DeferredAction` variant 2 is posted on every call,
      // unlike expiry and load start, which post only the first time.
      boolean atomicallySet = ((AtomicBoolean)adStateMachine.showRequested).compareAndSet(false, true);
      if (atomicallySet) {
         adStateMachine.dispatch(8);
      }

      MainThread.post(new DeferredAction(2, wrapper, options));
   }

   public String serialize(Object object) {
      StringWriter stringWriter = new StringWriter();

      try {
         JsonConfig config = (JsonConfig)this.delegate;
         // Writes the object as a tree using the configured format, adapters, flags and indent,
         // then finishes and flushes into the in-memory writer before its text is returned.
         JsonTreeWriter jsonWriter = new JsonTreeWriter(stringWriter, config.format, config.adapters, config.flags, config.indent);
         jsonWriter.write(object);
         jsonWriter.finish();
         jsonWriter.out.flush();
      } catch (IOException e) {
      }
      return stringWriter.toString();
   }

   public FavoriteSelectionListener(AdEventListener delegate) {
      this.kind = 28;
      // Rejects a null listener with NullPointerException before storing it.
      delegate.getClass();
      this.delegate = delegate;
   }

   public FavoriteSelectionListener(Object object, int init) {
      // No check ties `init` to the object's type; the caller must pass a delegate that matches
      // the callbacks this kind will receive.
      this.kind = init;
      this.delegate = object;
   }

   /**
    * Type 26 leaves delegate null. Type 27 creates the ParsableByteArray that feed needs, and type 29
    * creates a DelegateState. Every other type gets an EbmlReader.
    */
   public FavoriteSelectionListener(int type) {
      this.kind = type;
      switch (type) {
         case 26:
            break;
         case 27:
            this.delegate = new ParsableByteArray();
            break;
         case 29:
            this.delegate = new DelegateState();
            break;
         default:
            this.delegate = new EbmlReader(10, 5);
      }
   }

   public FavoriteSelectionListener(Handler handler) {
      this.kind = 6;
      // Wraps the handler in `HandlerExecutor` variant 3, the executor that `deliverResponse`
      // posts to.
      this.delegate = new HandlerExecutor(handler, 3);
   }

   @Override
   public void feed(byte[] data, int offset, int length, OutputOptions options, androidx.media3.common.util.Consumer output) {
      ParsableByteArray reader = (ParsableByteArray)this.delegate;
      // The reader's limit becomes offset + length and its position is set to offset, so only that
      // slice of `data` is parsed.
      reader.reset(data, length + offset);
      reader.setPosition(offset);
      ArrayList cues = new ArrayList<>();

      while (reader.bytesLeft() > 0) {
         // Each top-level box needs at least an 8-byte header, a size and then a type; the size
         // includes those 8 bytes.
         Preconditions2.checkArgument(reader.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
         int boxSize = reader.readInt();
         // Only this box type produces a cue. Any other top-level box is skipped by its size minus
         // the 8 header bytes already read.
         if (reader.readInt() == 1987343459) {
            boxSize -= 8;
            CharSequence text = null;
            CueSpec spec = null;

            while (boxSize > 0) {
               Preconditions2.checkArgument(boxSize >= 8, "Incomplete vtt cue box header found.");
               int childSize = reader.readInt();
               int childType = reader.readInt();
               boxSize -= 8;
               int payloadLength = childSize - 8;
               byte[] bytes = reader.data;
               int position = reader.position;
               int apiLevel = RuntimeInfo.apiLevel;
               // Each child payload is decoded as UTF-8 from the current position, and the reader
               // then moves past it, so payload length is child size minus 8.
               String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
               reader.skipBytes(payloadLength);
               boxSize -= payloadLength;
               // A settings child builds the cue spec; if a box has several, the last one wins. A
               // text child is trimmed and parsed with no styles; other child types are read and
               // discarded.
               if (childType == 1937011815) {
                  CueBuilder builder = new CueBuilder();
                  WebvttParser.parseSettings(payload, builder);
                  spec = builder.toSpec();
                  continue;
               }
               if (childType == 1885436268) {
                  text = WebvttParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
               }
            }

            if (text == null) {
               // A box with no text child still yields a cue, with empty text.
               text = "";
            }

            Cue cue;
            // With settings present the text goes into that spec; otherwise a default builder
            // carries only the text.
            if (spec != null) {
               spec.text = text;
               cue = spec.build();
            } else {
               Pattern pattern = WebvttParser.PATTERN;
               CueBuilder builder = new CueBuilder();
               builder.text = text;
               cue = builder.toSpec().build();
            }

            cues.add(cue);
         } else {
            boxSize -= 8;
            reader.skipBytes(boxSize);
         }
      }

      // All cues from the sample go out as one `CueList`, with both time arguments set to
      // -9223372036854775807.
      output.accept(new CueList(cues, -9223372036854775807L, -9223372036854775807L));
   }
}
