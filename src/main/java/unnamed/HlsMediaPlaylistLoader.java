/*
 * Loads and refreshes one HLS media playlist for a shared PlaylistTracker and receives the
 * loader's callbacks for it. loadPlaylist starts a load at once, or posts this Runnable when the
 * refresh time has not come, and run then starts it. A completed load goes to processPlaylist,
 * which merges it with the previous snapshot, updates the tracker and its listeners, sets the next
 * refresh time and reloads a live primary playlist. A failed load may blacklist this playlist, and
 * blacklistPlaylist then moves the tracker's primary url to a variant that is not blacklisted. All
 * times are SystemClock.elapsedRealtime milliseconds.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class HlsMediaPlaylistLoader implements cr4, Runnable {
    public long lastSnapshotLoadMs;
    public final PluginDefinition loader;
    public final Uri playlistUrl;
    public final PlaylistLoadable playlistLoadable;
    /**
     * Holds the last unexpected-type or stuck-playlist error; it is cleared whenever a new
     * snapshot object is accepted.
     */
    public IOException fatalError;
    public MediaPlaylist playlistSnapshot;
    /**
     * Until this time the playlist counts as blacklisted; loadPlaylist resets it to 0.
     */
    public long blacklistUntilMs;
    /**
     * Records when the snapshot last changed, so a live playlist that stops advancing can be
     * detected.
     */
    public long lastSnapshotChangeMs;
    public long targetRefreshTimeMs;
    public final PlaylistTracker tracker;
    /**
     * True while a delayed run is posted, so repeated loadPlaylist calls post it only once.
     */
    public boolean loadPending;

    public HlsMediaPlaylistLoader(PlaylistTracker tracker, Uri playlistUrl) {
        this.tracker = tracker;
        this.playlistUrl = playlistUrl;
        this.loader = new PluginDefinition("DefaultHlsPlaylistTracker:MediaPlaylist", 7);
        this.playlistLoadable = new PlaylistLoadable(((DataSourceProvider) ((ServiceHolder3) tracker.dataSourceFactoryHolder).disposables).createDataSource_2(), playlistUrl, (PlaylistParser) tracker.playlistParser);
    }

    /**
     * Records the blacklist end first. It returns false when this is not the primary playlist, or
     * after moving the primary url to the first master variant whose blacklist has expired and
     * loading that variant. It returns true only when every variant is still blacklisted.
     */
    public final boolean blacklistPlaylist(long duration) {
        this.blacklistUntilMs = SystemClock.elapsedRealtime() + duration;
        PlaylistTracker tracker = this.tracker;
        if (!this.playlistUrl.equals(tracker.primaryPlaylistUrl)) {
            return false;
        }
        List variants = ((MasterPlaylist) tracker.masterPlaylist).variants;
        int variantCount = variants.size();
        long now = SystemClock.elapsedRealtime();
        int i = 0;
        while (i < variantCount) {
            // Every variant url must have a loader in playlistBundles.
            HlsMediaPlaylistLoader mediaPlaylistLoader = (HlsMediaPlaylistLoader) tracker.playlistBundles.get(((PlaylistVariant) variants.get(i)).url);
            if (now > mediaPlaylistLoader.blacklistUntilMs) {
                tracker.primaryPlaylistUrl = mediaPlaylistLoader.playlistUrl;
                mediaPlaylistLoader.loadPlaylist();
                return false;
            }
            i++;
        }
        return true;
    }

    public final void loadPlaylist() {
        // A load request lifts any blacklist, even when the call then returns early.
        this.blacklistUntilMs = 0L;
        if (this.loadPending || this.loader.isLoading()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Before the refresh time, the load is deferred by posting this Runnable for the remaining
        // gap; target 10,500 at now 10,000 posts a 500 ms delay.
        if (now < this.targetRefreshTimeMs) {
            this.loadPending = true;
            this.tracker.playlistRefreshHandler.postDelayed(this, this.targetRefreshTimeMs - now);
            return;
        }
        ImageLoader imageLoader = (ImageLoader)this.tracker.loadErrorPolicy;
        int dataType = this.playlistLoadable.dataType;
        // The error policy's minimum retry count for this data type is passed as startLoading's
        // third argument.
        int loaderPriority = imageLoader.minimumRetryCount(dataType);
        this.loader.startLoading(this.playlistLoadable, this, loaderPriority);
        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher)this.tracker.eventDispatcher;
        LoadSpec dataSpec = this.playlistLoadable.dataSpec;
        eventDispatcher.loadStarted(dataSpec, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public final void d(LoadTask loadable, long elapsedRealtime, long loadDurationMs, boolean released) {
        PlaylistLoadable mediaPlaylistLoadable = (PlaylistLoadable)loadable;
        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher)this.tracker.eventDispatcher;
        LoadSpec dataSpec = mediaPlaylistLoadable.dataSpec;
        Uri uri = mediaPlaylistLoadable.dataSource.lastOpenedUri;
        eventDispatcher.loadCanceled(4, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    @Override
    public final void f(LoadTask loadable, long elapsedRealtime, long loadDurationMs) {
        PlaylistLoadable mediaPlaylistLoadable = (PlaylistLoadable)loadable;
        Playlist resultPlaylist = (Playlist) mediaPlaylistLoadable.result;
        if (resultPlaylist instanceof MediaPlaylist) {
            this.processPlaylist((MediaPlaylist)resultPlaylist);
            MediaEventDispatcher eventDispatcher = (MediaEventDispatcher)this.tracker.eventDispatcher;
            Uri uri = mediaPlaylistLoadable.dataSource.lastOpenedUri;
            eventDispatcher.loadCompleted(4, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
            return;
        }
        this.fatalError = new PlaylistParseException("Loaded playlist has unexpected type.");
    }

    @Override
    public final RetryAction g(LoadTask loadable, long elapsedRealtime, long loadDurationMs, IOException error, int errorCount) {
        PlaylistLoadable mediaPlaylistLoadable = (PlaylistLoadable)loadable;
        PlaylistTracker tracker = this.tracker;
        ImageLoader imageLoader = (ImageLoader)tracker.loadErrorPolicy;
        int dataType = mediaPlaylistLoadable.dataType;
        imageLoader.getClass();
        long blacklistDurationMs = ImageLoader.blacklistDurationMs(error);
        boolean shouldBlacklist = blacklistDurationMs != -9223372036854775807L;
        boolean blacklistingFailed = PlaylistTracker.notifyPlaylistError(tracker, this.playlistUrl, blacklistDurationMs) || !shouldBlacklist;
        if (shouldBlacklist) {
            // The |= operator does not short-circuit, so the blacklist time is recorded even when
            // a retry was already chosen.
            blacklistingFailed |= this.blacklistPlaylist(blacklistDurationMs);
        }
        RetryAction action;
        if (blacklistingFailed) {
            long retryDelayMs = ImageLoader.retryDelayMs(error, errorCount);
            action = retryDelayMs != -9223372036854775807L ? new RetryAction(retryDelayMs, 0, false) : PluginDefinition.FATAL_ERROR_ACTION;
        } else {
            action = PluginDefinition.NO_RETRY_ACTION;
        }
        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher)tracker.eventDispatcher;
        Uri uri = mediaPlaylistLoadable.dataSource.lastOpenedUri;
        // Action types 0 and 1 count as retried, and the last loadError argument is true for any
        // other type.
        boolean retried = action.type == 0 || action.type == 1;
        eventDispatcher.loadError(4, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, !retried);
        return action;
    }

    /**
     * fallback is true when the loaded playlist is newer than the snapshot. A newer playlist
     * carries over the start time and discontinuity number from the old one when it lacks its own
     * tags. Otherwise the old snapshot is kept, and it only gains an end tag if the loaded copy
     * has one.
     */
    public final void processPlaylist(MediaPlaylist loadedPlaylist) {
        MediaPlaylist oldPlaylist = this.playlistSnapshot;
        long now = SystemClock.elapsedRealtime();
        this.lastSnapshotLoadMs = now;
        boolean fallback = false;
        if (oldPlaylist != null) {
            long loadedMediaSequence = loadedPlaylist.mediaSequence;
            long oldMediaSequence = oldPlaylist.mediaSequence;
            // Old sequence 100 with 5 segments against loaded 100 with 6 segments sets fallback,
            // while loaded 99 leaves it false.
            if (loadedMediaSequence > oldMediaSequence) {
                fallback = true;
            } else if (loadedMediaSequence < oldMediaSequence) {
                // ignore
            } else {
                int loadedSegmentCount = loadedPlaylist.segments.size();
                int oldSegmentCount = oldPlaylist.segments.size();
                fallback = loadedSegmentCount > oldSegmentCount || loadedSegmentCount == oldSegmentCount && loadedPlaylist.hasEndTag && !oldPlaylist.hasEndTag;
            }
        } else {
            // With no previous snapshot, any loaded playlist is accepted.
            fallback = true;
        }
        long loadedMediaSequence = loadedPlaylist.mediaSequence;
        PlaylistTracker tracker = this.tracker;
        MediaPlaylist newPlaylist;
        if (fallback) {
            long newStartTimeUs;
            if (loadedPlaylist.hasProgramDateTime) {
                newStartTimeUs = loadedPlaylist.startTimeUs;
            } else {
                MediaPlaylist lastPlaylist = (MediaPlaylist) tracker.primaryMediaPlaylistSnapshot;
                newStartTimeUs = lastPlaylist != null ? lastPlaylist.startTimeUs : 0;
                if (oldPlaylist != null) {
                    Object newSegment;
                    long oldStartTimeUs = oldPlaylist.startTimeUs;
                    long oldMediaSequence = oldPlaylist.mediaSequence;
                    List oldSegments = oldPlaylist.segments;
                    int oldSize = oldSegments.size();
                    // index is the loaded first segment's position in the old list. Old sequence
                    // 100 against loaded 103 gives index 3, so the start is the old start plus
                    // segment 3's relative start.
                    int index = (int) (loadedMediaSequence - oldMediaSequence);
                    if (index < oldSegments.size()) {
                        newSegment = oldSegments.get(index);
                    } else {
                        newSegment = null;
                    }
                    if (newSegment != null) {
                        newStartTimeUs = ((PlaylistSegment)newSegment).relativeStartTimeUs + oldStartTimeUs;
                    } else if (oldSize == loadedMediaSequence - oldMediaSequence) {
                        newStartTimeUs = oldPlaylist.durationUs + oldStartTimeUs;
                    }
                }
            }
            int newFirstSecondarySequenceNumber = 0;
            if (loadedPlaylist.hasDiscontinuitySequence) {
                newFirstSecondarySequenceNumber = loadedPlaylist.discontinuitySequence;
            } else {
                MediaPlaylist lastPlaylist = (MediaPlaylist) tracker.primaryMediaPlaylistSnapshot;
                if(lastPlaylist != null)
                    newFirstSecondarySequenceNumber = lastPlaylist.discontinuitySequence;
                if (oldPlaylist != null) {
                    Object oldSegment;
                    List oldSegments = oldPlaylist.segments;
                    int index = (int)(loadedMediaSequence - oldPlaylist.mediaSequence);
                    if (index < oldSegments.size()) {
                        oldSegment = oldSegments.get(index);
                    } else {
                        oldSegment = null;
                    }
                    if (oldSegment != null) {
                        // The discontinuity number is shifted by the gap between the matching old
                        // segment and the loaded first segment. Old number 2, old segment relative
                        // 3 and loaded relative 0 give 5.
                        newFirstSecondarySequenceNumber = oldPlaylist.discontinuitySequence + ((PlaylistSegment)oldSegment).relativeDiscontinuitySequence -
                                ((PlaylistSegment) loadedPlaylist.segments.get(0)).relativeDiscontinuitySequence;
                    }
                }
            }
            // The rebuilt playlist always has its discontinuity-sequence flag set true, with the
            // computed start time and number.
            newPlaylist = new MediaPlaylist(loadedPlaylist.playlistType, loadedPlaylist.baseUri, loadedPlaylist.tags,
                    loadedPlaylist.startOffsetUs, newStartTimeUs, true, newFirstSecondarySequenceNumber,
                    loadedPlaylist.mediaSequence, loadedPlaylist.version, loadedPlaylist.targetDurationUs,
                    loadedPlaylist.hasIndependentSegments, loadedPlaylist.hasEndTag,
                    loadedPlaylist.hasProgramDateTime, loadedPlaylist.drmInitData, loadedPlaylist.segments);
        }
        else if (loadedPlaylist.hasEndTag) {
            // oldPlaylist is non-null here, because a null snapshot always sets fallback. An old
            // snapshot that has already ended is reused; otherwise it is copied with hasEndTag
            // true.
            if (oldPlaylist.hasEndTag) {
                newPlaylist = oldPlaylist;
            }
            else {
                int playlistType = oldPlaylist.playlistType;
                List tags = oldPlaylist.tags;
                long startOffsetUs = oldPlaylist.startOffsetUs;
                newPlaylist = new MediaPlaylist(playlistType, oldPlaylist.baseUri, tags,
                        startOffsetUs, oldPlaylist.startTimeUs, oldPlaylist.hasDiscontinuitySequence,
                        oldPlaylist.discontinuitySequence, oldPlaylist.mediaSequence, oldPlaylist.version,
                        oldPlaylist.targetDurationUs, oldPlaylist.hasIndependentSegments, true,
                        oldPlaylist.hasProgramDateTime, oldPlaylist.drmInitData, oldPlaylist.segments);
            }
        }
        else {
            // The same object is kept, so the identity check below sees no change.
            newPlaylist = oldPlaylist;
        }

        this.playlistSnapshot = newPlaylist;
        Uri playlistUrl = this.playlistUrl;
        // Only a new object counts as a change; it clears fatalError, updates lastSnapshotChangeMs
        // and notifies.
        if (newPlaylist != oldPlaylist) {
            this.fatalError = null;
            this.lastSnapshotChangeMs = now;
            ArrayList listeners = (ArrayList) tracker.listeners;
            if (playlistUrl.equals(tracker.primaryPlaylistUrl)) {
                // The first primary snapshot decides whether the tracker treats the stream as
                // live, and its start becomes the base for later offsets.
                if ((MediaPlaylist) tracker.primaryMediaPlaylistSnapshot == null) {
                    tracker.isLive = !newPlaylist.hasEndTag;
                    tracker.initialStartTimeUs = newPlaylist.startTimeUs;
                }

                tracker.primaryMediaPlaylistSnapshot = newPlaylist;
                PrimaryPlaylistListener sourceListener = (PrimaryPlaylistListener) tracker.primaryPlaylistListener;
                boolean hasProgramDateTime = newPlaylist.hasProgramDateTime;
                boolean hasEndTag = newPlaylist.hasEndTag;
                long startTimeUs = newPlaylist.startTimeUs;
                long windowStartTimeMs;
                if (hasProgramDateTime) {
                    windowStartTimeMs = TimeUtil.usToMs(startTimeUs);
                } else {
                    windowStartTimeMs = -9223372036854775807L;
                }
                int playlistType = newPlaylist.playlistType;
                long presentationStartTimeMs;
                // A presentation start time is kept only for playlist types 1 and 2.
                if (playlistType != 2 && playlistType != 1) {
                    presentationStartTimeMs = -9223372036854775807L;
                } else {
                    presentationStartTimeMs = windowStartTimeMs;
                }
                long startOffsetUs = newPlaylist.startOffsetUs;
                boolean factoryEnabled = SyncCodecAdapterFactory.enabled;
                PlaylistTracker sourceTracker = sourceListener.tracker;
                Object masterPlaylist = sourceTracker.masterPlaylist;
                SyncCodecAdapterFactory shiftingManifestParser = new SyncCodecAdapterFactory();
                PlaylistTimeline timeline;
                if (sourceTracker.isLive) {
                    // An initial start of 0 and a current start of 12,000,000 us give an offset of
                    // 12,000,000 us. The period duration is known only once an end tag arrives.
                    long offsetFromInitialStartTimeUs = startTimeUs - sourceTracker.initialStartTimeUs;
                    long periodDurationUs = hasEndTag ? offsetFromInitialStartTimeUs + newPlaylist.durationUs : -9223372036854775807L;
                    List segments = newPlaylist.segments;
                    // The default start is the explicit offset, else the third segment from the
                    // end, else 0 when there are no segments; 10 segments pick index 7.
                    long defaultStartPositionUs = startOffsetUs == -9223372036854775807L
                            ? segments.isEmpty() ? 0L : ((PlaylistSegment) segments.get(Math.max(0, segments.size() - 3))).relativeStartTimeUs : startOffsetUs;
                    Object uid = PlaylistTimeline.UID;
                    long durationUs = newPlaylist.durationUs;
                    Object tag = sourceListener.tag;
                    timeline = new PlaylistTimeline(presentationStartTimeMs, windowStartTimeMs, periodDurationUs, durationUs,
                            offsetFromInitialStartTimeUs, defaultStartPositionUs, true, !hasEndTag, shiftingManifestParser, tag);
                } else {
                    // In the non-live case the period equals the window and the offset is 0. false
                    // is passed where the live branch passes !hasEndTag.
                    long defaultStartPositionUs = startOffsetUs == -9223372036854775807L ? 0L : startOffsetUs;
                    Object uid = PlaylistTimeline.UID;
                    long durationUs = newPlaylist.durationUs;
                    Object tag = sourceListener.tag;
                    timeline = new PlaylistTimeline(presentationStartTimeMs, windowStartTimeMs, durationUs, durationUs, 0L,
                            defaultStartPositionUs, true, false, shiftingManifestParser, tag);
                }
                sourceListener.refreshSourceInfo(timeline);
            }
            int size = listeners.size();
            // Every listener is notified of a change, whether or not this is the primary playlist.
            for (int i = 0; i < size; ++i) {
                PlaylistCallbackEntry listener = (PlaylistCallbackEntry) listeners.get(i);
                listener.owner.onPlaylistChanged(listener);
            }
        } else if (!newPlaylist.hasEndTag) {
            // The list ends before the snapshot begins when the loaded sequence is 90 with 5
            // segments against snapshot 100. The error is reported with -9223372036854775807L as
            // the duration.
            long segmentsEnd = loadedPlaylist.mediaSequence + loadedPlaylist.segments.size();
            MediaPlaylist snapshot = this.playlistSnapshot;
            if (segmentsEnd < snapshot.mediaSequence) {
                this.fatalError = new PlaylistStateException();
                PlaylistTracker.notifyPlaylistError(tracker, playlistUrl, -9223372036854775807L);
            } else if (now - this.lastSnapshotChangeMs > TimeUtil.usToMs(snapshot.targetDurationUs) * 3.5) {
                PlaylistStateException stuckError = new PlaylistStateException();
                this.fatalError = stuckError;
                long blacklistDuration = ImageLoader.blacklistDurationMs(stuckError);
                PlaylistTracker.notifyPlaylistError(tracker, playlistUrl, blacklistDuration);
                if (blacklistDuration != -9223372036854775807L) {
                    this.blacklistPlaylist(blacklistDuration);
                }
            }
        }
        MediaPlaylist snapshot = this.playlistSnapshot;
        long nextEarliestLoadTimeMs =
                snapshot != oldPlaylist ? snapshot.targetDurationUs : snapshot.targetDurationUs / 2L;
        this.targetRefreshTimeMs = TimeUtil.usToMs(nextEarliestLoadTimeMs) + now;
        // Only the primary live playlist reloads itself, and loadPlaylist defers that reload until
        // targetRefreshTimeMs.
        if (playlistUrl.equals(tracker.primaryPlaylistUrl) && !this.playlistSnapshot.hasEndTag) {
            this.loadPlaylist();
        }
    }

    @Override
    public final void run() {
        this.loadPending = false;
        PlaylistTracker tracker = this.tracker;
        ImageLoader imageLoader = (ImageLoader)tracker.loadErrorPolicy;
        int dataType = this.playlistLoadable.dataType;
        int loaderPriority = imageLoader.minimumRetryCount(dataType);
        this.loader.startLoading(this.playlistLoadable, this, loaderPriority);
        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher)tracker.eventDispatcher;
        LoadSpec dataSpec = this.playlistLoadable.dataSpec;
        eventDispatcher.loadStarted(dataSpec, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }
}
