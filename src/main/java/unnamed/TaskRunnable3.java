/*
 * Funnels many unrelated deferred actions through one Runnable. Each instance pairs a type code
 * with a target and an argument, and run() switches on the code, casts both objects and performs
 * the matching action. The cases deliver lists and enqueue results, rebuild download requests,
 * apply playback snapshot updates once every pending acknowledgement has arrived, load preview
 * bitmaps sized to views, complete futures, release an audio track, set thread policy, bind
 * previews and settle a constraint-tracking worker's future. Case 17 hands off to runDownloadTask,
 * which runs one download and then broadcasts a backoff reset.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.util.ConditionVariable;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerAccess;
import com.google.common.util.concurrent.ListenableFuture;

import biz.olaex.mediation.meta.FacebookAdapterConfiguration;

import com.inmobi.media.Ej;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlEditorActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPageActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.DiyLiveWallpaperModel;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.elbelix.plugin.views.RoundedCornerImageView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Extras;

import io.appmetrica.analytics.impl.Ed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRunnable3 implements Runnable
{
   /**
    * Selects the branch of run(). Codes 0 through 28 each have a case, and any other value falls
    * to the default branch, which delivers a list.
    */
   public final  int             type;
   /**
    * The object the chosen case acts on. It must match that case's cast, or run() throws
    * ClassCastException.
    */
   public final  Object           target;
   /**
    * Data for the chosen case, cast the same way as target. Cases 19 and 20 reuse this name for
    * different types.
    */
   public final  Object           argument;
   
   /**
    * Builds a type-8 task that applies rect as the bounds of view. The helper parameter is not
    * stored.
    */
   public TaskRunnable3(final ViewBoundsHelper helper,
                       final View view,
                       final Rect rect)
   {
      this.type = 8;
      this.target = view;
      this.argument = rect;
   }
   
   /**
    * General form. The caller must pair type with the target and argument classes that the
    * matching case casts to.
    */
   public TaskRunnable3(final int type,
                       final Object target,
                       final Object argument)
   {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }
   
   @Override
   public final void run()
   {
      // Scratch state shared by cases 20 to 22. Each of those cases resets it to
      // -9223372036854775807 (Long.MIN_VALUE + 1) and true before use.
      long positionUs;
      boolean discontinuity;
      switch (type)
      {
       default:
         {
            // Reached for any unlisted type. The argument must be a List.
            final ListReceiver receiver = (ListReceiver) target;
            final List list = (List) argument;
            // getClass() throws NullPointerException on a null list before delivery. A null
            // receiver, by contrast, is skipped silently.
            list.getClass();
            if (receiver != null)
            {
               receiver.receive(list);
               return;
            }
            return;
         }
       case 28:
         {
            final MultiRoleHandler handler = (MultiRoleHandler) target;
            final EnqueueResult payload = (EnqueueResult) argument;
            handler.onEnqueued(payload);
            return;
         }
       case 27:
         {
            // Rebuilds a fresh Request from each stored download (the pair's first value), keeps
            // the pair's second value beside it, and hands the whole list to the dispatcher's c in
            // one call.
            final CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) target;
            final ArrayList entries = (ArrayList) argument;
            // Presizes the result from entries, with 10 as the fallback capacity.
            final ArrayList<AppCandidateEntry> requests = new ArrayList<AppCandidateEntry>(CollectionSizes.sizeOrDefault(entries, 10));
            for (final AppCandidateEntry next : (Iterable<AppCandidateEntry>) entries)
            {
               // The double cast requires first to be a DownloadInfo, not just any Download.
               final DownloadInfo downloadInfo = (DownloadInfo) (Download) next.first;
               final String d = downloadInfo.d;
               final String e = downloadInfo.e;
               final Request request = new Request(d, e);
               request.c = downloadInfo.f;
               request.d.putAll(downloadInfo.h);
               request.f = downloadInfo.m;
               request.e = downloadInfo.g;
               request.h = downloadInfo.p;
               request.b = downloadInfo.q;
               request.i = downloadInfo.r;
               // toMutableMap copies the stored extras into a new map, so later edits to the
               // request's extras leave the download's map alone.
               request.k = new Extras(kotlin.collections.MapsKt.toMutableMap(downloadInfo.s.b));
               // A negative attempt limit reports an error and abandons the whole batch. Requests
               // built so far are dropped, and c is never called.
               if (downloadInfo.t < 0)
               {
                  ErrorReporter.report("The maximum number of attempts has to be greater than -1");
                  return;
               }
               request.j = downloadInfo.t;
               requests.add(new AppCandidateEntry(request, next.second));
            }
            callbackDispatcher2.c(requests);
            return;
         }
       case 26:
         {
            ((MultiRoleHandler) target).onEnqueued(((AppCandidateEntry) argument).first);
            return;
         }
       case 25:
         {
            ((MultiRoleHandler) target).onEnqueued(((AppCandidateEntry) argument).second);
            return;
         }
       case 24:
         {
            // Wraps owner and token in a DelegatingCallback and posts it to the owner's presenter
            // with -1 as the event argument. The presenter must be a CleanupListPresenter.
            final SelectionOwner mediaRequest = (SelectionOwner) target;
            final SelectionToken encoderSettings = (SelectionToken) argument;
            ((CleanupListPresenter) mediaRequest.presenter).postEvent(-1, new DelegatingCallback(mediaRequest, encoderSettings));
            return;
         }
       case 23:
         {
            FacebookAdapterConfiguration.a((FacebookAdapterConfiguration) target, (Context) argument);
            return;
         }
       case 22:
         {
            // Applies a batch of player updates only once all outstanding acknowledgements are
            // counted. Each update subtracts its acks from pendingAcks, and the snapshot is
            // applied only when the count reaches exactly zero. For example, pendingAcks 3 with an
            // update carrying 2 leaves 1, and nothing is applied yet.
            final PlayerCore playerCore = (PlayerCore) target;
            final PlayerUpdate update = (PlayerUpdate) argument;
            positionUs = -9223372036854775807L;
            discontinuity = true;
            playerCore.pendingAcks -= update.acks;
            if (update.discontinuity)
            {
               playerCore.pendingReason = update.reason;
               playerCore.hasPendingDiscontinuity = true;
            }
            if (update.hasSecondaryReason)
            {
               // Only this player variant tracks a secondary reason. It is passed to applySnapshot
               // below.
               playerCore.pendingSecondaryReason = update.secondaryReason;
            }
            if (playerCore.pendingAcks == 0)
            {
               final PlayerTimeline timeline = update.snapshot.timeline;
               // Moving from a non-empty timeline to an empty one resets the masking index to -1
               // and the masking position to 0.
               if (!playerCore.snapshot.timeline.isEmpty() && timeline.isEmpty())
               {
                  playerCore.maskingIndex = -1;
                  playerCore.maskingPosition = 0L;
               }
               if (!timeline.isEmpty())
               {
                  // The playlist timeline must have exactly one child per source entry, or
                  // checkState fails. Each child is stored on the entry with the same index.
                  final List children = Arrays.asList(((PlayerPlaylistTimeline) timeline).children);
                  Preconditions2.checkState(children.size() == playerCore.sourceEntries.size());
                  for (int i = 0; i < children.size(); ++i)
                  {
                     ((PlayerSourceEntry) playerCore.sourceEntries.get(i)).timeline = (PlayerTimeline) children.get(i);
                  }
               }
               if (playerCore.hasPendingDiscontinuity)
               {
                  // A pending discontinuity is dropped when the new snapshot has the same media id
                  // and sits at exactly the requested position.
                  if (update.snapshot.mediaId.equals(playerCore.snapshot.mediaId) && update.snapshot.position == playerCore.snapshot.requestedPosition)
                  {
                     discontinuity = false;
                  }
                  if (discontinuity)
                  {
                     // For a non-ad period in a non-empty timeline, the position is shifted by the
                     // period's offset, looked up into the reused period object. For example,
                     // position 2000 with offset 500 gives 2500. Ads and empty timelines use the
                     // raw position.
                     if (!timeline.isEmpty() && !update.snapshot.mediaId.isAd())
                     {
                        final PlayerSnapshot snapshot = update.snapshot;
                        final PlayerPeriodKey mediaId = snapshot.mediaId;
                        final long position = snapshot.position;
                        final PlayerPeriod period = playerCore.period;
                        timeline.getPeriod(mediaId.uid, period);
                        positionUs = position + period.offset;
                     }
                     else
                     {
                        positionUs = update.snapshot.position;
                     }
                  }
               }
               else
               {
                  // Without a pending discontinuity, the flag is false and the position keeps the
                  // sentinel value.
                  discontinuity = false;
                  positionUs = -9223372036854775807L;
               }
               // Cleared before applying, so the next batch starts without a stale discontinuity.
               playerCore.hasPendingDiscontinuity = false;
               playerCore.applySnapshot(update.snapshot, 1, playerCore.pendingSecondaryReason, false, discontinuity, playerCore.pendingReason, positionUs, -1, false);
            }
            return;
         }
       case 21:
         {
            // Same acknowledgement counting and discontinuity logic as case 22, for the queue
            // core. It has no secondary reason, and applySnapshot takes one fewer argument.
            final QueuePlayerCore queueCore = (QueuePlayerCore) target;
            final SnapshotUpdate update = (SnapshotUpdate) argument;
            positionUs = -9223372036854775807L;
            discontinuity = true;
            queueCore.pendingAcks -= update.acks;
            if (update.discontinuity)
            {
               queueCore.pendingReason = update.reason;
               queueCore.hasPendingDiscontinuity = true;
            }
            if (queueCore.pendingAcks == 0)
            {
               final QueueTimeline timeline = (QueueTimeline) ((PlaybackSnapshot) update.snapshot).timeline;
               if (!((QueueTimeline) queueCore.snapshot.timeline).isEmpty() && timeline.isEmpty())
               {
                  queueCore.maskingIndex = -1;
                  queueCore.maskingPosition = 0L;
               }
               if (!timeline.isEmpty())
               {
                  final List children = Arrays.asList(((QueuePlaylistTimeline) timeline).children);
                  // The child count must equal the number of source entries, as in case 22.
                  Preconditions2.checkState(children.size() == queueCore.sourceEntries.size());
                  for (int j = 0; j < children.size(); ++j)
                  {
                     ((QueueSourceEntry) queueCore.sourceEntries.get(j)).timeline = (QueueTimeline) children.get(j);
                  }
               }
               if (queueCore.hasPendingDiscontinuity)
               {
                  // Identical media id and a position equal to the requested one cancel the
                  // discontinuity.
                  if (((QueuePeriodKey) ((PlaybackSnapshot) update.snapshot).mediaId).equals((QueuePeriodKey) queueCore.snapshot.mediaId) && ((PlaybackSnapshot) update.snapshot).position == queueCore.snapshot.requestedPosition)
                  {
                     discontinuity = false;
                  }
                  if (discontinuity)
                  {
                     if (!timeline.isEmpty() && !((QueuePeriodKey) ((PlaybackSnapshot) update.snapshot).mediaId).isAd())
                     {
                        final PlaybackSnapshot snapshot = (PlaybackSnapshot) update.snapshot;
                        final QueuePeriodKey mediaId = (QueuePeriodKey) snapshot.mediaId;
                        final long position = snapshot.position;
                        final QueuePeriod period = queueCore.period;
                        // Looks up the period by uid into the core's reused period object, then
                        // adds its offset to the snapshot position.
                        timeline.getPeriod(mediaId.uid, period);
                        positionUs = position + period.offset;
                     }
                     else
                     {
                        positionUs = ((PlaybackSnapshot) update.snapshot).position;
                     }
                  }
               }
               else
               {
                  discontinuity = false;
                  positionUs = -9223372036854775807L;
               }
               queueCore.hasPendingDiscontinuity = false;
               // Applies the snapshot with the stored reason and the derived position. The flag
               // was already cleared on the line above.
               queueCore.applySnapshot((PlaybackSnapshot) update.snapshot, 1, discontinuity, queueCore.pendingReason, positionUs, -1, false);
            }
            return;
         }
       case 20:
         {
            // The same flow again for the media core. Here the period is looked up by periodUid,
            // and ListFactory performs the state check.
            final MediaPlayerCore mediaCore = (MediaPlayerCore) target;
            final SnapshotUpdate update = (SnapshotUpdate) argument;
            positionUs = -9223372036854775807L;
            discontinuity = true;
            mediaCore.pendingAcks -= update.acks;
            if (update.discontinuity)
            {
               mediaCore.pendingReason = update.reason;
               mediaCore.hasPendingDiscontinuity = true;
            }
            if (mediaCore.pendingAcks == 0)
            {
               final MediaTimeline timeline = (MediaTimeline) ((PlaybackSnapshot) update.snapshot).timeline;
               if (!((MediaTimeline) mediaCore.snapshot.timeline).isEmpty() && timeline.isEmpty())
               {
                  mediaCore.maskingIndex = -1;
                  mediaCore.maskingPosition = 0L;
               }
               if (!timeline.isEmpty())
               {
                  final List children = Arrays.asList(((MediaPlaylistTimeline) timeline).children);
                  // Fails when the playlist's child count differs from the number of source
                  // entries.
                  ListFactory.checkState(children.size() == mediaCore.sourceEntries.size());
                  for (int k = 0; k < children.size(); ++k)
                  {
                     ((MediaSourceEntry) mediaCore.sourceEntries.get(k)).timeline = (MediaTimeline) children.get(k);
                  }
               }
               if (mediaCore.hasPendingDiscontinuity)
               {
                  // The discontinuity is suppressed when the snapshot lands on the same media id
                  // at the requested position.
                  if (((MediaPeriodKey) ((PlaybackSnapshot) update.snapshot).mediaId).equals((MediaPeriodKey) mediaCore.snapshot.mediaId) && ((PlaybackSnapshot) update.snapshot).position == mediaCore.snapshot.requestedPosition)
                  {
                     discontinuity = false;
                  }
                  if (discontinuity)
                  {
                     if (!timeline.isEmpty() && !((MediaPeriodKey) ((PlaybackSnapshot) update.snapshot).mediaId).isAd())
                     {
                        final PlaybackSnapshot snapshot = (PlaybackSnapshot) update.snapshot;
                        final MediaPeriodKey mediaId = (MediaPeriodKey) snapshot.mediaId;
                        final long position = snapshot.position;
                        final MediaTimelinePeriod period = mediaCore.period;
                        // Reuses mediaCore.period as the lookup target, so its offset reflects
                        // this snapshot's period.
                        timeline.getPeriod(mediaId.periodUid, period);
                        positionUs = position + period.offset;
                     }
                     else
                     {
                        positionUs = ((PlaybackSnapshot) update.snapshot).position;
                     }
                  }
               }
               else
               {
                  discontinuity = false;
                  positionUs = -9223372036854775807L;
               }
               mediaCore.hasPendingDiscontinuity = false;
               // This applySnapshot variant takes no trailing boolean.
               mediaCore.applySnapshot((PlaybackSnapshot) update.snapshot, 1, discontinuity, mediaCore.pendingReason, positionUs, -1);
            }
            return;
         }
       case 19:
         {
            Ej.d((Ej) target, (String) argument);
            return;
         }
       case 18:
         {
            Ed.a((Ed) target, (List) argument);
            return;
         }
       case 17:
         {
            // Runs the download on the current thread. See runDownloadTask.
            runDownloadTask();
            return;
         }
       case 16:
         {
            // Acts only while the activity is alive. It shows the source in the background image
            // and also requests a bitmap sized to the preview container, delivered to a
            // DrawableTarget with code 6.
            final DiyWallpaperActivity wallpaperActivity = (DiyWallpaperActivity) target;
            final String source = (String) argument;
            if (!wallpaperActivity.isFinishing() && !wallpaperActivity.isDestroyed())
            {
               final int width = wallpaperActivity.getBinding().previewContainer.getWidth();
               // A width of 0 means the container has not been laid out yet, so 230dp is used.
               // Height falls back to 470dp the same way. For example, at density 2.0 an unlaid
               // container gives 460 by 940 pixels.
               Integer widthOrNull;
               if (width > 0)
               {
                  widthOrNull = width;
               }
               else
               {
                  widthOrNull = null;
               }
               int targetWidth;
               if (widthOrNull != null)
               {
                  targetWidth = widthOrNull;
               }
               else
               {
                  targetWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, wallpaperActivity.getResources().getDisplayMetrics());
               }
               final int height = wallpaperActivity.getBinding().previewContainer.getHeight();
               Integer heightOrNull;
               if (height > 0)
               {
                  heightOrNull = height;
               }
               else
               {
                  heightOrNull = null;
               }
               int targetHeight;
               if (heightOrNull != null)
               {
                  targetHeight = heightOrNull;
               }
               else
               {
                  targetHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470.0f, wallpaperActivity.getResources().getDisplayMetrics());
               }
               // A non-null source is also saved as the model's background when a model exists.
               // The image loads below run whether or not source is null.
               if (source != null)
               {
                  final DiyLiveWallpaperModel model = wallpaperActivity.diyModel;
                  if (model != null)
                  {
                     model.setBackground(source);
                  }
               }
               Glide.with(wallpaperActivity).load(source).into(wallpaperActivity.getBinding().backgroundImage);
               final RequestBuilder request = Glide.with(wallpaperActivity).asBitmap().load(source).override(targetWidth, targetHeight);
               request.into(new DrawableTarget(wallpaperActivity, 6));
               return;
            }
            return;
         }
       case 15:
         {
            // Same sizing rule as case 16, using the preview activity's resImg. The full image
            // goes into resImg and the sized bitmap to DrawableTarget code 4.
            final DiyControlPreviewActivity previewActivity = (DiyControlPreviewActivity) target;
            final String source = (String) argument;
            if (!previewActivity.isFinishing() && !previewActivity.isDestroyed())
            {
               final ActivityDiyControlPreviewBinding widthBinding = previewActivity.binding;
               // binding is a late-initialized property. Reaching here before it is set throws
               // UninitializedPropertyAccessException, so the following throw is never reached.
               if (widthBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final int width = widthBinding.resImg.getWidth();
               Integer widthOrNull;
               if (width > 0)
               {
                  widthOrNull = width;
               }
               else
               {
                  widthOrNull = null;
               }
               int targetWidth;
               if (widthOrNull != null)
               {
                  targetWidth = (int) widthOrNull;
               }
               else
               {
                  // 230dp fallback when resImg has no width yet.
                  targetWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, previewActivity.getResources().getDisplayMetrics());
               }
               final ActivityDiyControlPreviewBinding heightBinding = previewActivity.binding;
               if (heightBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final int height = heightBinding.resImg.getHeight();
               Integer heightOrNull;
               if (height > 0)
               {
                  heightOrNull = height;
               }
               else
               {
                  heightOrNull = null;
               }
               int targetHeight;
               if (heightOrNull != null)
               {
                  targetHeight = (int) heightOrNull;
               }
               else
               {
                  // 470dp fallback when resImg has no height yet.
                  targetHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470.0f, previewActivity.getResources().getDisplayMetrics());
               }
               final RequestBuilder imageRequest = Glide.with(previewActivity).load(source);
               final ActivityDiyControlPreviewBinding imageBinding = previewActivity.binding;
               if (imageBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               imageRequest.into(imageBinding.resImg);
               final RequestBuilder request = Glide.with(previewActivity).asBitmap().load(source).override(targetWidth, targetHeight);
               request.into(new DrawableTarget(previewActivity, 4));
               return;
            }
            return;
         }
       case 14:
         {
            // Unlike cases 13, 15 and 16, an unlaid preview falls back to the full display width
            // and height. Only the sized bitmap request is made, delivered to DrawableTarget code
            // 3.
            final DiyControlPageActivity pageActivity = (DiyControlPageActivity) target;
            final Object source = argument;
            if (!pageActivity.isFinishing() && !pageActivity.isDestroyed())
            {
               final DiyControlPageBinding widthBinding = pageActivity.binding;
               if (widthBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final int width = widthBinding.previewImage.getWidth();
               Integer widthOrNull;
               if (width > 0)
               {
                  widthOrNull = width;
               }
               else
               {
                  widthOrNull = null;
               }
               int targetWidth;
               if (widthOrNull != null)
               {
                  targetWidth = widthOrNull;
               }
               else
               {
                  targetWidth = pageActivity.getResources().getDisplayMetrics().widthPixels;
               }
               final DiyControlPageBinding heightBinding = pageActivity.binding;
               if (heightBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final int height = heightBinding.previewImage.getHeight();
               Integer heightOrNull;
               if (height > 0)
               {
                  heightOrNull = height;
               }
               else
               {
                  heightOrNull = null;
               }
               int targetHeight;
               if (heightOrNull != null)
               {
                  targetHeight = heightOrNull;
               }
               else
               {
                  targetHeight = pageActivity.getResources().getDisplayMetrics().heightPixels;
               }
               // The argument is an untyped Object and goes to load as is.
               final RequestBuilder request = Glide.with(pageActivity).asBitmap().load(source).override(targetWidth, targetHeight);
               request.into(new DrawableTarget(pageActivity, 3));
               return;
            }
            return;
         }
       case 13:
         {
            // Uses the same 230dp by 470dp fallbacks as case 16. Only a sized bitmap request is
            // made, delivered to DrawableTarget code 1.
            final DiyControlEditorActivity editorActivity = (DiyControlEditorActivity) target;
            final Object source = argument;
            if (!editorActivity.isFinishing() && !editorActivity.isDestroyed())
            {
               final DiyControlEditorBinding widthBinding = editorActivity.binding;
               if (widthBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final int width = widthBinding.previewImage.getWidth();
               Integer widthOrNull;
               if (width > 0)
               {
                  widthOrNull = width;
               }
               else
               {
                  widthOrNull = null;
               }
               int targetWidth;
               if (widthOrNull != null)
               {
                  targetWidth = widthOrNull;
               }
               else
               {
                  targetWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230.0f, editorActivity.getResources().getDisplayMetrics());
               }
               final DiyControlEditorBinding heightBinding = editorActivity.binding;
               if (heightBinding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final int height = heightBinding.previewImage.getHeight();
               Integer heightOrNull;
               if (height > 0)
               {
                  heightOrNull = height;
               }
               else
               {
                  heightOrNull = null;
               }
               int targetHeight;
               if (heightOrNull != null)
               {
                  targetHeight = heightOrNull;
               }
               else
               {
                  targetHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470.0f, editorActivity.getResources().getDisplayMetrics());
               }
               // Width and height here are either the laid-out view size or the dp fallback, never
               // 0.
               final RequestBuilder request = Glide.with(editorActivity).asBitmap().load(source).override(targetWidth, targetHeight);
               request.into(new DrawableTarget(editorActivity, 1));
               return;
            }
            return;
         }
       case 12:
         {
            // Runs the callable on this thread and completes the holder's future with its result.
            // Any Exception fails the future instead, while an Error escapes run() and leaves the
            // future unsettled.
            final Callable<Object> callable = (Callable<Object>) target;
            final FutureHolder wrapperHolder = (FutureHolder) argument;
            final CallableFuture future = wrapperHolder.future;
            try
            {
               future.complete(callable.call());
            }
            catch (Exception ex)
            {
               future.fail(ex);
            }
            return;
         }
       case 11:
         {
            ((StatusForwarder) target).sink.onFailure((InterruptedException) argument);
            return;
         }
       case 10:
         {
            // Signals success to the forwarder's sink. The event itself is not passed on.
            final StatusForwarder forwarder = (StatusForwarder) target;
            final StatusEvent event = (StatusEvent) argument;
            final StatusSink sink = forwarder.sink;
            final int code = event.code;
            sink.onSuccess();
            return;
         }
       case 9:
         {
            // For each entry in controller.c whose operation has a view, applies the operation's
            // state a to that view inside container. Entries without a view are skipped.
            final TransitionEffect controller = (TransitionEffect) target;
            final ViewGroup container = (ViewGroup) argument;
            // Throws NullPointerException on a null container before any entry is touched.
            container.getClass();
            final Iterator iterator = controller.c.iterator();
            while (iterator.hasNext())
            {
               final EffectOperation operation = ((EffectEntry) iterator.next()).operation;
               final View v = operation.c.getView();
               if (v != null)
               {
                  OperationStates.applyTo(operation.a, v, container);
               }
            }
            return;             
         }
       case 8: {
          // Cast order differs from the constructor order: argument is the Rect and target is the
          // View.
          ViewBoundsHelper.applyBounds((Rect) argument, (View) target);
       }
       return;
       case 7:
         {
            final UriLoader uriLoader = (UriLoader) target;
            final Uri uri = (Uri) argument;
            // Cleared first, so pending is already false while load runs.
            uriLoader.pending = false;
            uriLoader.load(uri);
            return;
         }
       case 6:
         {
            // Posts the payload to the renderer's dispatcher thread as a ListenerDispatchTask with
            // code 2. If the dispatcher has no handler, the event is dropped.
            final MultiFacetHandler facetHandler = (MultiFacetHandler) target;
            final EventPayload payload = (EventPayload) argument;
            final ListenerDispatcher dispatcher = ((ListenerRenderer) facetHandler.target).eventDispatcher;
            final Handler handler = dispatcher.handler;
            if (handler != null)
            {
               handler.post((Runnable) new ListenerDispatchTask(dispatcher, payload, 2));
            }
            return;
         }
       case 5:
         {
            // Same as case 6 but reached through the adapter's delegate, and it posts with code 9.
            final DispatchAdapter dispatchAdapter = (DispatchAdapter) target;
            final EventPayload payload = (EventPayload) argument;
            final ListenerDispatcher dispatcher = ((ListenerRenderer) dispatchAdapter.delegate).eventDispatcher;
            final Handler handler = dispatcher.handler;
            if (handler != null)
            {
               handler.post((Runnable) new ListenerDispatchTask(dispatcher, payload, 9));
            }
            return;
         }
       case 4:
         {
            // Flushes and releases the track. Whatever happens, the finally block opens the
            // condition so a waiting thread resumes. The try either returns or throws, so control
            // never falls into case 3.
            final AudioTrack audioTrack = (AudioTrack) target;
            final ConditionVariable releaseCondition = (ConditionVariable) argument;
            try
            {
               audioTrack.flush();
               audioTrack.release();
               return;
            }
            finally
            {
               releaseCondition.open();
               // The count and the executor are shared static state, so both change only under
               // releaseLock. The last pending release shuts the executor down and nulls it.
               synchronized (AudioTrackReleaser.releaseLock)
               {
                  --AudioTrackReleaser.pendingReleases;
                  if (AudioTrackReleaser.pendingReleases == 0)
                  {
                     AudioTrackReleaser.releaseExecutor.shutdown();
                     AudioTrackReleaser.releaseExecutor = null;
                  }
               }
            }
         }
       case 3:
         {
            // Sets this thread's priority and, when one is given, its StrictMode policy, then runs
            // the wrapped runnable. Both settings remain on the thread after this task ends.
            final ThreadConfig threadConfig = (ThreadConfig) target;
            final Runnable runnable = (Runnable) argument;
            android.os.Process.setThreadPriority(threadConfig.priority);
            final StrictMode.ThreadPolicy policy = threadConfig.policy;
            if (policy != null)
            {
               StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
            return;
         }
       case 2:
         {
            // Only a live activity binds the source brief to its root layout through the registry.
            // A missing binding throws instead.
            final ControlDownloadActivity controlDownloadActivity = (ControlDownloadActivity) target;
            final SourceBrief sourceBrief = (SourceBrief) argument;
            if (!controlDownloadActivity.isFinishing() && !controlDownloadActivity.isDestroyed())
            {
               final PreviewRegistry registry = controlDownloadActivity.registry;
               final com.themekit.widgets.themes.databinding.ActivityControlDownloadBinding binding = controlDownloadActivity.binding;
               if (binding == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               final ConstraintLayout root = binding.getRoot();
               root.getClass();
               registry.bind(controlDownloadActivity, root, sourceBrief);
               return;
            }
            return;
         }
       case 1:
         {
            // Stores the brief's preview before binding, so preview is updated even when the
            // binding is missing and the call then throws.
            final ControlActivity controlActivity = (ControlActivity) target;
            final SourceBrief sourceBrief2 = (SourceBrief) argument;
            if (!controlActivity.isFinishing() && !controlActivity.isDestroyed())
            {
               controlActivity.preview = sourceBrief2.getPreview();
               final PreviewRegistry registry = controlActivity.registry;
               final ControlBinding binding = controlActivity.binding;
               if (binding != null)
               {
                  final ConstraintLayout root = binding.root;
                  root.getClass();
                  registry.bind(controlActivity, root, sourceBrief2);
                  return;
               }
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            return;
         }
       case 0:
         {
            // Under the worker's lock, forwards the delegate's future into the worker's result
            // future while constraints still hold. If they became unmet in the meantime, the
            // result resolves with Retry instead.
            final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
            final ListenableFuture listenableFuture = (ListenableFuture) argument;
            final Object lock = ConstraintTrackingWorkerAccess.lock(constraintTrackingWorker);
            synchronized (lock)
            {
               // Reading the flag and setting the future inside one synchronized block keeps the
               // check and the settle together with respect to other holders of the same lock.
               if (!ConstraintTrackingWorkerAccess.areConstraintsUnmet(constraintTrackingWorker))
               {
                  ConstraintTrackingWorkerAccess.future(constraintTrackingWorker).setFuture(listenableFuture);
               }
               else
               {
                  final SettableFuture future = ConstraintTrackingWorkerAccess.future(constraintTrackingWorker);
                  final ListenableWorker.Result value = new ListenableWorker.Result.Retry();
                  future.getClass();
                  future.set(value);
               }
            }
         }
      }
   }
   
   /**
    * Runs one download on the current thread. It picks the file-server or HTTP downloader by URL,
    * registers and runs the runnable only when the download's id is already present in
    * activeDownloads, then clears mappings and refreshes the fetch handler.
    */
   private final void runDownloadTask() {
      Download c = (Download) target;
      DownloadRequester d = (DownloadRequester) argument;
      try {
         // Names the thread "<c>-<b>" from the download's fields. Any failure while naming is
         // ignored.
         Thread.currentThread().setName(((DownloadInfo) c).c + "-" + ((DownloadInfo) c).b);
      } catch (Exception ignored) {
      }
      DownloadRunnable h;
      try {
         try {
            if (!UrlChecks.isFileServerUrl(((DownloadInfo) c).d)) {
               h = d.createRunnable(c, d.httpDownloader);
            } else {
               h = d.createRunnable(c, d.fileServerDownloader);
            }
            boolean z2 = false;
            synchronized (d.lock) {
               // Registration happens only for an id already in activeDownloads. The entry is
               // replaced with the new runnable and mirrored into the coordinator's secondary map
               // under its primary lock. Otherwise the runnable is built but never run.
               if (d.activeDownloads.containsKey(Integer.valueOf(((DownloadInfo) c).b))) {
                  h.addListener(new DownloadCallbackWrapper(d.updater, (DownloadListener) d.listenerSource.listener));
                  d.activeDownloads.put(Integer.valueOf(((DownloadInfo) c).b), h);
                  LiveInstallHelper f = d.coordinator;
                  int i = ((DownloadInfo) c).b;
                  synchronized (f.primary) {
                     Integer num = i;
                     ((LinkedHashMap) f.secondary).put(num, h);
                  }
                  FetchNamespace l = d.logger;
                  c.toString();
                  l.getClass();
                  z2 = true;
               }
            }
            // run() is called after leaving d.lock, so the lock is not held during the transfer.
            if (z2) {
               h.run();
            }
            // removeMappings runs here and again in finally, so on the normal path it is called
            // twice for the same download.
            d.removeMappings(c);
            d.fetchHandler.refresh();
         } catch (Exception e) {
            FetchNamespace c2 = d.logger;
            c.toString();
            c2.getClass();
         }
      } finally {
         d.removeMappings(c);
         // Broadcasts a queue backoff reset, limited to this app's package and tagged with the
         // namespace extra, after each attempt.
         Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
         intent.setPackage(d.context.getPackageName());
         intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", "LibGlobalFetchLib");
         d.context.sendBroadcast(intent);
      }
   }
}
