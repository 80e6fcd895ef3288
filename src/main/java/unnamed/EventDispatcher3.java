/*
 * Implements many unrelated listener interfaces in one class: the int type chosen at construction
 * and the Object target decide which behavior is in use. Most callbacks cast target to the class
 * they expect, so a callback called on an instance built for another type fails with a
 * ClassCastException. The largest group feeds a Matroska parser: onElementValue stores unsigned
 * integer element values in the parser and its current track, and readBlock reads binary elements,
 * including block headers and their lacing, then writes and commits samples, with the parser's
 * blockState recording how far a block has got. Another group forwards web ad view events to that
 * view's tracker and listener. A rewarded-ad group updates per-ad-unit request state, retries
 * failed loads with growing delays and clears state when a shown ad closes or fails. The rest
 * adapt network config maps, coroutine continuations, list clicks, controller changes and buffer
 * recycling.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Format;
import androidx.recyclerview.widget.RecyclerView;

import biz.olaex.mobileads.OlaexReward;
import biz.olaex.mobileads.ErrorCode;
import biz.olaex.mobileads.OlaexRewardedAdListener;
import biz.olaex.network.ImpressionData;

import coil.memory.MemoryCache;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity;
import com.live.wallpaper.theme.background.launcher.free.model.FeedbackUploadMode;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.MusicDetailsControllerView;
import com.themekit.widgets.themes.R;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.text.Charsets;

/**
 * Shared callback implementation; {@link #type} selects the behavior and
 * {@link #target} holds the object the callbacks act on.
 */
public final class EventDispatcher3 implements FormatChecker, ElementListener, ViewLifecycle, ListItemClickListener, Listener2, BitmapCacheListener, InstallReferrerStateListener, ApiCallback, SetupListener, PageListener, ValueListener, ConfigProvider, NetworkConfigParams, OlaexRewardedAdListener {

    /**
     * Set once by a constructor and read by the callbacks that switch on it (onItemClick,
     * onBrightnessChanged); the dedicated constructors fix it to 0, 6, 7, 12 or 14.
     */
    public final int type;

    /**
     * The object the casting callbacks act on; its runtime class must match whichever callback is
     * invoked, since each method casts it without checking.
     */
    public Object target;

    /**
     * Type 16 gets an empty HashSet and type 22 leaves target null. Every other type gets a new
     * 10-byte ParsableByteArray.
     */
    public EventDispatcher3(int type) {
        this.type = type;
        // Only 16 and 22 are special cases; any other value, including types later used with
        // unrelated targets, allocates the 10-byte scratch buffer.
        switch (type) {
            case 16:
                this.target = new HashSet();
                return;
            case 22:
                return;
            default:
                this.target = new ParsableByteArray(10);
                return;
        }
    }

    private final void release() {
    }

    private final void clearState() {
    }

    public void onAttach(AdPair pair) {
    }

    @Override
    public void onFinished(ResultHolder holder, boolean visible) {
        AdView adView = (AdView) this.target;

        // The cast assumes target is an AdView; once that view is destroyed, further visibility
        // reports are ignored.
        if (adView.destroyed) {
            return;
        }

        // expanded only ever moves from false to true here, on the first visible report; a later
        // invisible report does not reset it.
        if (visible && !adView.expanded) {
            adView.expanded = true;
        }

        // Every report on a live view, visible or not, reaches onVisibilityChanged.
        adView.onVisibilityChanged(visible);
    }

    /**
     * The getClass() call on the cast connection makes a null or wrongly typed connection throw
     * before the ChooserMode3 target is told to refresh.
     */
    @Override
    public void onSetup(Object connection) {
        ((ClickEvent) connection).getClass();
        ((ChooserMode3) this.target).notifyChanged();
    }

    // Handles a binary Matroska element; ids 161 and 163 are (simple) blocks.
    public void readBlock(int id, int size, ExtractorInputSourceBase input) throws ParserException {
        // Called with the element id, its payload size and the input at the payload; non-block ids
        // either copy the whole payload into a field of the parser or current track, or skip it,
        // and an id with no branch raises ParserException.
        MatroskaParser parser = (MatroskaParser) this.target;

        VarintReader ebml = parser.varintReader;
        SparseArray tracks = parser.tracks;
        // The local names swap roles: the seek-entry buffer serves id 21419, while the parser's
        // scratch array collects block header bytes as blockHeader.
        ParsableByteArray scratch = parser.seekEntryIdBytes;
        ParsableByteArray blockHeader = parser.scratch;

        if (id != 161 && id != 163) {
            // Additional block data is only handled while a block's samples are pending
            // (blockState 2); otherwise the method returns without reading the payload.
            if (id == 165) {
                if (parser.blockState != 2) {
                    return;
                }

                MatroskaTrack track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);

                int additionalId = parser.blockAdditionalId;

                ParsableByteArray additionalData = parser.supplementalData;

                // Only additional id 4 on a V_VP9 track is kept, reusing supplementalData reset to
                // the payload size; any other combination is skipped.
                if (additionalId == 4 && "V_VP9".equals(track.codecId)) {
                    additionalData.reset(size);
                    input.readFully(additionalData.data, 0, size);
                    return;
                } else {
                    input.skipFully(size);
                    return;
                }

            }

            if (id != 16877) {

                if (id != 16981) {
                    if (id != 18402) {
                        if (id == 21419) {
                            // Zeroing the window and then reading size bytes right-aligned into
                            // its four bytes lets a short id be read as a big-endian unsigned int:
                            // for size 2 and bytes 0x12 0x34 the window is 00 00 12 34 and
                            // seekEntryId becomes 0x1234.
                            Arrays.fill(scratch.data, (byte) 0);
                            input.readFully(scratch.data, 4 - size, size);
                            scratch.setPosition(0);
                            parser.seekEntryId = (int) scratch.readUnsignedInt();
                            return;
                        }
                        if (id == 25506) {
                            parser.assertInTrackEntry(id);
                            // A new array of exactly size bytes replaces any earlier codec private
                            // data on the current track.
                            byte[] codecPrivate = new byte[size];
                            parser.currentTrack.codecPrivate = codecPrivate;
                            input.readFully(codecPrivate, 0, size);
                            return;
                        }
                        // An id reaching this point that is not 30322 has no handler, so the
                        // payload is rejected rather than skipped.
                        if (id != 30322) {
                            throw ParserException.create(null, "Unexpected id: " + id);
                        }
                        parser.assertInTrackEntry(id);
                        byte[] projectionData = new byte[size];
                        parser.currentTrack.projectionData = projectionData;
                        input.readFully(projectionData, 0, size);
                        return;
                    }
                    // Here the key id is read before assertInTrackEntry runs, then wrapped in a
                    // ByteBlobKey with the fixed arguments 1, 0 and 0.
                    byte[] keyId = new byte[size];
                    input.readFully(keyId, 0, size);
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.cryptoData = new ByteBlobKey(1, keyId, 0, 0);
                    return;
                }
                parser.assertInTrackEntry(id);

                // Stored on the current track as a new array of the payload size.
                byte[] strippedBytes = new byte[size];
                parser.currentTrack.sampleStrippedBytes = strippedBytes;
                input.readFully(strippedBytes, 0, size);
                return;
            }
            parser.assertInTrackEntry(id);

            MatroskaTrack track = parser.currentTrack;

            int addIdType = track.blockAddIdType;

            // The extra data is kept only when the track's blockAddIdType, set by onElementValue
            // for id 16871, is one of the two accepted values; otherwise the payload is skipped,
            // so 16871 must come before this element in the track entry.
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.skipFully(size);
                return;
            }

            byte[] extraData = new byte[size];
            track.blockAddIdExtraData = extraData;
            input.readFully(extraData, 0, size);
            return;
        }

        // State 0 starts a new block: read the track number varint (at most 8 bytes) and remember
        // its byte length for the size arithmetic below, clear the duration and header buffer,
        // then move to state 1.
        if (parser.blockState == 0) {
            parser.blockTrackNumber = (int) ebml.readUnsignedVarint(input, false, true, 8);
            parser.blockTrackNumberLength = ebml.lastLength;
            // unset time
            parser.blockDurationUs = -9223372036854775807L;
            parser.blockState = 1;
            blockHeader.reset(0);
        }

        // A block for a track number missing from tracks is skipped whole: size minus the varint
        // already read, e.g. size 500 with a 1-byte track number skips 499, and the state returns
        // to 0.
        MatroskaTrack track = (MatroskaTrack) tracks.get(parser.blockTrackNumber);
        if (track == null) {
            input.skipFully(size - parser.blockTrackNumberLength);
            parser.blockState = 0;
            return;
        }
        // getClass() throws a NullPointerException if the track has no output, before any header
        // bytes are read.
        track.output.getClass();

        // State 1 parses the header; readScratch is called with growing end offsets into
        // blockHeader, where bytes 0–1 hold the relative timecode, byte 2 the flags and, for laced
        // blocks, byte 3 the count followed by size data.
        if (parser.blockState == 1) {
            parser.readScratch(input, 3);

            // lacing mode from bits 1-2 of the block flags
            int lacing = (blockHeader.data[2] & 6) >> 1;
            // Without lacing there is one sample filling the payload after the track number and
            // the 3 header bytes, e.g. size 1000 with a 1-byte track number gives 996.
            if (lacing == 0) {
                parser.blockSampleCount = 1;

                // The sizes array is reused across blocks and only reallocated when too small,
                // growing to twice its length or the needed count, whichever is larger.
                int[] sizes = parser.blockSampleSizes;
                if (sizes == null) {
                    sizes = new int[1];
                } else if (sizes.length < 1) {
                    sizes = new int[Math.max(sizes.length * 2, 1)];
                }
                parser.blockSampleSizes = sizes;
                sizes[0] = (size - parser.blockTrackNumberLength) - 3;
            } else {
                parser.readScratch(input, 4);

                // The count byte stores one less than the sample count, so 0 means 1 sample and
                // 255 means 256.
                int count = (blockHeader.data[3] & 255) + 1;
                parser.blockSampleCount = count;

                int[] sizes = parser.blockSampleSizes;
                if (sizes == null) {
                    sizes = new int[count];
                } else if (sizes.length < count) {
                    sizes = new int[Math.max(sizes.length * 2, count)];
                }
                parser.blockSampleSizes = sizes;

                if (lacing == 2) {
                    // fixed-size lacing
                    int remaining = (size - parser.blockTrackNumberLength) - 4;
                    int sampleCount = parser.blockSampleCount;
                    Arrays.fill(sizes, 0, sampleCount, remaining / sampleCount);
                } else if (lacing != 1) {
                    if (lacing == 3) {
                        // EBML lacing: sizes are stored as signed varint differences
                        int index = 0;
                        int total = 0;
                        int offset = 4;
                        // Sizes for all but the last sample are read here; offset walks through
                        // blockHeader from index 4, and each varint extends the scratch read just
                        // far enough.
                        while (index < parser.blockSampleCount - 1) {
                            parser.blockSampleSizes[index] = 0;
                            int next = (offset + 1);
                            parser.readScratch(input, next);
                            // A zero first byte has no length marker bit, so no varint length can
                            // be decoded from it.
                            if (blockHeader.data[offset] == 0) {
                                throw ParserException.create(null, "No valid varint length mask found");
                            }
                            long value = 0;
                            int bit = 0;
                            while (true) {
                                if (bit >= 8) {
                                    break;
                                }
                                // The position of the first set bit gives the varint length: bit b
                                // means b more bytes follow; that bit is cleared and the value is
                                // assembled big-endian.
                                int mask = 1 << (7 - bit);
                                if ((blockHeader.data[offset] & mask) != 0) {
                                    int end = next + bit;
                                    parser.readScratch(input, end);
                                    value = ~mask & (blockHeader.data[offset] & 255);
                                    while (next < end) {
                                        value = (value << 8) | (blockHeader.data[next] & 255);
                                        next++;
                                    }
                                    // After the first size, values are signed differences stored
                                    // with a bias of 2^(7b+6)−1; e.g. the one-byte 0x81 gives 1,
                                    // minus 63, a difference of −62. The first size is taken as an
                                    // absolute value.
                                    if (index > 0) {
                                        value -= (1L << ((bit * 7) + 6)) - 1;
                                    }
                                    break;
                                } else {
                                    bit++;
                                }
                            }
                            // The range is checked on the long before it is narrowed to an int.
                            if (value < -2147483648L || value > 2147483647L) {
                                throw ParserException.create(null, "EBML lacing sample size out of range.");
                            }
                            int sampleSize = (int) value;
                            int[] sampleSizes = parser.blockSampleSizes;
                            // Each later size is the previous size plus its difference, e.g. a
                            // first size of 500 followed by a difference of −62 gives 438.
                            if (index != 0) {
                                sampleSize += sampleSizes[index - 1];
                            }
                            sampleSizes[index] = sampleSize;
                            total += sampleSize;
                            index++;
                            offset = next;
                        }
                        // The last sample takes whatever payload remains after the track number,
                        // the header ending at offset and the sizes already given: size 1200, a
                        // 1-byte track number, offset 8 and total 938 leave 253.
                        parser.blockSampleSizes[parser.blockSampleCount - 1] = ((size - parser.blockTrackNumberLength) - offset) - total;
                    } else {
                        throw ParserException.create(null, "Unexpected lacing value: " + lacing);
                    }
                } else {
                    // Xiph lacing: each size is a run of 255 bytes plus a final byte
                    int total = 0;
                    int offset = 4;
                    for (int index = 0; index < parser.blockSampleCount - 1; index++) {
                        parser.blockSampleSizes[index] = 0;
                        // Each lace byte is added to the current size, and 255 means another byte
                        // follows: bytes 255, 255, 10 give 520 and advance offset by 3.
                        while (true) {
                            int next = offset + 1;
                            parser.readScratch(input, next);
                            int value = blockHeader.data[offset] & 255;
                            int[] sampleSizes = parser.blockSampleSizes;
                            sampleSizes[index] = sampleSizes[index] + value;
                            offset = next;
                            if (value != 255) {
                                break;
                            }
                        }
                        total += parser.blockSampleSizes[index];
                    }
                    // Example: size 300, a 1-byte track number and 3 samples with lace bytes 100
                    // and 50 end at offset 6 with total 150, so the last sample gets 300 − 1 − 6 −
                    // 150 = 143.
                    parser.blockSampleSizes[parser.blockSampleCount - 1] = ((size - parser.blockTrackNumberLength) - offset) - total;
                }
            }

            byte[] header = blockHeader.data;
            // header[0] is a signed byte, so shifting it keeps the sign and the timecode is a
            // signed 16-bit value: bytes 0xFF 0xFE give −2.
            int relativeTimecode = (header[0] << 8) | (header[1] & 255);

            // The timecode is relative to the cluster timecode from id 231 and scaled by the
            // timecode scale, so both must be seen before the cluster's blocks.
            parser.blockTimeUs = parser.clusterTimecodeUs + parser.scaleTimecodeToUs(relativeTimecode);

            // blockFlags is 1 for every sample of a type-2 track, or for an id 163 block whose
            // flag byte has its top bit set; all other blocks get 0 here.
            parser.blockFlags = (track.type == 2 || (id == 163 && (blockHeader.data[2] & 128) == 128)) ? 1 : 0;
            parser.blockState = 2;
            parser.blockSampleIndex = 0;
        }

        // For id 163 each sample is written and committed at once, spaced by the track's default
        // sample duration: with 20,000,000 ns the sample at index 2 is stamped 40,000 µs after
        // blockTimeUs. The state returns to 0 when all samples are done.
        if (id == 163) {
            while (true) {
                int index = parser.blockSampleIndex;
                if (index >= parser.blockSampleCount) {
                    parser.blockState = 0;
                    return;
                }
                int written = parser.writeSampleData(input, track, parser.blockSampleSizes[index], false);
                long blockTime = parser.blockTimeUs;
                parser.commitSampleToOutput(track, blockTime + ((index * track.defaultSampleDurationNs) / 1000), parser.blockFlags, written, 0);
                parser.blockSampleIndex++;
            }
        } else {
            // For the other block id, samples are written but not committed here: each stored size
            // is replaced by the byte count writeSampleData returns, and blockState stays 2, so a
            // following id 165 payload is still accepted.
            while (true) {
                int index = parser.blockSampleIndex;
                if (index >= parser.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = parser.blockSampleSizes;
                sampleSizes[index] = parser.writeSampleData(input, track, sampleSizes[index], true);
                parser.blockSampleIndex++;
            }
        }
    }

    @Override
    public boolean shouldOverrideLoad(ResultHolder holder) {
        return false;
    }

    @Override
    public void onLinkClicked(ResultHolder holder, String str) {
        // Without a listener the click is dropped entirely, with no loading indicator and no click
        // tracking; otherwise the indicator is shown before the tracker records the click and the
        // listener gets the URL.
        AdView adView = (AdView) this.target;

        if (adView.listener == null) {
            return;
        }

        adView.setLoadingVisible(true);

        AdTracker tracker = adView.tracker;
        if (tracker != null) {
            tracker.onAdClicked();
        }

        adView.listener.onLinkClicked(adView, str, adView);
    }

    @Override
    public void onError(ResultHolder holder, QueryResult result) {
        AdView adView = (AdView) this.target;

        AdListener listener = adView.listener;

        if (listener == null) {
            return;
        }

        listener.onError(adView, result);
    }

    @Override
    public void onLinkLoading(ResultHolder holder, String str) {
        // Same sequence as onLinkClicked, but no click is reported to the tracker.
        AdView adView = (AdView) this.target;

        if (adView.listener == null) {
            return;
        }

        adView.setLoadingVisible(true);
        adView.listener.onLinkLoading(adView, str, adView);
    }

    @Override
    public void onItemClick(int position) {
        // Type 4 targets the feedback screen; every other type treats target as the icon-pack
        // delete fragment. enabled never changes, so the action view ends up enabled exactly when
        // the selection is nonempty.
        int currentType = this.type;
        boolean enabled = true;
        switch (currentType) {
            case 4: {
                FeedbackSubmitActivity activity = (FeedbackSubmitActivity) this.target;

                // Only the placeholder tile opens the picker; a tap on a real media item does
                // nothing here.
                if (activity.videoAdapter.items.get(position).isPlaceholder()) {
                    FeedbackSubmitActivity.openPicker(activity, true);
                }
                return;
            }
            default: {
                IconPackDeleteFragment fragment = (IconPackDeleteFragment) this.target;

                Context activity = fragment.getActivity();
                // A fragment with no activity ignores the tap.
                if (activity != null) {
                    if (fragment.getPanelState() == ChooserMode.DELETE) {
                        // In delete mode a tap only refreshes the action button from
                        // getSelectedKeys, with a null list counting as zero: 3 keys enable it and
                        // show the chosen-count string with 3, while 0 keys disable it.
                        ArrayList list = fragment.getSelectedKeys();

                        int size;
                        if (list != null) {
                            size = list.size();
                        } else {
                            size = 0;
                        }

                        fragment.getBinding().actionView.setEnabled(size <= 0 ? false : enabled);

                        fragment.getBinding().actionView.setText(fragment.getString(R.string.chosen_n_icon, Integer.valueOf(size)));
                    } else {
                        // Outside delete mode the tapped pack's key goes to the DIY editor as the
                        // "key" extra, and the tap is logged.
                        String key = ((DiyIconPackEntity) fragment.getAdapter().items.get(position)).getKey();

                        Intent intent = new Intent(activity, IconPackDiyActivity.class);
                        intent.putExtra("key", key);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        AnalyticsLogger.logEvent("A_MyIcon_Item_onClick");
                    }
                }
                return;
            }
        }
    }

    public ConfigHolder getConfig() {
        return null;
    }

    public HostHolder getHost() {
        return (HostHolder) this.target;
    }

    /**
     * Fixed answers that do not depend on target: the nil UUID here and track type 1 below.
     */
    public UUID getUuid() {
        return androidx.media3.common.C.UUID_NIL;
    }

    public int getTrackType() {
        return 1;
    }

    // Handles an unsigned integer Matroska element.
    public void onElementValue(int id, long value) throws ParserException {
        // Receives each unsigned integer element. Most ids write into parser.currentTrack after
        // assertInTrackEntry, others update block, cluster, seek or cue state, several only
        // validate a header value and throw ParserException when it is unsupported, and unknown
        // ids are ignored.
        MatroskaParser parser = (MatroskaParser) this.target;

        // Ids 20529 and 20530 fall through to the checks after the switch: ContentEncodingOrder
        // must be 0 and ContentEncodingScope must be 1.
        if (id != 20529) {
            if (id != 20530) {
                boolean unset = false;

                switch (id) {
                    case 131:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.type = (int) value;
                        return;

                    case 136:
                        parser.assertInTrackEntry(id);
                        // Only exactly 1 sets the flag; any other value stores false.
                        parser.currentTrack.flagDefault = value == 1L ? true : unset;
                        return;

                    case 155:
                        // Durations, cue times and cluster timecodes go through scaleTimecodeToUs,
                        // so they depend on the timecode scale from id 2807729 having been seen
                        // first.
                        parser.blockDurationUs = parser.scaleTimecodeToUs(value);
                        return;

                    case 159:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.channelCount = (int) value;
                        return;

                    case 176:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.width = (int) value;
                        return;

                    case 179:
                        parser.assertInCues(id);
                        // Cue times and cue cluster positions are collected into separate lists,
                        // one entry each per cue point.
                        parser.cueTimesUs.add(parser.scaleTimecodeToUs(value));
                        return;

                    case 186:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.height = (int) value;
                        return;

                    case 215:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.number = (int) value;
                        return;

                    case 231:
                        parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value);
                        return;

                    case 238:
                        parser.blockAdditionalId = (int) value;
                        return;

                    case 241:
                        // Only the first cluster position within a cue point is recorded; later
                        // ones are ignored while seenClusterPositionForCurrentCuePoint stays true.
                        if (parser.seenClusterPositionForCurrentCuePoint) {

                        } else {
                            parser.assertInCues(id);
                            parser.cueClusterPositions.add(value);
                            parser.seenClusterPositionForCurrentCuePoint = true;
                        }

                        return;
                    case 251:
                        // Only the element's presence matters; its value is ignored.
                        parser.blockHasReferenceBlock = true;
                        return;

                    case 16871:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.blockAddIdType = (int) value;
                        return;

                    case 16980:
                        if (value != 3L) {
                            throw ParserException.create(null, "ContentCompAlgo " + value + " not supported");

                        }

                        return;

                    case 17029:
                        // DocTypeReadVersion accepts 1 or 2; the other header checks each require
                        // one exact value.
                        if (value < 1 || value > 2) {
                            throw ParserException.create(null, "DocTypeReadVersion " + value + " not supported");
                        }
                        return;

                    case 17143:
                        if (value != 1L) {
                            throw ParserException.create(null, "EBMLReadVersion " + value + " not supported");
                        }

                        return;

                    case 18401:
                        if (value != 5L) {
                            throw ParserException.create(null, "ContentEncAlgo " + value + " not supported");
                        }
                        return;

                    case 18408:
                        if (value != 1L) {
                            throw ParserException.create(null, "AESSettingsCipherMode " + value + " not supported");
                        }

                        return;

                    case 21420:
                        // Seek positions are stored as absolute positions by adding the segment
                        // content start: a segment at 4096 with value 1000 gives 5096.
                        parser.seekEntryPosition = parser.segmentContentPosition + value;
                        return;

                    case 21432: {
                        // Stereo mode values are remapped 0→0, 1→2, 3→1 and 15→3; any other value
                        // leaves stereoMode unchanged.
                        int mode = (int) value;
                        parser.assertInTrackEntry(id);
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 3) {
                                    if (mode != 15) {
                                        return;
                                    }

                                    parser.currentTrack.stereoMode = 3;

                                    return;
                                }

                                parser.currentTrack.stereoMode = 1;

                                return;
                            }

                            parser.currentTrack.stereoMode = 2;

                            return;
                        }

                        parser.currentTrack.stereoMode = 0;

                        return;
                    }

                    case 21680:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.displayWidth = (int) value;
                        return;

                    case 21682:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.displayUnit = (int) value;
                        return;

                    case 21690:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.displayHeight = (int) value;
                        return;

                    case 21930:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.flagForced = value == 1L ? true : unset;
                        return;

                    case 21938: {
                        parser.assertInTrackEntry(id);

                        MatroskaTrack track = parser.currentTrack;
                        // hasColorInfo is set by this id and by 21947, but not by the other color
                        // ids.
                        track.hasColorInfo = true;
                        track.bitsPerChannel = (int) value;
                        return;
                    }

                    case 21998:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.maxBlockAdditionId = (int) value;
                        return;

                    case 22186:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.codecDelayNs = value;
                        return;

                    case 22203:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.seekPreRollNs = value;
                        return;

                    case 25188:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.audioBitDepth = (int) value;
                        return;

                    case 30114:
                        parser.blockGroupDiscardPaddingNs = value;
                        return;

                    case 30321: {
                        parser.assertInTrackEntry(id);
                        // Projection values 0 to 3 are stored unchanged; any other value leaves
                        // projectionType as it was.
                        int projection = (int) value;
                        if (projection != 0) {
                            if (projection != 1) {
                                if (projection != 2) {
                                    if (projection != 3) {
                                        return;
                                    }

                                    parser.currentTrack.projectionType = 3;

                                    return;

                                }

                                parser.currentTrack.projectionType = 2;

                                return;
                            }

                            parser.currentTrack.projectionType = 1;

                            return;
                        }

                        parser.currentTrack.projectionType = 0;

                        return;
                    }
                    case 2352003:
                        parser.assertInTrackEntry(id);
                        parser.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        parser.timecodeScale = value;
                        return;
                    default:
                        // The inner switch holds color ids that only set fields for recognized
                        // values; unknown ids end here without effect.
                        switch (id) {
                            case 21945: {
                                parser.assertInTrackEntry(id);

                                // Range values 1 and 2 are swapped when stored (1→2, 2→1); other
                                // values are ignored.
                                int range = (int) value;

                                if (range != 1) {
                                    if (range != 2) {
                                        return;
                                    }

                                    parser.currentTrack.colorRange = 1;

                                    return;
                                }

                                parser.currentTrack.colorRange = 2;

                                return;
                            }

                            case 21946: {
                                parser.assertInTrackEntry(id);

                                // A result of −1 marks a value the conversion does not recognize
                                // and leaves colorTransfer unchanged; the same applies to the
                                // color space below.
                                int transfer = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer((int) value);

                                if (transfer != -1) {
                                    parser.currentTrack.colorTransfer = transfer;

                                    return;
                                }

                                return;
                            }

                            case 21947: {
                                parser.assertInTrackEntry(id);

                                parser.currentTrack.hasColorInfo = true;

                                int colorSpace = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace((int) value);

                                if (colorSpace != -1) {
                                    parser.currentTrack.colorSpace = colorSpace;

                                    return;
                                }

                                return;
                            }

                            case 21948:
                                parser.assertInTrackEntry(id);

                                parser.currentTrack.maxContentLuminance = (int) value;

                                return;
                            case 21949:
                                parser.assertInTrackEntry(id);

                                parser.currentTrack.maxFrameAverageLuminance = (int) value;

                                return;
                            default:
                                return;
                        }
                }
            }

            if (value != 1L) {
                throw ParserException.create(null, "ContentEncodingScope " + value + " not supported");
            }
        } else if (value != 0L) {
            throw ParserException.create(null, "ContentEncodingOrder " + value + " not supported");
        }
    }

    public void onAudioSinkError(Exception e) {
        // The error is always logged; it is forwarded as an AudioEventTask built with 6 only when
        // the dispatcher has a handler.
        CoroutineUtils.logError("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher sinkHolder = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = sinkHolder.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(sinkHolder, e, 6));
        }
    }

    public void recycleBuffer() {
        // Returns the reader's backing byte array to the shared pool under the pool's lock, so
        // concurrent returns update the count consistently. The array is kept only while its
        // length plus the current count stays below CharBufferLimits.MAX_SIZE, and the count then
        // grows by half the array length: 8192 bytes add 4096.
        CharsetStreamReader reader = (CharsetStreamReader) this.target;

        reader.getClass();

        BufferPool pool = BufferPool.POOL;

        byte[] bytes = reader.byteBuffer.array();
        bytes.getClass();

        pool.getClass();

        synchronized (pool) {
            int size = pool.totalCharCount;
            if (bytes.length + size < CharBufferLimits.MAX_SIZE) {
                pool.totalCharCount = size + (bytes.length / 2);
                pool.arrays.addLast(bytes);
            }
        }
    }

    public void onDetach(AdPair pair) {
    }

    @Override
    public int supportsFormat(Object support) {
        // Maps the check to 1 when supported, 0 when not, and −1 when the checker throws
        // UnsupportedFormatException.
        Format format = (Format) this.target;
        FormatSupport formatSupport = (FormatSupport) support;
        try {
            if (formatSupport.supportsFormat(format)) {
                return 1;
            }
            return 0;
        } catch (UnsupportedFormatException e) {
            return -1;
        }
    }

    @Override
    public void onElementStart(int id) {
    }

    @Override
    public BitmapWithExtras getCachedResult(MemoryCache.Key key) {
        return null;
    }

    /**
     * Passes the bitmap to the holder with its byte size from BitmapUtils.
     */
    @Override
    public void onBitmapCached(MemoryCache.Key key, Bitmap bitmap, Map map) {
        ((MultiTypeHolder) this.target).addBitmap(key, bitmap, map, BitmapUtils.getSizeInBytes(bitmap));
    }

    @Override
    public void onPaid(ResultHolder holder, ErrorEvent event) {
        // The tracker gets the event first and then the listener, each skipped when null;
        // onImpression and onAdShow follow the same order.
        AdView adView = (AdView) this.target;

        AdTracker tracker = adView.tracker;
        if (tracker != null) {
            tracker.trackEvent(event);
        }

        AdListener listener = adView.listener;
        if (listener != null) {
            listener.onPaid(adView, event);
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable th) {
        // getClass() throws on a null throwable; otherwise the continuation resumes with a
        // FailureResult wrapping it.
        th.getClass();
        ((CancellableContinuation) this.target).resumeWith(new FailureResult(th));
    }

    @Override
    public void onShow() {
    }

    @Override
    public Object get() {
        // Every call builds a new ActivityHolder around the same activity.
        ActivityHolder ref = (ActivityHolder) this.target;
        AppCompatActivity activity = (AppCompatActivity) ref.activity;
        return new ActivityHolder(activity);
    }

    @Override
    public String getFromNetworkParams(String key) {
        NetworkConfig config = (NetworkConfig) this.target;
        return config.networkParams.get(key);
    }

    @Override
    public void onPageFinished(ResultHolder holder, String url, WebView webView, boolean visible) {
        // The loading indicator is hidden on every finished page, visibility is applied only once
        // the loader reports loaded, and the tracker gets the web view.
        AdView adView = (AdView) this.target;

        adView.setLoadingVisible(false);

        if (adView.loader.isLoaded()) {
            adView.applyVisibility(adView, visible);
        }

        AdTracker tracker = adView.tracker;
        if (tracker != null) {
            tracker.registerWebView(webView);
        }

        if (adView.loadMode == LoadMode.FullLoad) {
            // In FullLoad mode any finished page other than the empty placeholder document counts
            // as loaded content.
            if (!url.equals("data:text/html,<html></html>")) {
                adView.onContentLoaded();
            }
        }
    }

    @Override
    public void onImpression(ResultHolder holder, ErrorEvent event) {
        AdView adView = (AdView) this.target;

        AdTracker tracker = adView.tracker;

        if (tracker != null) {
            tracker.trackEvent(event);
        }

        AdListener listener = adView.listener;

        if (listener != null) {
            listener.onImpression(adView, event);
        }
    }

    @Override
    public void clickView() {
        ((View) this.target).performClick();
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onAdShown(ResultHolder holder) {
        AdView adView = (AdView) this.target;

        AdTracker tracker = adView.tracker;
        if (tracker != null) {
            tracker.onAdShown();
        }

        AdListener listener = adView.listener;
        if (listener != null) {
            listener.onAdShown(adView);
        }


    }

    @Override
    public void onExpand(ResultHolder holder, ExpandMode mode) {
        ((AdView) this.target).applyExpandMode(mode);

    }

    @Override
    public boolean expandView(ResultHolder holder, ExpandContent content, ExpandMode mode, boolean visible) {
        // Reuses the expanded container while it is still attached; otherwise builds a new one
        // inside the parent found from the host context, falling back to the view's own context.
        // Content is removed from its previous parent before addView because an Android view can
        // have only one parent. Returns false with a warning when no ViewGroup parent is found.
        AdView adView = (AdView) this.target;

        View expanded = adView.expandedView;

        if (expanded != null && expanded.getParent() != null) {
            ViewUtils.removeFromParent(content);

            adView.expandedView.addView(content);
            adView.applyVisibility(adView.expandedView, visible);
            adView.applyExpandMode(mode);
            return true;
        } else {
            Context context = adView.getHostContext();

            if (context == null) {
                context = adView.getContext();
            }

            View view = ViewFinder.findParent(context, adView);

            if (!(view instanceof ViewGroup)) {
                ContextLookup.warn("MraidView", new ExpandMessage(new Object[0], 1, "Can't add expanded view because can't find required parent"));

                return false;
            } else {
                adView.expandedView = new ExpandedView(adView.getContext());

                adView.expandedView.setCloseClickListener(adView);

                ((ViewGroup) view).addView(adView.expandedView);

                ViewUtils.removeFromParent(content);

                adView.expandedView.addView(content);

                adView.applyVisibility(adView.expandedView, visible);

                adView.applyExpandMode(mode);

                return true;
            }
        }
    }

    @Override
    public void onTaskComplete(ApiCall call, ApiResponse result) {
        // A successful HTTP response resumes the coroutine with the body; any other status resumes
        // it with a FailureResult wrapping HttpErrorException.
        boolean successful = result.rawResponse.isSuccessful();
        CancellableContinuation continuation = (CancellableContinuation) this.target;

        if (successful) {
            Object body = result.body;
            continuation.resumeWith(body);
        } else {
            HttpErrorException error = new HttpErrorException(result);
            continuation.resumeWith(new FailureResult(error));
        }
    }

    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormatArr) {
        // With no formats given there is nothing to look up, so the result is null.
        if (adsFormatArr == null || adsFormatArr.length == 0) {
            return null;
        }
        ArrayList<String> remoteNameArrayList = new ArrayList<>();
        for (AdsFormat adsFormat : adsFormatArr) {

            remoteNameArrayList.add(adsFormat.getRemoteName());
        }

        // Remote names are mapped back to AdsFormat values, and names byRemoteName does not
        // recognize are dropped; null from prepareMediationConfigs means no format had usable
        // configs.
        Map<String, List<Map<String, Object>>> obtainedConfigs = this.prepareMediationConfigs(remoteNameArrayList);

        if (obtainedConfigs != null) {
            EnumMap<AdsFormat, List<Map<String, Object>>> enumMap = new EnumMap<>(AdsFormat.class);
            for (Map.Entry<String, List<Map<String, Object>>> entry : obtainedConfigs.entrySet()) {

                AdsFormat byRemoteName = AdsFormat.byRemoteName(entry.getKey());
                if (byRemoteName != null) {
                    enumMap.put(byRemoteName, entry.getValue());
                }
            }
            return enumMap;
        }
        return null;
    }

    @Override
    public Map obtainNetworkParams() {
        NetworkConfig config = (NetworkConfig) this.target;

        // Returns a copy, so callers can change it without touching the config's own map.
        HashMap networkParams = new HashMap(config.networkParams);

        return networkParams;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The response code is handled on a new thread instead of the thread delivering this
        // callback.
        new Thread(new InstallReferrerTask(this, responseCode)).start();
    }

    @Override
    public void onRewardedAdClicked(String adUnitId) {
        // Events for ad units other than the one being shown are logged but not forwarded.
        adUnitId.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        String msg = "onRewardedAdClicked adUnitId=" + adUnitId;
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);

        if (Intrinsics.areEqual(manager.activeAdUnitId, adUnitId)) {
            RewardedShowCallback callback = manager.callback;
            if (callback != null) callback.onAdClicked();
        }
    }

    @Override
    public void onRewardedAdClosed(String adUnitId) {
        // Only the active ad unit ends a show: the callback is told first, then the pending
        // impression, stored impression data, callback and active id are cleared before reloadAds,
        // so the reload starts from an idle manager.
        adUnitId.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        String msg = "onRewardedAdClosed adUnitId=" + adUnitId;
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);

        if (!Intrinsics.areEqual(manager.activeAdUnitId, adUnitId)) return;

        RewardedShowCallback callback = manager.callback;
        if (callback != null) callback.onAdClosed();

        manager.pendingImpression = null;
        RequestState state = manager.requestStates.get(adUnitId);
        if (state != null) state.impressionData = null;
        manager.callback = null;
        manager.activeAdUnitId = null;
        manager.reloadAds();
    }

    @Override
    public void onRewardedAdCompleted(Set<String> placementIds, OlaexReward reward) {
        placementIds.getClass();
        reward.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        String msg = "onRewardedAdCompleted amount=" + reward.getAmount() + " type=" + reward.getName();
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);

        String activeAdUnitId = manager.activeAdUnitId;
        // With nothing showing the reward is ignored; an empty placement set counts as matching
        // any ad unit.
        if (activeAdUnitId == null) return;
        if (placementIds.isEmpty() || placementIds.contains(activeAdUnitId)) {
            RewardedShowCallback callback = manager.callback;
            if (callback != null) callback.onRewarded(reward.getAmount(), reward.getName());
        }
    }

    @Override
    public void onRewardedAdLoadFailure(String adUnitId, ErrorCode errorCode) {
        adUnitId.getClass();
        errorCode.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        String msg = "onRewardedAdLoadFailure adUnitId=" + adUnitId + " error=" + errorCode;
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);

        // Failures for ad units without a request state are ignored.
        RequestState state = manager.requestStates.get(adUnitId);
        if (state == null) return;

        state.loading = false;
        state.impressionData = null;
        // NO_FILL and NETWORK_NO_FILL are logged as no_fill and any other error as fail, together
        // with the retry count from before this failure.
        String outcome = (errorCode == ErrorCode.NO_FILL || errorCode == ErrorCode.NETWORK_NO_FILL) ? "no_fill" : "fail";
        manager.analytics.logAdEvent((int) state.retryCount, "A_AdReward_Request_Result", "olaex", outcome, adUnitId);

        state.retryCount += 1.0;
        double retryCount = state.retryCount;

        manager.onRequestFinished(adUnitId);
        // exponential backoff, capped at 2^6 seconds
        long retryInSeconds = (long) Math.pow(2.0, Math.min(6.0, retryCount));
        // The incremented retryCount sets the delay: the first failure waits 2 s, the second 4 s,
        // and the sixth and every later one 64 s.
        long delay = TimeUnit.SECONDS.toMillis(retryInSeconds);
        PostRunnable retry = new PostRunnable(8, manager, adUnitId);
        // The runnable is stored per ad unit before it is posted, replacing any earlier retry
        // entry for that unit in retryTasks.
        manager.retryTasks.put(adUnitId, retry);
        manager.handler.postDelayed(retry, delay);
    }

    @Override
    public void onRewardedAdLoaded(String adUnitId, ImpressionData impressionData) {
        adUnitId.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        RequestState state = manager.requestStates.get(adUnitId);
        if (state == null) return;

        // A success is logged with the retry count it took, then the count is reset so the next
        // failure waits 2 s again.
        state.loading = false;
        state.impressionData = impressionData;

        manager.analytics.logAdEvent((int) state.retryCount, "A_AdReward_Request_Result", "olaex", "success", adUnitId);

        state.retryCount = 0.0;

        manager.onRequestFinished(adUnitId);
        String msg = "onRewardedAdLoaded adUnitId=" + adUnitId;
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);
    }

    @Override
    public void onRewardedAdShowError(String adUnitId, ErrorCode errorCode) {
        adUnitId.getClass();
        errorCode.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        String msg = "onRewardedAdShowError adUnitId=" + adUnitId + " error=" + errorCode;
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);

        // Same teardown as onRewardedAdClosed, but the callback receives the error text instead of
        // a close.
        if (!Intrinsics.areEqual(manager.activeAdUnitId, adUnitId)) return;

        RewardedShowCallback callback = manager.callback;
        if (callback != null) callback.onShowError(errorCode.toString());

        manager.pendingImpression = null;
        RequestState state = manager.requestStates.get(adUnitId);
        if (state != null) state.impressionData = null;
        manager.callback = null;
        manager.activeAdUnitId = null;
        manager.reloadAds();
    }

    @Override
    public void onRewardedAdStarted(String adUnitId) {
        adUnitId.getClass();
        RewardedAdManager manager = (RewardedAdManager) this.target;
        String msg = "onRewardedAdStarted adUnitId=" + adUnitId;
        if (DebugFlags.enabled) Log.d("OlaexAdManagerReward", msg);

        // The impression is sent only if an analytics tracker exists, but the pending impression
        // and stored data are cleared either way, so a start is tracked at most once.
        if (Intrinsics.areEqual(manager.activeAdUnitId, adUnitId)) {
            ImpressionData impressionData = manager.pendingImpression;
            if (impressionData != null && manager.analytics.analyticsTracker != null) {
                TrackConfig.trackImpression(impressionData, "Reward", adUnitId);
            }

            manager.pendingImpression = null;
            RequestState state = manager.requestStates.get(adUnitId);
            if (state != null) state.impressionData = null;

            RewardedShowCallback callback = manager.callback;
            if (callback != null) callback.onAdStarted();
        }
    }

    @Override
    public void onOpenUrl(ResultHolder holder, String str) {
        // Mirrors onLinkClicked: without a listener nothing happens, otherwise the indicator is
        // shown, the click is tracked and the URL is forwarded.
        AdView adView = (AdView) this.target;

        if (adView.listener == null) {
            return;
        }

        adView.setLoadingVisible(true);

        AdTracker tracker = adView.tracker;

        if (tracker != null) {
            tracker.onAdClicked();
        }

        adView.listener.onOpenUrl(adView, str, adView);
    }

    @Override
    public void onBrightnessChanged(int value) {
        // Type 8 forwards the value to the adapter's parent as a brightness update. Every other
        // type treats it as a volume level for the music details view, applies it to stream 3 and
        // refreshes the linked home controller if there is one.
        int currentType = this.type;
        switch (currentType) {
            case 8: {
                HomeControllerAdapter adapter = (HomeControllerAdapter) this.target;
                MultiHandler parent = adapter.parent;
                parent.update(HomeCenterControllerType.BRIGHTNESS, value);
                return;
            }
            default: {

                MusicDetailsControllerView view = (MusicDetailsControllerView) this.target;

                Context context = view.getContext();

                context.getClass();

                ControllerHelper.setStreamVolume2(3, context, value);

                ViewHolderRef ref = view.controllerRef;

                if (ref != null) {
                    ((HomeCenterControllerView) ((ViewRefHolder) ref).owner.binding.homeController).refresh();
                }
                return;
            }
        }
    }

    @Override
    public void setListener(Listener listener) {
        // A null listener is ignored, so the current one stays and onListenerChanged is not
        // called.
        if (listener != null) {
            ListenerSlot holder = (ListenerSlot) this.target;
            holder.listener = listener;
            holder.onListenerChanged();
        }
    }

    @Override
    public String removeFromNetworkParams(String key) {
        NetworkConfig config = (NetworkConfig) this.target;
        return config.networkParams.remove(key);
    }

    @Override
    public void onUrlChange(ResultHolder holder, String str) {
        AdView adView = (AdView) this.target;

        AdListener listener = adView.listener;

        if (listener != null) {
            listener.onUrlChange(adView, str);
        }

    }

    @Override
    public void onHide() {
        IconInstallActivity activity = (IconInstallActivity) this.target;

        activity.updateInstallState(true, true);
    }

    @Override
    public void onPageDone(ResultHolder holder) {
        ((AdView) this.target).onContentLoaded();
    }

    @Override
    public void onAdShow(ResultHolder holder, ErrorEvent event) {
        AdView adView = (AdView) this.target;

        AdTracker tracker = adView.tracker;
        if (tracker != null) {
            tracker.trackEvent(event);
        }

        AdListener listener = adView.listener;
        if (listener != null) {
            listener.onAdShow(adView, event);
        }
    }

    @Override
    public void onPause(ResultHolder holder) {
        ((AdView) this.target).pause();
    }


    public EventDispatcher3(ConfigValues configSource) {
        this.type = 7;
        // The values are copied into a new HashMap and wrapped read-only, so later changes to
        // configSource.values do not show through.
        this.target = Collections.unmodifiableMap(new HashMap<>(configSource.values));
    }

    public EventDispatcher3(RecyclerView view, RecyclerView recyclerView) {
        this.type = 6;
        // Only the second argument is stored as target.
        this.target = recyclerView;
    }

    /** Type 6's list (a list fragment's binding). */
    public Object getRecyclerView() {
        return target;
    }

    /**
     * Used when the caller supplies the target directly; type and target must match the callbacks
     * the instance will receive.
     */
    public EventDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * For each name, every non-null entry in typedMediationConfigs goes through
     * prepareTypedMediationConfig and the non-null results are kept. The list and the map are
     * created only on first use, so a name with nothing usable gets no entry, and input with
     * nothing usable returns null rather than an empty map. A repeated name replaces its earlier
     * entry with an equal list.
     */
    public HashMap prepareMediationConfigs(List list) {
        NetworkConfig networkConfig = (NetworkConfig) this.target;

        HashMap config = null;

        for (String str : (List<String>) list) {

            List list1 = (List) networkConfig.typedMediationConfigs.get(str);

            ArrayList prepPriceConfig = null;

            if (list1 != null) {

                for (int i = 0; i < list1.size(); i++) {

                    Map configPair = (Map) list1.get(i);

                    Map typeMediationConfig;

                    if (configPair != null) {
                        typeMediationConfig = networkConfig.prepareTypedMediationConfig(configPair);
                    } else {
                        typeMediationConfig = null;
                    }

                    if (typeMediationConfig != null) {

                        if (prepPriceConfig == null) {
                            prepPriceConfig = new ArrayList();
                        }

                        prepPriceConfig.add(typeMediationConfig);
                    }
                }
            }
            if (prepPriceConfig != null) {

                if (config == null) {

                    config = new HashMap();
                }

                config.put(str, prepPriceConfig);
            }
        }
        return config;
    }

    @Override
    public void onExpandClosed(ResultHolder holder) {
        AdView adView = (AdView) this.target;

        AdListener listener = adView.listener;

        if (listener != null) {
            listener.onExpandClosed(adView);
        }
    }

    public EventDispatcher3(SampleBuffer2[] sampleBuffer2Array) {
        this.type = 0;
        // A Guava builder sized for 4; add with an array appends each element in order, and the
        // builder itself becomes the target.
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builderWithExpectedSize(4);
        builder.add(sampleBuffer2Array);
        this.target = builder;
    }

    public EventDispatcher3(ArrayList sampleBuffer2List) {
        this.type = 0;
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builderWithExpectedSize(4);
        builder.addAll(sampleBuffer2List);
        this.target = builder;
    }

    public EventDispatcher3(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 12;

        // API level 25 and above wrap the values in InputContentInfoWrapper; older levels use
        // MultiTypeHolder3 with the same three values and 15.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoWrapper(uri, clipDescription, uri2);
        } else {
            this.target = new MultiTypeHolder3(uri, clipDescription, uri2, 15);
        }
    }

    public EventDispatcher3(InputStream input) {
        this.type = 14;
        // The stream is read as UTF-8, and recycleBuffer later hands this reader's byte buffer
        // back to the shared pool.
        this.target = new CharsetStreamReader(input, Charsets.UTF_8);
    }

    @Override
    public Map obtainNetworkMediationConfigs(String... strArr) {
        Map<String, List<Map<String, Object>>> obtainedConfigs;
        if (strArr == null || strArr.length == 0) {
            return null;
        }
        // The String form skips the AdsFormat mapping and returns the prepared map directly, or
        // null when nothing is usable.
        obtainedConfigs = this.prepareMediationConfigs(Arrays.asList(strArr));
        return obtainedConfigs;
    }
}
