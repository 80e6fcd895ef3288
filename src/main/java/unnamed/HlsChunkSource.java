/*
 * Chooses HLS media segments across variant playlists. The constructor builds a media data source,
 * which gets the optional transfer listener, and a separate encryption data source. It also builds
 * a track group from the variant formats and a fixed selection over every variant index.
 * getChunkIterators asks computeChunkIndex, for each selected variant, which media-sequence number
 * comes next, and turns it into a per-playlist iterator. createKeyChunk builds a key-loading chunk
 * on the encryption source unless the key URI is already cached.
 */
package unnamed;

import android.net.Uri;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.source.TrackGroup;

import java.util.Collections;
import java.util.List;

public final class HlsChunkSource {
    public boolean allowEndOfStream;
    public boolean independentSegments;
    public boolean playlistErrorSeen;
    public byte[] keyBytes;
    public FileCopyBase keyInfo;
    public Uri keyUri;
    public long liveEdgeTimeUs;

    public final TrackKind boxingProvider;
    public final PlaylistTracker playlistTracker;
    public final Uri[] playlistUrls;
    public final Format[] playlistFormats;
    public final TimestampAdjuster timestampAdjuster;
    public final List muxedCaptionFormats;
    public final KeyCache keyCache;

    public final DataSourceWrapper mediaDataSource;
    public final DataSourceWrapper encryptionDataSource;

    public final TrackGroup trackGroup;
    /**
     * Starts as a fixed selection of all variants and supplies the selected index and data stamped
     * onto key chunks.
     */
    public TrackSelection trackSelection;

    public HlsChunkSource(TrackKind trackKind, PlaylistTracker playlistTracker, Uri[] uriArr, Format[] formatArr, ServiceHolder3 serviceHolder3, PlayerPool playerPool, TimestampAdjuster timestampAdjuster, List list) {
        this.boxingProvider = trackKind;
        this.playlistTracker = playlistTracker;
        this.playlistUrls = uriArr;
        this.playlistFormats = formatArr;
        this.timestampAdjuster = timestampAdjuster;
        this.muxedCaptionFormats = list;
        this.keyCache = new KeyCache(false, 8, 1.0F, 1);
        this.liveEdgeTimeUs = -9223372036854775807L;
        DataSourceWrapper dataType = ((SourceFactory) serviceHolder3.delegate).createDataSource();
        this.mediaDataSource = dataType;
        if (playerPool != null) {
            dataType.addTransferListener(playerPool);
        }
        this.encryptionDataSource = ((SourceFactory) serviceHolder3.delegate).createDataSource();
        TrackGroup trackGroup = new TrackGroup(formatArr);
        this.trackGroup = trackGroup;
        // Identity mapping, so the selection spans every variant: three URIs give tracks {0, 1,
        // 2}.
        int[] iArr = new int[uriArr.length];
        for (int i = 0; i < uriArr.length; i++) {
            iArr[i] = i;
        }
        FixedTrackSelection fixedTrackSelection = new FixedTrackSelection(trackGroup, iArr);
        Format indexedFormat = trackGroup.formats[0];
        int i2 = 0;
        // Finds where the group's first format sits in the selection's own format array and marks
        // that slot selected, or -1 if it is absent.
        while (true) {
            if (i2 >= fixedTrackSelection.length) {
                i2 = -1;
                break;
            } else if (fixedTrackSelection.formats[i2] == indexedFormat) {
                break;
            } else {
                i2++;
            }
        }
        fixedTrackSelection.selectedIndex = i2;
        this.trackSelection = fixedTrackSelection;
    }

    /**
     * With a previous chunk and no variant switch (z false), the next index is simply the previous
     * chunk's index plus one. Otherwise it is located by time in the playlist: j is the playlist's
     * start relative to the tracker and j2 is the target position. When segments are not
     * independent, the search restarts from the previous chunk's end time.
     */
    public final long computeChunkIndex(HlsMediaChunk hlsMediaChunk, boolean z, MediaPlaylist mediaPlaylist, long j, long j2) {
        if (hlsMediaChunk == null || z) {
            long j3 = mediaPlaylist.startOffsetUs;
            List list = mediaPlaylist.segments;
            long j4 = mediaPlaylist.mediaSequence;
            long j5 = j3 + j;
            if (hlsMediaChunk != null && !this.independentSegments) {
                j2 = hlsMediaChunk.endTimeUs;
            }
            // Past the playlist's covered time on a playlist without an end tag, the answer is
            // mediaSequence plus the segment count, one beyond the last segment.
            if (mediaPlaylist.hasEndTag || j2 < j5) {
                Long valueOf = Long.valueOf(j2 - j);
                boolean z3 = this.playlistTracker.isLive && hlsMediaChunk != null;
                int sdkInt = PlatformInfo.SDK_INT;
                // The segment list must be sorted and comparable to a Long playlist-relative time
                // for this search.
                int binarySearch = Collections.binarySearch(list, valueOf);
                if (binarySearch < 0) {
                    // A miss returns -(insertion point + 1), so this yields the segment just
                    // before the insertion point: a result of -4 gives index 2.
                    binarySearch = -(binarySearch + 2);
                } else {
                    // On an exact hit, steps back to the first of any equal entries.
                    while (true) {
                        int i = binarySearch - 1;
                        if (i < 0 || ((Comparable) list.get(i)).compareTo(valueOf) != 0) {
                            break;
                        }
                        binarySearch = i;
                    }
                }
                // Live playback with a previous chunk keeps a -1 index unclamped; every other case
                // clamps at 0. With mediaSequence 100 and index 2 this returns 102.
                return j4 + (z3 ? binarySearch : Math.max(0, binarySearch));
            }
            return j4 + list.size();
        }
        long j6 = hlsMediaChunk.chunkIndex;
        // A previous chunk with index -1 propagates -1, which getChunkIterators treats as before
        // the playlist.
        if (j6 != -1) {
            return j6 + 1;
        }
        return -1L;
    }

    public final EncryptionKeyChunk createKeyChunk(Uri uri, int i) {
        if (uri == null) {
            return null;
        }
        KeyCache keyCache = this.keyCache;
        // The key is already cached, so it is taken out and put back, and null signals there is
        // nothing to load.
        if (keyCache.containsKey(uri)) {
            byte[] remove = (byte[]) keyCache.remove(uri);
            keyCache.putKey(uri, remove);
            return null;
        }
        KeyDataSpec keyDataSpec = new KeyDataSpec(uri, 0L, 0L, -1L, 1);
        Format format = this.playlistFormats[i];
        int selectedIndex = this.trackSelection.getSelectedIndex();
        Object selectionData = this.trackSelection.getSelectionData();
        byte[] bArr = this.keyBytes;
        DataSourceWrapper dataType = this.encryptionDataSource;
        // Type 3 chunk on the encryption source for variant i, with both times left at the unset
        // sentinel; the current keyBytes become its iv.
        EncryptionKeyChunk encryptionKeyChunk = new EncryptionKeyChunk(dataType, keyDataSpec, 3, format, selectedIndex, selectionData, -9223372036854775807L, -9223372036854775807L);
        encryptionKeyChunk.iv = bArr;
        return encryptionKeyChunk;
    }

    public final ChunkIterator[] getChunkIterators(HlsMediaChunk hlsMediaChunk, long j) {
        // Index of the previous chunk's variant, or -1 without one, so that any differing variant
        // counts as a switch below.
        int i = hlsMediaChunk == null ? -1 : this.trackGroup.indexOf(hlsMediaChunk.format);
        int length = this.trackSelection.tracks.length;
        ChunkIterator[] chunkIteratorArr = new ChunkIterator[length];
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = this.trackSelection.tracks[i2];
            Uri uri = this.playlistUrls[i3];
            PlaylistTracker playlistTracker = this.playlistTracker;
            boolean containsPlaylist = playlistTracker.containsPlaylist(uri);
            EmptyChunkIterator empty = ChunkIterator.EMPTY;
            if (!containsPlaylist) {
                chunkIteratorArr[i2] = empty;
            } else {
                MediaPlaylist mediaPlaylist = playlistTracker.getPlaylistSnapshot(uri, false);
                long chunkIndex = computeChunkIndex(hlsMediaChunk, i3 != i, mediaPlaylist, mediaPlaylist.startTimeUs - playlistTracker.startOffsetUs, j);
                // Also catches the -1 result and any index before the playlist's first segment,
                // both giving an empty iterator.
                if (chunkIndex < mediaPlaylist.mediaSequence) {
                    chunkIteratorArr[i2] = empty;
                } else {
                    int defaultValue = SegmentChunkIterator.DEFAULT_VALUE;
                    mediaPlaylist.segments.size();
                    // The iterator starts at the next chunk's position within the playlist.
                    chunkIteratorArr[i2] = new SegmentChunkIterator((int) (chunkIndex - mediaPlaylist.mediaSequence));
                }
            }
        }
        return chunkIteratorArr;
    }
}
