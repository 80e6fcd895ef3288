/*
 * Lets one object serve many callback interfaces by holding a single shared target field, which
 * most instance methods cast to the type they need. An instance therefore only works for the
 * methods that match what its constructor stored. The groups are: reading notification values from
 * a Bundle; parsing block and integer elements into a MatroskaParser; taps, sliders and detail
 * panels of a HomeCenterControllerView; bitmap results for an ImageAssetLoader; attachment and
 * camera actions on MessagingActivity; bottom navigation in MainActivity; video state on
 * NativeMediaView; and reusing a RewindableStream. readBlockElement keeps its progress in the
 * parser's blockState, so a block cut off partway is resumed by the next call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.view.TabIndicatorView;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.elbelix.widget.wallpaper.centercontroller.models.MusicInfoModel;
import com.elbelix.widget.wallpaper.centercontroller.services.ScreenRecordService;
import com.elbelix.widget.wallpaper.centercontroller.views.BrightnessDetailsControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.MusicDetailsControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.NetworkDetailsControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.VolumeDetailsControllerView;
import com.themekit.widgets.themes.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.libpag.PAGImageView;

import zendesk.classic.messaging.MessagingActivity;

/**
 * Which interface methods can be called depends on the runtime type of target. Each cast throws
 * ClassCastException when target holds another type, and dereferencing a null target throws
 * NullPointerException.
 */
public final class MultiHandler implements WidgetListener, ResultCallback, FailureListener, Listener2, PhotoPickerListener, PickerActions, VideoListener, PoolListener, MenuActionListener, ImageListener {
    /**
     * The only state shared by every instance method. Constructors set it, and because it is
     * public it may also be assigned directly, for example after the no-argument constructor
     * leaves it null.
     */
    public Object target;

    /**
     * Stores obj as it is. The caller chooses which group of methods this instance serves by the
     * type it passes, for example a Bundle for the notification getters or a
     * HomeCenterControllerView for the controller handlers.
     */
    public MultiHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Wraps the input stream and the array pool in a RewindableStream. It sets a mark with the
     * limit 5242880 straight away, before any caller reads, so that reuse later calls reset on
     * this marked stream and release2 releases the same object.
     */
    public MultiHandler(InputStream inputStream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        RewindableStream byteStream = new RewindableStream(inputStream, arrayPool);
        this.target = byteStream;
        byteStream.mark(5242880);
    }

    /**
     * Chooses the target from i. 2 leaves it null, 3 gives an empty ConcurrentHashMap and 6 gives
     * m56 built with 10. Every other value, such as 0, 1 or 7, gives a new MessageProcessor, which
     * is the type processMessage expects.
     */
    public MultiHandler(int i) {
        switch (i) {
            case 2:
                this.target = null;
                return;
            case 3:
                this.target = new ConcurrentHashMap();
                return;
            case 6:
                this.target = new m56(10);
                return;
            default:
                this.target = new MessageProcessor();
                return;
        }
    }

    /**
     * Leaves target at its default null. Any method that dereferences target throws
     * NullPointerException until a value is assigned through the public field.
     */
    public MultiHandler() {
    }

    /**
     * A home control's slider moved to value (target is the HomeCenterControllerView). For
     * brightness the screen brightness follows it; the panel is then refreshed.
     */
    public void update(HomeCenterControllerType type, int value) {
        HomeCenterControllerView view = (HomeCenterControllerView) this.target;
        // Other types change nothing before the refresh. For brightness, the slider value is
        // passed on without being clamped here.
        if (type == HomeCenterControllerType.BRIGHTNESS) {
            ControllerHelper.setScreenBrightness(view.getContext().getContentResolver(), value);
        }
        view.refresh();
    }

    /**
     * Removes the six-character prefix "gcm.n." when present, so log messages show the short key;
     * for example "gcm.n.title" becomes "title". Strings without that prefix, including the
     * "gcm.notification." spelling, come back unchanged.
     */
    public static String stripGcmPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * True only when the key "gcm.n.e", or its "gcm.notification.e" spelling, holds exactly the
     * string "1". A missing key gives null, which never equals "1". Unlike getBoolean, the value
     * "true" does not count here.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * The cast to ClickEvent followed by getClass throws when obj is null or of another type.
     * handle on the ReadyHandler target therefore runs only for a non-null ClickEvent, and obj is
     * not read any further.
     */
    @Override
    public void onReady(Object obj) {
        ((ClickEvent) obj).getClass();
        ((ReadyHandler) this.target).handle();
    }

    /**
     * In delete mode a click only refreshes the action button and i is not used: the button is
     * enabled when at least one key is selected, and its label shows the count. In any other mode,
     * the item at index i is opened as a wallpaper and an analytics event is logged with that
     * item's key.
     */
    @Override
    public void onItemClick(int i) {
        AiImagesFragment aiImagesFragment = (AiImagesFragment) this.target;
        ChooserMode panelState = aiImagesFragment.getPanelState();
        ChooserMode panelState2 = ChooserMode.DELETE;
        boolean z = true;
        if (panelState == panelState2) {
            ArrayList selectedKeys = aiImagesFragment.getSelectedKeys();
            // A null selection list counts as zero, which disables the action button just as an
            // empty list does.
            int size = selectedKeys != null ? selectedKeys.size() : 0;
            TextView textView = aiImagesFragment.getBinding().actionView;
            if (size <= 0) {
                z = false;
            }
            textView.setEnabled(z);
            // Example: three selected keys put 3 into chosen_n_items for the label. Zero keys
            // still set the label, but with the button disabled.
            aiImagesFragment.getBinding().actionView.setText(aiImagesFragment.getString(R.string.chosen_n_items, Integer.valueOf(size)));
            return;
        }
        // Items are read by position from the adapter's list, so i must be within its bounds.
        SourceBrief item = aiImagesFragment.getAdapter().getItems().get(i);
        androidx.fragment.app.FragmentActivity activity = aiImagesFragment.getActivity();
        // When no activity is attached, nothing is launched or logged.
        if (activity == null) {
            return;
        }
        AccessibilityUtil.Companion.launchWallpaper(activity, item, true, true, 0);
        // The event name is the dialog message followed by "_Item_onClick", built through
        // appendAndBuild. The bundle carries only the item's key, under "key".
        String eventName = AnchorType.appendAndBuild(new StringBuilder(), aiImagesFragment.getDialogMessage(), "_Item_onClick");
        Bundle bundle = new Bundle();
        bundle.putString("key", item.getKey());
        AnalyticsLogger.logEvent(bundle, eventName);
    }

    /**
     * Reads one binary element with the given id from input. Ids 161 and 163 both carry a block: a
     * track number, header bytes in scratch.data, an optional lace header and then the samples. This
     * method moves blockState from 0 to 1 after the track number and from 1 to 2 after the headers, so a
     * later call skips the parts an earlier call already finished. Any id without a case below
     * throws.
     */
    public final void readBlockElement(int id, int contentSize, ExtractorInputSourceBase input) throws ParserException {
        // All progress for a block is held in the parser's fields rather than in this handler,
        // which is what lets a later call continue the same element.
        MatroskaParser blockParser = (MatroskaParser) this.target;
        VarintReader varintReader = blockParser.varintReader;
        SparseArray tracks = blockParser.tracks;
        ParsableByteArray seekScratch = blockParser.seekEntryIdBytes;
        // scratch gathers the header bytes that follow the track number. readScratch is called
        // with running totals (3, then 4, then headerSize + 1) while bytes are read from index 0,
        // so each index in scratch.data equals that byte's offset after the track number.
        ParsableByteArray scratch = blockParser.scratch;
        // Both ids share the header parsing below. They differ only once blockState reaches 2: id
        // 163 commits the samples, and id 161 only records their sizes.
        if (id == 161 || id == 163) {
            // Runs only when starting a new block; a call that resumes with blockState at 1 or 2 keeps the
            // blockTrackNumber, blockTrackNumberLength and blockDurationUs set by the earlier call.
            if (blockParser.blockState == 0) {
                // The track number is read as a varint and its length kept, because both the skip
                // for unknown tracks and every remainder calculation subtract that length from
                // contentSize.
                blockParser.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                blockParser.blockTrackNumberLength = varintReader.getLastLength();
                blockParser.blockDurationUs = -9223372036854775807L;
                blockParser.blockState = 1;
                // scratch is emptied for each new block. A resumed call skips this reset, so
                // header bytes already gathered stay in scratch.
                scratch.reset(0);
            }
            // Looked up again on every call, including resumed ones, because only the track number
            // is kept between calls.
            MatroskaTrack trackInfo = (MatroskaTrack) tracks.get(blockParser.blockTrackNumber);
            // A block whose track number is not in tracks is skipped whole: the remaining
            // contentSize - blockTrackNumberLength bytes are dropped and blockState returns to 0, so the next block starts
            // fresh.
            if (trackInfo == null) {
                // Example: contentSize 200 with a one-byte track number skips the remaining 199
                // bytes, ending the element.
                input.skipFully(contentSize - blockParser.blockTrackNumberLength);
                blockParser.blockState = 0;
                return;
            }
            // output must be non-null for a known track; getClass() throws NullPointerException before
            // any sample is handled if it is not.
            trackInfo.output.getClass();
            // Runs once per block. After this branch sets blockState to 2, a resumed call goes
            // straight to writing samples.
            if (blockParser.blockState == 1) {
                // Three bytes are read: index 0 and 1 hold the relative timecode used below, and
                // index 2 holds the flags.
                blockParser.readScratch(input, 3);
                // Bits 1-2 of the flags byte give the lacing type
                int lacing = (scratch.data[2] & 6) >> 1;
                // With no lacing the block holds one sample, sized as what is left after blockTrackNumberLength and the
                // 3 header bytes. Example: contentSize 500 and blockTrackNumberLength 1 give 496.
                if (lacing == 0) {
                    blockParser.blockSampleCount = 1;
                    int[] sampleSizes = blockParser.blockSampleSizes;
                    // blockSampleSizes is reused from block to block. It is replaced only when it
                    // is too short, and it never shrinks.
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                    }
                    blockParser.blockSampleSizes = sampleSizes;
                    sampleSizes[0] = contentSize - blockParser.blockTrackNumberLength - 3;
                } else {
                    // The fourth header byte exists only for laced blocks, so it is read only on
                    // this branch.
                    blockParser.readScratch(input, 4);
                    // The byte stores the count minus one, so 0 means one sample and 255 means
                    // 256. The & 0xff keeps bytes above 127 from turning negative.
                    int sampleCount = (scratch.data[3] & 0xff) + 1;
                    blockParser.blockSampleCount = sampleCount;
                    int[] sampleSizes = blockParser.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        // Example: an array of length 4 that needs 6 entries grows to 8, while one
                        // that needs 9 grows to 9. Old contents are not copied, because every
                        // entry up to the count is written below.
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    blockParser.blockSampleSizes = sampleSizes;
                    // lacing comes from two bits, so the values left here are 1, 2 and 3. Value 2
                    // is handled by the else branch further down.
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Each size is a run of bytes summed until a byte below 255
                            int sampleIndex = 0;
                            // totalSize sums the sizes read so far and headerSize counts the
                            // header bytes consumed. The last sample's remainder needs both.
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                // Only blockSampleCount - 1 sizes are stored in the header, so the
                                // loop stops at the last index.
                                lastIndex = blockParser.blockSampleCount - 1;
                                laceSizes = blockParser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                while (true) {
                                    // Size bytes are pulled into scratch one at a time by raising
                                    // the readScratch total by one.
                                    int nextHeaderSize = headerSize + 1;
                                    blockParser.readScratch(input, nextHeaderSize);
                                    int value = scratch.data[headerSize] & 0xff;
                                    // The compound assignment updates blockSampleSizes and also
                                    // yields the running size of the current sample.
                                    int laceSize = blockParser.blockSampleSizes[sampleIndex] += value;
                                    // A byte of 255 continues the same size. Example: bytes 255,
                                    // 255, 10 give 520 and move headerSize forward by three.
                                    if (value != 255) {
                                        totalSize += laceSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last sample takes the remainder. Example: contentSize 1000, blockTrackNumberLength 1,
                            // headerSize 7 and earlier sizes totalling 600 leave 392.
                            laceSizes[lastIndex] = contentSize - blockParser.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.create(null, "Unexpected lacing value: " + lacing);
                            }
                            // Sizes are varints; all but the first are stored as signed differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            int[] laceSizes;
                            while (true) {
                                lastIndex = blockParser.blockSampleCount - 1;
                                laceSizes = blockParser.blockSampleSizes;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                laceSizes[sampleIndex] = 0;
                                // readPosition starts one byte past the length byte, where any
                                // further bytes of this varint begin.
                                int readPosition = headerSize + 1;
                                blockParser.readScratch(input, readPosition);
                                // A zero first byte has no set bit to mark the varint's length, so
                                // it cannot be decoded.
                                if (scratch.data[headerSize] == 0) {
                                    throw ParserException.create(null, "No valid varint length mask found");
                                }
                                // maskIndex counts the leading zero bits of the first byte, which
                                // is also the number of extra bytes that follow. Example: 0x40 has
                                // one leading zero, so one more byte is read.
                                int maskIndex = 0;
                                int nextHeaderSize;
                                long value;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L;
                                        nextHeaderSize = readPosition;
                                        break;
                                    }
                                    // Bits are tested from the most significant down: maskIndex 0
                                    // tests 0x80, maskIndex 1 tests 0x40, and so on.
                                    int lengthMask = 1 << 7 - maskIndex;
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    // nextHeaderSize covers the first byte plus maskIndex more.
                                    // The marker bit is cleared from the first byte before the
                                    // following bytes are shifted in. Example: bytes 0x40 0x64
                                    // give 0 and then 100.
                                    nextHeaderSize = readPosition + maskIndex;
                                    blockParser.readScratch(input, nextHeaderSize);
                                    value = ~lengthMask & (scratch.data[headerSize] & 0xff);
                                    for (; readPosition < nextHeaderSize; readPosition++) {
                                        value = value << 8 | scratch.data[readPosition] & 0xff;
                                    }
                                    // Sizes after the first are signed. Subtracting
                                    // 2^(7*maskIndex+6) - 1 recentres the unsigned value around
                                    // zero. Example: the single byte 0xBF gives 63 - 63 = 0,
                                    // meaning the same size as the previous sample, and 0x81 gives
                                    // 1 - 63 = -62.
                                    if (sampleIndex > 0) {
                                        value -= (1L << maskIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Checked while still a long, so an out-of-range value is reported
                                // instead of wrapping when narrowed to int.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.create(null, "EBML lacing sample size out of range.");
                                }
                                int laceSize = (int) value;
                                int[] currentSizes = blockParser.blockSampleSizes;
                                // The difference is added to the previous sample's size. Example:
                                // a first size of 100 followed by a difference of -62 gives 38.
                                if (sampleIndex != 0) {
                                    laceSize += currentSizes[sampleIndex - 1];
                                }
                                currentSizes[sampleIndex] = laceSize;
                                // totalSize receives the rebuilt size rather than the difference,
                                // which keeps the last sample's remainder right.
                                totalSize += laceSize;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            // As with the other lacing, the last sample takes contentSize - blockTrackNumberLength -
                            // headerSize - totalSize.
                            laceSizes[lastIndex] = contentSize - blockParser.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // All laced samples have the same size
                        int remaining = contentSize - blockParser.blockTrackNumberLength - 4;
                        int count = blockParser.blockSampleCount;
                        // Integer division drops any remainder. Example: contentSize 403 with a
                        // one-byte track number leaves 398, so two samples get 199 each.
                        Arrays.fill(sampleSizes, 0, count, remaining / count);
                    }
                }
                byte[] header = scratch.data;
                // header[0] is a signed byte and is not masked, so the 16-bit timecode keeps its
                // sign. Example: bytes 0xFF 0xF6 give -256 | 246 = -10, which places the block
                // before the cluster time.
                int timecodeHigh = header[0] << 8;
                int relativeTimecode = header[1] & 0xff | timecodeHigh;
                long clusterTime = blockParser.clusterTimecodeUs;
                // The relative timecode is scaled by scaleTimecodeToUs and added to
                // clusterTimecodeUs. readIntegerElement sets clusterTimecodeUs from id 231.
                blockParser.blockTimeUs = blockParser.scaleTimecodeToUs(relativeTimecode) + clusterTime;
                // Only id 163 looks at the top bit of the flags byte scratch.data[2]; for id 161, blockFlags
                // is 1 only when trackInfo.type is 2.
                blockParser.blockFlags = trackInfo.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                blockParser.blockState = 2;
                // Sample writing starts again from the first sample of this block.
                blockParser.blockSampleIndex = 0;
            }
            // Id 163 writes out every sample here and resets blockState to 0. Id 161 only stores the sizes
            // returned by writeSampleData back into blockSampleSizes and leaves blockState at 2, which the case for 165 below checks.
            if (id == 163) {
                while (true) {
                    // blockSampleIndex counts samples already done, so a call that stopped partway through
                    // carries on from the next sample.
                    int sampleIndex = blockParser.blockSampleIndex;
                    // When every sample is already committed, the loop ends at once. This also
                    // covers a resume after the last commit.
                    if (sampleIndex >= blockParser.blockSampleCount) {
                        break;
                    }
                    // commitSampleToOutput receives the size that writeSampleData returns, not the
                    // size parsed from the header.
                    int sampleSize = blockParser.writeSampleData(input, trackInfo, blockParser.blockSampleSizes[sampleIndex], false);
                    long blockTime = blockParser.blockTimeUs;
                    // Laced samples share one block time and sample blockSampleIndex is offset by blockSampleIndex * trackInfo.defaultSampleDurationNs
                    // / 1000. Multiplying before dividing keeps the fraction. Example: f 21000
                    // puts sample 2 at blockTimeUs + 42.
                    blockParser.commitSampleToOutput(trackInfo, blockParser.blockSampleIndex * trackInfo.defaultSampleDurationNs / 1000 + blockTime, blockParser.blockFlags, sampleSize, 0);
                    // Advanced after each commit, so a failure on a later sample does not repeat
                    // earlier ones.
                    blockParser.blockSampleIndex++;
                }
                // Reset only after the last sample is committed. An exception from writeSampleData
                // leaves blockState at 2 and blockSampleIndex at the sample that failed.
                blockParser.blockState = 0;
                return;
            }
            // For id 161 nothing is committed here. Each entry of blockSampleSizes is overwritten
            // with the value writeSampleData returns.
            while (true) {
                int sampleIndex = blockParser.blockSampleIndex;
                if (sampleIndex >= blockParser.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = blockParser.blockSampleSizes;
                sampleSizes[sampleIndex] = blockParser.writeSampleData(input, trackInfo, sampleSizes[sampleIndex], true);
                blockParser.blockSampleIndex++;
            }
        }
        // Ids other than 161 and 163 carry payloads that are each read or skipped whole, sized by
        // contentSize.
        switch (id) {
            case 165: {
                // Data is read only while blockState is 2; at any other blockState this element is neither read nor
                // skipped.
                if (blockParser.blockState == 2) {
                    MatroskaTrack trackInfo = (MatroskaTrack) tracks.get(blockParser.blockTrackNumber);
                    int additionalId = blockParser.blockAdditionalId;
                    ParsableByteArray additionalData = blockParser.supplementalData;
                    // Only blockAdditionalId equal to 4 on a track whose codec string is "V_VP9" is stored; any
                    // other combination is skipped.
                    if (additionalId == 4 && "V_VP9".equals(trackInfo.codecId)) {
                        additionalData.reset(contentSize);
                        input.readFully(additionalData.data, 0, contentSize);
                        return;
                    }
                    input.skipFully(contentSize);
                }
                return;
            }
            case 16877: {
                blockParser.assertInTrackEntry(id);
                MatroskaTrack trackInfo = blockParser.currentTrack;
                int fourCc = trackInfo.blockAddIdType;
                // For any other value of trackInfo.blockAddIdType the bytes are skipped rather than stored in
                // blockAddIdExtraData.
                if (fourCc != 1685485123 && fourCc != 1685480259) {
                    input.skipFully(contentSize);
                    return;
                }
                input.readFully(trackInfo.blockAddIdExtraData = new byte[contentSize], 0, contentSize);
                return;
            }
            // assertInTrackEntry runs before any byte is read. The new array replaces any earlier
            // sampleStrippedBytes on the current track.
            case 16981:
                blockParser.assertInTrackEntry(id);
                input.readFully(blockParser.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                return;
            // Unlike the neighbouring cases, the bytes are read into a fresh array before
            // assertInTrackEntry runs. The array is then wrapped in a ByteBlobKey on the current
            // track.
            case 18402: {
                byte[] data = new byte[contentSize];
                input.readFully(data, 0, contentSize);
                blockParser.assertInTrackEntry(id);
                blockParser.currentTrack.cryptoData = new ByteBlobKey(1, data, 0, 0);
                return;
            }
            // The id is placed at the end of a zeroed four-byte buffer, so shorter ids get leading
            // zero bytes. Example: with contentSize 2, the two bytes land at offsets 2 and 3.
            case 21419:
                Arrays.fill(seekScratch.data, (byte) 0);
                input.readFully(seekScratch.data, 4 - contentSize, contentSize);
                seekScratch.setPosition(0);
                // setPosition(0) rewinds before the read, and the int cast keeps the low 32 bits
                // of the unsigned result.
                blockParser.seekEntryId = (int) seekScratch.readUnsignedInt();
                return;
            case 25506:
                blockParser.assertInTrackEntry(id);
                // codecPrivate gets a new array of exactly contentSize bytes each time this
                // element appears.
                input.readFully(blockParser.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                return;
            case 30322:
                blockParser.assertInTrackEntry(id);
                input.readFully(blockParser.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                return;
            // Unlike readIntegerElement, which ignores ids it does not know, this method rejects
            // any id without a case.
            default:
                throw ParserException.create(null, "Unexpected id: " + id);
        }
    }

    /**
     * Releases the RewindableStream set by the two-argument constructor. The cast fails for any
     * other target.
     */
    @Override
    public final void release2() {
        ((RewindableStream) this.target).release();
    }

    /**
     * Builds a new ListConfig on every call from the items of the ItemMapHolder target.
     */
    public final ListConfig createConfig() {
        Map map = ((ItemMapHolder) this.target).getItems();
        ConfigBuilder configBuilder = new ConfigBuilder();
        // The builder is attached after the ListConfig is built from the map, so each call pairs a
        // new ListConfig with its own new ConfigBuilder.
        ListConfig listConfig = new ListConfig(map);
        listConfig.builder = configBuilder;
        return listConfig;
    }

    /**
     * Returns the same RewindableStream after reset, not a new stream.
     */
    @Override
    public final Object reuse() {
        RewindableStream byteStream = (RewindableStream) this.target;
        // reset runs on the stream marked in the constructor before the stream is returned.
        byteStream.reset();
        return byteStream;
    }

    /**
     * getRawValue resolves the key first. Then "1", or "true" in any letter case, gives true. A
     * missing key, "0", "yes" or any other text gives false, because Boolean.parseBoolean treats
     * null and anything but "true" as false.
     */
    public final boolean getBoolean(String str) {
        String rawValue = getRawValue(str);
        return "1".equals(rawValue) || Boolean.parseBoolean(rawValue);
    }

    /**
     * Showing needs no work here. Only onHide acts, on the LiveActivity target.
     */
    @Override
    public final void onShow() {
    }

    /**
     * Returns null instead of throwing when the key is missing, empty or not an int. Example: "12"
     * gives 12. "12.5" or "2147483648" logs a warning, with the key shown without its "gcm.n."
     * prefix, and gives null.
     */
    public final Integer getInteger(String str) {
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(rawValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + rawValue + ") into an int");
            return null;
        }
    }

    /**
     * Loading progress is not tracked. Only the loaded and unloaded callbacks change the
     * NativeMediaView.
     */
    @Override
    public final void onLoadingChanged(boolean z) {
    }

    /**
     * Sets the view to playback state 1 and clears playing, so once the video reports as not
     * loaded the view is marked as not playing.
     */
    @Override
    public final void onVideoUnloaded(VideoPlayer videoPlayer) {
        Logger2.reportMessage("MediaView video is not loaded");
        NativeMediaView nativeMediaView = (NativeMediaView) this.target;
        nativeMediaView.setPlaybackState(1);
        nativeMediaView.playing = false;
    }

    /**
     * Reaching the end changes nothing. In this class, playing is cleared only by onVideoUnloaded.
     */
    @Override
    public final void onVideoEnd() {
    }

    /**
     * The uri is stored only when the view has media data, and that data must be a
     * NativeMediaDataImpl for the cast to succeed. onVideoReady is called either way.
     */
    @Override
    public final void onVideoLoaded(VideoPlayer videoPlayer, Uri uri) {
        Logger2.reportMessage("MediaView video is loaded");
        NativeMediaView nativeMediaView = (NativeMediaView) this.target;
        NativeMediaData nativeMediaData = nativeMediaView.getNativeMediaData();
        if (nativeMediaData != null) {
            ((NativeMediaDataImpl) nativeMediaData).videoUri = uri;
        }
        nativeMediaView.onVideoReady();
    }

    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    /**
     * A missing or empty value gives null without a warning. Text that is not a JSON array, such
     * as "{}" or "a,b", logs a warning and also gives null, so callers cannot tell the two cases
     * apart. Example: ["x","y"] gives a two-element array.
     */
    public final JSONArray getJsonArray(String str) {
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return new JSONArray(rawValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + rawValue + ", falling back to default");
            return null;
        }
    }

    /**
     * str is the package name used for resource lookup and str2 is the key. A direct value for
     * str2 wins. Otherwise str2 + "_loc_key" names a string resource, which is formatted with the
     * strings from str2 + "_loc_args" when that array exists. Every lookup or format failure
     * returns null, so the caller falls back to its own default.
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String rawValue = getRawValue(str2);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        // Example: for the key "gcm.n.body" with no direct value, "gcm.n.body_loc_key" is read.
        // getRawValue may also find it under "gcm.notification.body_loc_key".
        String rawValue2 = getRawValue(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(rawValue2)) {
            return null;
        }
        int identifier = resources.getIdentifier(rawValue2, "string", str);
        // getIdentifier returns 0 when package str has no string resource with that name.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        // Each array element becomes a string through optString, so numbers are passed as their
        // text. Example: ["x", 3] gives the arguments "x" and "3".
        String[] strArr = jsonArray == null ? null : new String[jsonArray.length()];
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                strArr[i] = jsonArray.optString(i);
            }
        }
        // Without an args array, the resource is returned unformatted.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            // MissingFormatArgumentException arises when there are fewer args than format
            // specifiers, for example one arg for a string containing %1$s and %2$s. Extra args
            // are ignored by the formatter.
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Wraps the throwable with error code 2000 and passes it to the loader's listener. onSuccess
     * uses 1000 for the errors it catches itself.
     */
    @Override
    public final void onFailure(Throwable th) {
        ((ImageAssetLoader) this.target).listener.onError(AssetLoadException.create(2000, th));
    }

    /**
     * Launches the document launcher f, held on the activity's picker holder m, with
     * MessagingActivity.n as the launch input. The getClass call throws if m is null.
     */
    @Override
    public final void onSelectDocumentClicked() {
        zendesk.classic.messaging.AttachmentPickers imagePicker = ((MessagingActivity) this.target).m;
        String[] strArr = MessagingActivity.n;
        imagePicker.getClass();
        androidx.activity.result.ActivityResultLauncher documentLauncher = imagePicker.f;
        // If the launcher was never set, the uninitialized-property error is thrown.
        if (documentLauncher != null) {
            documentLauncher.launch(strArr, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("documentPicker");
            throw null;
        }
    }

    /**
     * Asks the gallery launcher for images and videos together. As with the document picker, an
     * unset launcher throws the uninitialized-property error, here naming galleryPicker.
     */
    @Override
    public final void onSelectMediaClicked() {
        androidx.activity.result.ActivityResultLauncher galleryLauncher = ((MessagingActivity) this.target).m.e;
        if (galleryLauncher != null) {
            VisualMediaRequest mediaRequest = new VisualMediaRequest();
            mediaRequest.a = VisualMediaRequest.IMAGE_AND_VIDEO;
            galleryLauncher.launch(mediaRequest, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("galleryPicker");
            throw null;
        }
    }

    /**
     * onTrackAdded always receives the plain format. The save task gets bVar2, which is a gainmap
     * variant only when retainHdrFromUltraHdrImage is set, the SDK level is at least 34 and the
     * bitmap has a gainmap.
     */
    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((ImageAssetLoader) this.target).progress = 50;
        androidx.media3.common.Format.Builder formatDraft = new androidx.media3.common.Format.Builder();
        formatDraft.setHeight(bitmap.getHeight());
        formatDraft.setWidth(bitmap.getWidth());
        formatDraft.setSampleMimeType(androidx.media3.common.MimeTypes.normalizeMimeType("image/raw"));
        formatDraft.setColorInfo(androidx.media3.common.ColorInfo.SRGB_BT709_FULL);
        androidx.media3.common.Format bVar = formatDraft.build();
        androidx.media3.common.Format bVar2;
        if (((ImageAssetLoader) this.target).retainHdrFromUltraHdrImage && androidx.media3.common.util.Util.SDK_INT >= 34 && bitmap.hasGainmap()) {
            androidx.media3.common.Format.Builder gainmapDraft = bVar.buildUpon();
            gainmapDraft.setSampleMimeType(androidx.media3.common.MimeTypes.normalizeMimeType("image/jpeg_r"));
            bVar2 = gainmapDraft.build();
        } else {
            bVar2 = bVar;
        }
        // A RuntimeException from either call is reported through onError with code 1000 instead of
        // propagating.
        try {
            ((ImageAssetLoader) this.target).listener.onTrackAdded(2, bVar);
            ((ImageAssetLoader) this.target).executor.submit(new ImageSaveTask(this, bitmap, bVar2, 18));
        } catch (RuntimeException e) {
            ((ImageAssetLoader) this.target).listener.onError(AssetLoadException.create(1000, e));
        }
    }

    /**
     * The URI for the photo is created and stored in c before the permission check, so it is set
     * on both paths. With CAMERA granted, the capture starts at once with that URI. Otherwise
     * permission is requested with request code 1001, and no capture starts in this call.
     */
    @Override
    public final void onTakePhotoClicked() {
        MessagingActivity messagingActivity = (MessagingActivity) this.target;
        messagingActivity.c = messagingActivity.j.createUriToSaveTakenPicture();
        if (androidx.core.content.ContextCompat.checkSelfPermission(messagingActivity.k.a, "android.permission.CAMERA") == 0) {
            messagingActivity.m.a(messagingActivity.c);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(messagingActivity.k.a, new String[]{"android.permission.CAMERA"}, 1001);
        }
    }

    /**
     * Adds the updated widget through WidgetUtils on the FragmentActivity target, with both
     * boolean options off.
     */
    @Override
    public final void onWidgetUpdated(MyWidgetEntity myWidgetEntity) {
        WidgetUtils.INSTANCE.addWidget((androidx.fragment.app.FragmentActivity) this.target, myWidgetEntity, false, false);
    }

    /**
     * The key as given comes first. Only when it is absent and starts with "gcm.n." is the
     * "gcm.notification." spelling tried, and that spelling is used only if it is present.
     * Example: with only "gcm.notification.title" = "Hi" in the bundle, "gcm.n.title" gives "Hi".
     * A key present under neither spelling gives null, and so does a non-string value, from
     * getString.
     */
    public final String getRawValue(String str) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = str;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Applies integer element j with id i to the parser. Version and encoding ids are checked and
     * throw ParserException on unsupported values. Track ids are stored on currentTrack after
     * assertInTrackEntry. Block, cluster and cue ids update parser fields. Values stored in int
     * fields are narrowed with a plain cast, which keeps only the low 32 bits.
     */
    public final void readIntegerElement(int i, long j) throws ParserException {
        MatroskaParser blockParser = (MatroskaParser) this.target;
        // Id 20529 must be 0. Like 20530 below, it stores nothing when the value is valid.
        if (i == 20529) {
            if (j != 0) {
                throw ParserException.create(null, "ContentEncodingOrder " + j + " not supported");
            }
            return;
        }
        // Id 20530 skips the whole switch and reaches the check at the end of the method, which
        // requires 1.
        if (i != 20530) {
            boolean z = false;
            switch (i) {
                case 131:
                    blockParser.assertInTrackEntry(i);
                    blockParser.currentTrack.type = (int) j;
                    return;
                case 136:
                    blockParser.assertInTrackEntry(i);
                    // Only 1 sets flagDefault. 0 or any other value clears it.
                    if (j == 1) {
                        z = true;
                    }
                    blockParser.currentTrack.flagDefault = z;
                    return;
                // Converted with scaleTimecodeToUs before it is stored, like ids 179 and 231.
                case 155:
                    blockParser.blockDurationUs = blockParser.scaleTimecodeToUs(j);
                    return;
                case 159:
                    blockParser.assertInTrackEntry(i);
                    blockParser.currentTrack.channelCount = (int) j;
                    return;
                case 176:
                    blockParser.assertInTrackEntry(i);
                    blockParser.currentTrack.width = (int) j;
                    return;
                // Cue times pass assertInCues and are appended to cueTimesUs in the order they
                // arrive.
                case 179:
                    blockParser.assertInCues(i);
                    blockParser.cueTimesUs.add(blockParser.scaleTimecodeToUs(j));
                    return;
                case 186:
                    blockParser.assertInTrackEntry(i);
                    blockParser.currentTrack.height = (int) j;
                    return;
                case 215:
                    blockParser.assertInTrackEntry(i);
                    blockParser.currentTrack.number = (int) j;
                    return;
                case 231:
                    blockParser.clusterTimecodeUs = blockParser.scaleTimecodeToUs(j);
                    return;
                case 238:
                    blockParser.blockAdditionalId = (int) j;
                    return;
                // Only the first cluster position for each cue point is kept. Later values return
                // before assertInCues while seenClusterPositionForCurrentCuePoint is true. This
                // method sets that flag but never clears it.
                case 241:
                    if (blockParser.seenClusterPositionForCurrentCuePoint) {
                        return;
                    }
                    blockParser.assertInCues(i);
                    blockParser.cueClusterPositions.add(j);
                    blockParser.seenClusterPositionForCurrentCuePoint = true;
                    return;
                // Any value marks the block as having a reference. j itself is not stored.
                case 251:
                    blockParser.blockHasReferenceBlock = true;
                    return;
                default:
                    switch (i) {
                        case 16871:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.blockAddIdType = (int) j;
                            return;
                        // These version and algorithm checks store nothing. Each throws only for a
                        // value other than the one it accepts, or, for DocTypeReadVersion, for a
                        // value outside 1 to 2.
                        case 16980:
                            if (j != 3) {
                                throw ParserException.create(null, "ContentCompAlgo " + j + " not supported");
                            }
                            return;
                        case 17029:
                            if (j < 1 || j > 2) {
                                throw ParserException.create(null, "DocTypeReadVersion " + j + " not supported");
                            }
                            return;
                        case 17143:
                            if (j != 1) {
                                throw ParserException.create(null, "EBMLReadVersion " + j + " not supported");
                            }
                            return;
                        case 18401:
                            if (j != 5) {
                                throw ParserException.create(null, "ContentEncAlgo " + j + " not supported");
                            }
                            return;
                        case 18408:
                            if (j != 1) {
                                throw ParserException.create(null, "AESSettingsCipherMode " + j + " not supported");
                            }
                            return;
                        // Stored as an absolute position. Example: j 4096 with
                        // segmentContentPosition 59 gives 4155.
                        case 21420:
                            blockParser.seekEntryPosition = j + blockParser.segmentContentPosition;
                            return;
                        // Value 0 stores 0, 1 stores 2, 3 stores 1 and 15 stores 3. Any other
                        // value leaves stereoMode unchanged. The int cast happens before
                        // assertInTrackEntry.
                        case 21432:
                            int i2 = (int) j;
                            blockParser.assertInTrackEntry(i);
                            if (i2 == 0) {
                                blockParser.currentTrack.stereoMode = 0;
                                return;
                            }
                            if (i2 == 1) {
                                blockParser.currentTrack.stereoMode = 2;
                                return;
                            }
                            if (i2 == 3) {
                                blockParser.currentTrack.stereoMode = 1;
                                return;
                            }
                            if (i2 == 15) {
                                blockParser.currentTrack.stereoMode = 3;
                            }
                            return;
                        case 21680:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.displayWidth = (int) j;
                            return;
                        case 21682:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.displayUnit = (int) j;
                            return;
                        case 21690:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.displayHeight = (int) j;
                            return;
                        case 21930:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.flagForced = j == 1;
                            return;
                        // hasColorInfo is set along with the bit count, as id 21947 does.
                        case 21938:
                            blockParser.assertInTrackEntry(i);
                            MatroskaTrack trackInfo = blockParser.currentTrack;
                            trackInfo.hasColorInfo = true;
                            trackInfo.bitsPerChannel = (int) j;
                            return;
                        case 21998:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.maxBlockAdditionId = (int) j;
                            return;
                        case 22186:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.codecDelayNs = j;
                            return;
                        case 22203:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.seekPreRollNs = j;
                            return;
                        case 25188:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.audioBitDepth = (int) j;
                            return;
                        case 30114:
                            blockParser.blockGroupDiscardPaddingNs = j;
                            return;
                        // Values 0 to 3 are stored as they are. Any other value leaves
                        // projectionType unchanged.
                        case 30321:
                            blockParser.assertInTrackEntry(i);
                            int i3 = (int) j;
                            if (i3 == 0) {
                                blockParser.currentTrack.projectionType = 0;
                                return;
                            }
                            if (i3 == 1) {
                                blockParser.currentTrack.projectionType = 1;
                                return;
                            }
                            if (i3 == 2) {
                                blockParser.currentTrack.projectionType = 2;
                                return;
                            } else {
                                if (i3 == 3) {
                                    blockParser.currentTrack.projectionType = 3;
                                    return;
                                }
                                return;
                            }
                        case 2352003:
                            blockParser.assertInTrackEntry(i);
                            blockParser.currentTrack.defaultSampleDurationNs = (int) j;
                            return;
                        // Only the scale is stored here. Values already converted with
                        // scaleTimecodeToUs keep what was computed before this call.
                        case 2807729:
                            blockParser.timecodeScale = j;
                            return;
                        default:
                            switch (i) {
                                // Value 1 stores 2 and value 2 stores 1. Anything else leaves
                                // colorRange unchanged.
                                case 21945:
                                    blockParser.assertInTrackEntry(i);
                                    int i4 = (int) j;
                                    if (i4 != 1) {
                                        if (i4 != 2) {
                                            return;
                                        }
                                        blockParser.currentTrack.colorRange = 1;
                                        return;
                                    } else {
                                        blockParser.currentTrack.colorRange = 2;
                                        return;
                                    }
                                case 21946:
                                    blockParser.assertInTrackEntry(i);
                                    int colorPrimaries = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace((int) j);
                                    // A result of -1 leaves currentTrack.colorSpace unchanged.
                                    if (colorPrimaries != -1) {
                                        blockParser.currentTrack.colorSpace = colorPrimaries;
                                    }
                                    return;
                                case 21947:
                                    blockParser.assertInTrackEntry(i);
                                    // hasColorInfo is set even when the transfer value is not mapped and colorTransfer
                                    // keeps its old value.
                                    blockParser.currentTrack.hasColorInfo = true;
                                    int colorTransfer = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer((int) j);
                                    if (colorTransfer != -1) {
                                        blockParser.currentTrack.colorTransfer = colorTransfer;
                                    }
                                    return;
                                case 21948:
                                    blockParser.assertInTrackEntry(i);
                                    blockParser.currentTrack.maxContentLuminance = (int) j;
                                    return;
                                case 21949:
                                    blockParser.assertInTrackEntry(i);
                                    blockParser.currentTrack.maxFrameAverageLuminance = (int) j;
                                    return;
                                // Ids with no case here or in the outer switches are ignored
                                // without error.
                                default:
                                    return;
                            }
                    }
            }
        }
        // Reached only for id 20530, because every other path returns inside the switch.
        if (j != 1) {
            throw ParserException.create(null, "ContentEncodingScope " + j + " not supported");
        }
    }

    /**
     * Shows the fragment for the tapped tab and updates the tab visuals, analytics and banner. It
     * returns false on every path, including when the tab is already selected or no selection
     * handler f is set.
     */
    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem) {
        int i;
        boolean z;
        // f holds a DelegatingCallback whose target is the MainActivity. When f is null, the tap
        // changes nothing.
        Object onItemSelectedHandler = ((NavigationBarSelection) this.target).f;
        if (onItemSelectedHandler != null) {
            MainActivity mainActivity = (MainActivity) ((DelegatingCallback) onItemSelectedHandler).target;
            menuItem.getClass();
            int selectedItemId = menuItem.getItemId();
            Integer currentTabId = mainActivity.selectedTabId;
            // Tapping the tab that is already shown returns before any fragment transaction
            // starts.
            if (currentTabId != null && selectedItemId == currentTabId.intValue()) {
                return false;
            }
            int itemId = menuItem.getItemId();
            androidx.fragment.app.FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            // Every fragment in the manager is hidden first, so after the commit only the selected
            // tab's fragment is visible.
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            List fragments = mainActivity.getSupportFragmentManager().getFragments();
            fragments.getClass();
            for (Fragment shownFragment : (List<Fragment>) fragments) {
                transaction.hide(shownFragment);
            }
            // Fragments are tagged with the item id as a decimal string. A later tap on the same
            // tab finds and shows the existing fragment instead of adding another.
            String tag = String.valueOf(itemId);
            Fragment fragment = mainActivity.getSupportFragmentManager().findFragmentByTag(tag);
            // An unknown item id falls back to a new ThemeCategory, the same as the theme tab.
            if (fragment == null) {
                if (itemId == R.id.navigation_theme) {
                    AppConfig.getInstance().getClass();
                    fragment = new ThemeCategory();
                } else if (itemId == R.id.navigation_widget) {
                    AppConfig.getInstance().getClass();
                    fragment = new WidgetTypeDefinition();
                } else if (itemId == R.id.navigation_icon) {
                    AppConfig.getInstance().getClass();
                    fragment = new com.live.wallpaper.theme.background.launcher.free.fragment.IconsFragment();
                } else if (itemId == R.id.navigation_wallpaper) {
                    AppConfig.getInstance().getClass();
                    fragment = new WallpaperFragment();
                } else if (itemId == R.id.navigation_control) {
                    AppConfig.getInstance().getClass();
                    fragment = new ControlCategoryFragment();
                } else {
                    AppConfig.getInstance().getClass();
                    fragment = new ThemeCategory();
                }
                transaction.add(R.id.nav_host_container, fragment, tag);
            } else {
                transaction.show(fragment);
            }
            // fragmentsById is updated on every switch, for new and reused fragments alike.
            mainActivity.fragmentsById.put(itemId, fragment);
            // commitNowAllowingStateLoss throws when the transaction is already being added to the
            // back stack.
            {
                transaction.commitNowAllowingStateLoss();
                // selectedTabId changes only after the commit, so the early return above compares
                // against the tab whose fragment is actually shown.
                mainActivity.selectedTabId = itemId;
                Integer previousTabId = mainActivity.previousTabId;
                // The tab visuals change only when the new tab differs from previousTabId.
                if (previousTabId == null || previousTabId.intValue() != itemId) {
                    Integer previousTabId2 = mainActivity.previousTabId;
                    ArrayList tabItems = mainActivity.tabItems;
                    // With no previous tab, each tab's title and background are enabled only if it
                    // matches itemId. The chosen tab's icon plays and jumps to its final frame.
                    if (previousTabId2 == null) {
                        for (NavItem navItem : (ArrayList<NavItem>) tabItems) {
                            int menuId = navItem.menuId;
                            PAGImageView animView = navItem.icon;
                            if (menuId == itemId) {
                                z = true;
                            } else {
                                z = false;
                            }
                            navItem.title.setEnabled(z);
                            navItem.background.setEnabled(z);
                            if (z) {
                                animView.play();
                                animView.setCurrentFrame(animView.numFrames());
                                ActivityMainBinding dialogDatePickBinding = mainActivity.binding;
                                if (dialogDatePickBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TabIndicatorView) dialogDatePickBinding.tabIndicator).selectTab(itemId);
                            }
                        }
                    } else {
                        // Otherwise only two tabs change. The previous tab is disabled and its
                        // icon paused at frame 0, and the new tab is enabled and its icon played.
                        // All other tabs keep their state.
                        for (NavItem navItem : (ArrayList<NavItem>) tabItems) {
                            int menuId = navItem.menuId;
                            TextView titleView = navItem.title;
                            PAGImageView animView = navItem.icon;
                            View tabView = navItem.background;
                            Integer lastTabId = mainActivity.previousTabId;
                            if (lastTabId != null && menuId == lastTabId.intValue()) {
                                titleView.setEnabled(false);
                                tabView.setEnabled(false);
                                animView.pause();
                                animView.setCurrentFrame(0);
                            } else if (menuId == itemId) {
                                ActivityMainBinding dialogDatePickBinding2 = mainActivity.binding;
                                if (dialogDatePickBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TabIndicatorView) dialogDatePickBinding2.tabIndicator).selectTab(itemId);
                                titleView.setEnabled(true);
                                tabView.setEnabled(true);
                                AppConfig.getInstance().getClass();
                                animView.play();
                            }
                        }
                    }
                    // Recorded so the next switch knows which tab to turn off.
                    mainActivity.previousTabId = Integer.valueOf(itemId);
                }
                // The navigation shadow is hidden on every switch that gets this far.
                ActivityMainBinding dialogDatePickBinding3 = mainActivity.binding;
                if (dialogDatePickBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) dialogDatePickBinding3.navShadow).setVisibility(View.GONE);
                // Each known tab logs its own list-shown event. The theme fallback used for
                // unknown ids logs nothing.
                if (itemId == R.id.navigation_theme) {
                    AppConfig companion = AppConfig.getInstance();
                    if (mainActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    companion.getClass();
                    AnalyticsLogger.logEventName("A_T_List_show");
                } else if (itemId == R.id.navigation_wallpaper) {
                    AppConfig companion2 = AppConfig.getInstance();
                    if (mainActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    companion2.getClass();
                    AnalyticsLogger.logEventName("A_Wa_List_show");
                } else if (itemId == R.id.navigation_icon) {
                    AppConfig companion3 = AppConfig.getInstance();
                    if (mainActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    companion3.getClass();
                    AnalyticsLogger.logEventName("A_I_List_show");
                } else if (itemId == R.id.navigation_widget) {
                    AppConfig companion4 = AppConfig.getInstance();
                    if (mainActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    companion4.getClass();
                    AnalyticsLogger.logEventName("A_Wi_List_show");
                } else if (itemId == R.id.navigation_control) {
                    AppConfig companion5 = AppConfig.getInstance();
                    if (mainActivity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    companion5.getClass();
                    AnalyticsLogger.logEventName("A_Co_List_show");
                }
                AppConfig.getInstance().getClass();
                ActivityMainBinding dialogDatePickBinding4 = mainActivity.binding;
                if (dialogDatePickBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdSmallBannerView adSmallBannerView = (AdSmallBannerView) dialogDatePickBinding4.adBanner;
                // The banner's visibility follows adVisible on each switch.
                if (mainActivity.adVisible) {
                    i = View.VISIBLE;
                } else {
                    i = View.GONE;
                }
                adSmallBannerView.setVisibility(i);
                if (mainActivity.adVisible) {
                    ActivityMainBinding dialogDatePickBinding5 = mainActivity.binding;
                    if (dialogDatePickBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AdSmallBannerView bannerView = (AdSmallBannerView) dialogDatePickBinding5.adBanner;
                    // g records that the banner load has started, so the delayed load is posted at
                    // most once per banner view.
                    if (!bannerView.g) {
                        if (AdMediationManager.loggingEnabled) {
                            Log.d("AdSmallBannerView", "loadBannerAd onStart");
                        }
                        RefreshTimer bannerLoader = bannerView.refreshTimer;
                        if (bannerLoader != null) {
                            bannerLoader.cancel();
                            Handler handler = bannerLoader.handler;
                            PendingTask loadTask = bannerLoader.task;
                            long interval = bannerLoader.intervalSec;
                            // The first load is posted after half the interval: an interval of 30 seconds
                            // gives 15000 ms.
                            handler.postDelayed(loadTask, TimeUnit.SECONDS.toMillis(interval) / 2L);
                        }
                        bannerView.g = true;
                    }
                }
                AppConfig companion6 = AppConfig.getInstance();
                if (mainActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                companion6.getClass();
            }
        }
        return false;
    }

    @Override
    public final void onHide() {
        // Calls finishWithResult on the LiveActivity target with the value 1.
        LiveActivity.finishWithResult((LiveActivity) this.target, 1);
    }

    /**
     * Performs the action for a tapped tile. Tiles that open another screen hide the center
     * controller afterwards, but only when a details listener is set. Toggles apply the change
     * directly and redraw the tile with refreshState. Types without a case do nothing.
     */
    public final void handleControllerClick(final HomeCenterControllerModel homeCenterControllerModel) {
        // prefs is used only by the FLASHLIGHT case.
        PreferenceHolder prefs = PreferenceHolder.prefs;
        homeCenterControllerModel.getClass();
        HomeCenterControllerView homeCenterControllerView = (HomeCenterControllerView) this.target;
        HomeCenterControllerType type = homeCenterControllerModel.getType();
        switch (type) {
            case WIFI:
                Context context = homeCenterControllerView.getContext();
                context.getClass();
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                ControllerHelper.startActivitySafely(context, intent, true);
                // The controller is hidden after the settings screen is started, not before.
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                }
                break;
            case MOBILE_DATA:
                Context context2 = homeCenterControllerView.getContext();
                context2.getClass();
                Intent intent2 = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                ControllerHelper.startActivitySafely(context2, intent2, true);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case AIRPLANE_MODE:
                Context context3 = homeCenterControllerView.getContext();
                context3.getClass();
                Intent intent3 = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                ControllerHelper.startActivitySafely(context3, intent3, true);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case BLUETOOTH:
                ControllerHelper controllerHelper4 = ControllerHelper.INSTANCE;
                Context context4 = homeCenterControllerView.getContext();
                context4.getClass();
                ControllerHelperSettingsKt.openBluetoothSettings(controllerHelper4, context4);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case AUTO_BRIGHTNESS:
                ControllerHelper controllerHelper5 = ControllerHelper.INSTANCE;
                Context context5 = homeCenterControllerView.getContext();
                context5.getClass();
                // Without permission to write system settings, the controller is hidden first and
                // the permission screen is opened, and nothing is toggled. With the permission,
                // auto brightness is set to the opposite of its current state. refreshState runs
                // in both cases.
                if (!Settings.System.canWrite(context5)) {
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                    }
                    Context context6 = homeCenterControllerView.getContext();
                    context6.getClass();
                    controllerHelper5.openWriteSettingsPermission(context6);
                } else {
                    Context context7 = homeCenterControllerView.getContext();
                    context7.getClass();
                    Context stateContext = homeCenterControllerView.getContext();
                    stateContext.getClass();
                    controllerHelper5.setAutoBrightness(context7, !ControllerHelper.isAutoBrightnessEnabled(stateContext));
                }
                HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                break;
            case NIGHT_SHIFT:
                NightShiftController nightShiftController = NightShiftController.instance;
                Context context8 = homeCenterControllerView.getContext();
                context8.getClass();
                // toggleNightShift flips the state, and the tile is redrawn right after.
                nightShiftController.toggleNightShift(context8);
                HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                break;
            case HOTSPOT:
                ControllerHelper controllerHelper6 = ControllerHelper.INSTANCE;
                Context context9 = homeCenterControllerView.getContext();
                context9.getClass();
                ControllerHelperSettingsKt.openWirelessSettings(controllerHelper6, context9);
                // Here refreshState runs before the controller is hidden.
                HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case SYNC:
                Context context10 = homeCenterControllerView.getContext();
                context10.getClass();
                // If reading the sync state throws, z stays false, so the toggle tries to turn
                // sync on. If setting it throws, the sync settings screen is opened instead.
                boolean z = false;
                try {
                    z = ContentResolver.getMasterSyncAutomatically();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ContentResolver.setMasterSyncAutomatically(!z);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ControllerHelper.startActivitySafely(context10, new Intent("android.settings.SYNC_SETTINGS"), true);
                }
                HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                break;
            case MUSIC_PREVIOUS:
                ControllerHelper controllerHelper8 = ControllerHelper.INSTANCE;
                Context context11 = homeCenterControllerView.getContext();
                context11.getClass();
                // When openNotificationListenerSettings returns true, the action ends after an
                // optional hide. Only a false result sends the broadcast. The three music tiles
                // differ only in the type extra: 2 for previous, 0 for play or pause, and 1 for
                // next.
                if (ControllerHelperSettingsKt.openNotificationListenerSettings(controllerHelper8, context11)) {
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                        break;
                    }
                } else {
                    Intent previousIntent = new Intent("music_controller_onclick");
                    previousIntent.putExtra("type", 2);
                    previousIntent.putExtra("pkgName", homeCenterControllerView.musicInfo.getPkgName());
                    // LocalBroadcastManager delivers only to receivers registered with it in this
                    // app's process. The package name comes from the view's current musicInfo.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(homeCenterControllerView.getContext()).sendBroadcast(previousIntent);
                    break;
                }
                break;
            case MUSIC_PLAY_PAUSE:
                ControllerHelper controllerHelper9 = ControllerHelper.INSTANCE;
                Context context12 = homeCenterControllerView.getContext();
                context12.getClass();
                if (ControllerHelperSettingsKt.openNotificationListenerSettings(controllerHelper9, context12)) {
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                        break;
                    }
                } else {
                    Intent playPauseIntent = new Intent("music_controller_onclick");
                    playPauseIntent.putExtra("type", 0);
                    playPauseIntent.putExtra("pkgName", homeCenterControllerView.musicInfo.getPkgName());
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(homeCenterControllerView.getContext()).sendBroadcast(playPauseIntent);
                    break;
                }
                break;
            case MUSIC_NEXT:
                ControllerHelper controllerHelper10 = ControllerHelper.INSTANCE;
                Context context13 = homeCenterControllerView.getContext();
                context13.getClass();
                if (ControllerHelperSettingsKt.openNotificationListenerSettings(controllerHelper10, context13)) {
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                        break;
                    }
                } else {
                    Intent nextIntent = new Intent("music_controller_onclick");
                    nextIntent.putExtra("type", 1);
                    nextIntent.putExtra("pkgName", homeCenterControllerView.musicInfo.getPkgName());
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(homeCenterControllerView.getContext()).sendBroadcast(nextIntent);
                    break;
                }
                break;
            case AUTO_ROTATE:
                ControllerHelper controllerHelper11 = ControllerHelper.INSTANCE;
                Context context14 = homeCenterControllerView.getContext();
                context14.getClass();
                // Without write permission, only the permission screen opens and the controller
                // may be hidden. The setting is neither read nor changed.
                if (!Settings.System.canWrite(context14)) {
                    controllerHelper11.openWriteSettingsPermission(context14);
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                    }
                    break;
                }
                // XOR with 1 flips the setting: 1 becomes 0, and 0 or any other stored value
                // becomes 1. A missing setting reads as 0, so it turns on.
                int rotation = (Settings.System.getInt(context14.getContentResolver(), "accelerometer_rotation", 0) == 1 ? 1 : 0) ^ 1;
                Settings.System.putInt(context14.getContentResolver(), "accelerometer_rotation", rotation);
                HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                break;
            case MUTE:
                ControllerHelper controllerHelper12 = ControllerHelper.INSTANCE;
                Context context15 = homeCenterControllerView.getContext();
                context15.getClass();
                Object systemService = context15.getSystemService("notification");
                systemService.getClass();
                // Without notification policy access, only that settings screen opens, and the
                // controller is then hidden if a details listener is set.
                if (!((NotificationManager) systemService).isNotificationPolicyAccessGranted()) {
                    ControllerHelperSettingsKt.openNotificationPolicySettings(controllerHelper12, context15);
                } else {
                    Object systemService2 = context15.getSystemService("audio");
                    AudioManager audioManager = systemService2 instanceof AudioManager ? (AudioManager) systemService2 : null;
                    if (audioManager != null) {
                        boolean isSilentMode = ControllerHelper.isSilentMode(context15);
                        Object result;
                        try {
                            // Both streams are set together: to 1 when the device is currently
                            // silent, otherwise to 0.
                            if (isSilentMode) {
                                audioManager.setStreamVolume(5, 1, 0);
                                audioManager.setStreamVolume(2, 1, 0);
                            } else {
                                audioManager.setStreamVolume(5, 0, 0);
                                audioManager.setStreamVolume(2, 0, 0);
                            }
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = new FailureResult(th);
                        }
                        // A thrown error is caught into a FailureResult and logged. Only on
                        // success is cachedEnabled flipped and the tile refreshed, which ends the
                        // case. A failure, a missing AudioManager or missing access all fall
                        // through to the hide below.
                        Throwable e3 = SuspendResult.exceptionOrNull(result);
                        if (e3 != null) {
                            Log.w("CenterControllerUtils", "setSilentEnable: AudioService binder failed", e3);
                        }
                        if (SuspendResult.exceptionOrNull(result) == null) {
                            ControllerHelper.cachedEnabled = !isSilentMode;
                            HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                            break;
                        }
                    }
                }
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                }
                break;
            case DO_NOT_DISTURB:
                ControllerHelper controllerHelper13 = ControllerHelper.INSTANCE;
                Context context16 = homeCenterControllerView.getContext();
                context16.getClass();
                Object systemService3 = context16.getSystemService("notification");
                systemService3.getClass();
                // As with MUTE, this needs notification policy access. With it, the interruption
                // filter toggles: a current value of 1 becomes 2, and 2 or any other value becomes
                // 1.
                if (!((NotificationManager) systemService3).isNotificationPolicyAccessGranted()) {
                    ControllerHelperSettingsKt.openNotificationPolicySettings(controllerHelper13, context16);
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                        break;
                    }
                } else {
                    NotificationManager notificationManager = (NotificationManager) context16.getSystemService("notification");
                    NotificationManager notificationManager2 = (NotificationManager) context16.getSystemService("notification");
                    notificationManager2.getClass();
                    notificationManager.setInterruptionFilter(notificationManager2.getCurrentInterruptionFilter() == 1 ? 2 : 1);
                    HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, type);
                    break;
                }
                break;
            case FLASHLIGHT:
                Context context17 = homeCenterControllerView.getContext();
                context17.getClass();
                // The current state comes from the in-memory cachedFlag. PREF_FLASHLIGHT_SWITCH is
                // read only when the cache is empty, and the result is then cached.
                Boolean cachedFlag = ControllerHelper.cachedFlag;
                boolean isOpen;
                if (cachedFlag != null) {
                    isOpen = cachedFlag.booleanValue();
                } else {
                    isOpen = prefs.getBoolean(context17, "PREF_FLASHLIGHT_SWITCH");
                    ControllerHelper.cachedFlag = Boolean.valueOf(isOpen);
                }
                boolean newState = !isOpen;
                try {
                    Object systemService4 = context17.getSystemService("camera");
                    systemService4.getClass();
                    CameraManager cameraManager = (CameraManager) systemService4;
                    // The first camera id is used. An empty id list throws inside the try before
                    // the preference or cache is written, and the tile is then refreshed with its
                    // state unchanged.
                    String cameraId = cameraManager.getCameraIdList()[0];
                    prefs.putBoolean(context17, "PREF_FLASHLIGHT_SWITCH", newState);
                    ControllerHelper.cachedFlag = Boolean.valueOf(newState);
                    cameraManager.setTorchMode(cameraId, newState);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, HomeCenterControllerType.FLASHLIGHT);
                break;
            case TIMING:
                Context context18 = homeCenterControllerView.getContext();
                context18.getClass();
                Intent intent6 = new Intent("android.intent.action.SHOW_ALARMS");
                ControllerHelper.startActivitySafely(context18, intent6, false);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case CALCULATOR:
                Context context19 = homeCenterControllerView.getContext();
                context19.getClass();
                Intent calculatorIntent = new Intent();
                calculatorIntent.setAction("android.intent.action.MAIN");
                calculatorIntent.addCategory("android.intent.category.APP_CALCULATOR");
                try {
                    // The platform requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                    // non-Activity context.
                    calculatorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context19.startActivity(calculatorIntent);
                } catch (Exception e5) {
                    // Fall back to a known calculator package for this manufacturer
                    Set calculatorEntries = OemAutoStartRegistry.calculatorPackages.entrySet();
                    // Manufacturer names are compared ignoring case. The first matching entry
                    // wins, and defaultCalculatorPackage is used when none matches.
                    String calculatorPackage = OemAutoStartRegistry.defaultCalculatorPackage;
                    for (Map.Entry entry : (Set<Map.Entry>) calculatorEntries) {
                        if (kotlin.text.StringsKt.equals(Build.MANUFACTURER, (String) entry.getKey(), true)) {
                            calculatorPackage = (String) entry.getValue();
                            break;
                        }
                    }
                    try {
                        Intent launchAppIntent = context19.getPackageManager().getLaunchIntentForPackage(calculatorPackage);
                        if (launchAppIntent != null) {
                            launchAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context19.startActivity(launchAppIntent);
                    } catch (Exception e6) {
                        Intent intent7 = new Intent("android.intent.action.VIEW");
                        intent7.setData(Uri.parse("calculator://"));
                        ControllerHelper.startActivitySafely(context19, intent7, false);
                    }
                }
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case CAMERA:
                Context context20 = homeCenterControllerView.getContext();
                context20.getClass();
                ControllerHelper.openCameraApp(context20);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case RECORDING:
                Context context21 = homeCenterControllerView.getContext();
                context21.getClass();
                Intent intent8 = new Intent("android.provider.MediaStore.RECORD_SOUND");
                ControllerHelper.startActivitySafely(context21, intent8, false);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case RECORD:
                Context context22 = homeCenterControllerView.getContext();
                context22.getClass();
                // While recording, a tap stops ScreenRecordService and redraws the tile without
                // hiding the controller. Otherwise launchTransparentOperate is called with 2; the
                // SCREENSHOT case calls it with 1.
                if (ScreenRecordService.isRecording) {
                    context22.stopService(new Intent(context22, ScreenRecordService.class));
                    HomeCenterControllerEditsKt.refreshState(homeCenterControllerView, HomeCenterControllerType.RECORD);
                    break;
                }
                ControllerHelper.launchTransparentOperate(context22, 2, "");
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case BATTERY:
                Context context23 = homeCenterControllerView.getContext();
                context23.getClass();
                Intent intent9 = new Intent("android.settings.BATTERY_SAVER_SETTINGS");
                ControllerHelper.startActivitySafely(context23, intent9, true);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case SCREENSHOT:
                Context context24 = homeCenterControllerView.getContext();
                context24.getClass();
                ControllerHelper.launchTransparentOperate(context24, 1, "");
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case SETUP:
                Context context25 = homeCenterControllerView.getContext();
                context25.getClass();
                Intent intent10 = new Intent("android.settings.SETTINGS");
                ControllerHelper.startActivitySafely(context25, intent10, false);
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            case DIY_LAUNCH_APP:
                Context context26 = homeCenterControllerView.getContext();
                context26.getClass();
                // A null package skips the launch. Failures from getLaunchIntentForPackage or
                // startActivity are caught into FailureResult values, so no exception leaves this
                // case. The controller is hidden afterwards either way.
                String appPkg = homeCenterControllerModel.getAppPackageName();
                if (appPkg != null) {
                    Object launchResult;
                    try {
                        Intent launchIntent = context26.getPackageManager().getLaunchIntentForPackage(appPkg);
                        if (launchIntent != null) {
                            launchResult = launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else {
                            launchResult = null;
                        }
                    } catch (Throwable th2) {
                        launchResult = new FailureResult(th2);
                    }
                    Intent intent11 = (Intent) (!(launchResult instanceof FailureResult) ? launchResult : null);
                    if (intent11 != null) {
                        Object startResult;
                        try {
                            context26.startActivity(intent11);
                            startResult = Boolean.TRUE;
                        } catch (Throwable th3) {
                            startResult = new FailureResult(th3);
                        }
                        Boolean started = (Boolean) (startResult instanceof FailureResult ? Boolean.FALSE : startResult);
                    }
                }
                if (homeCenterControllerView.getDetailsListener() != null) {
                    WindowController.hideCenterController();
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the tile's type has a details panel, even if no details listener is
     * attached to show it. Other types return false and do nothing. Type ordinals 0, 5, 9 and 10
     * map to the network, music, brightness and volume panels.
     */
    public final boolean showDetailsView(HomeCenterControllerModel homeCenterControllerModel) {
        homeCenterControllerModel.getClass();
        HomeCenterControllerType type = homeCenterControllerModel.getType();
        int typeOrdinal = type.ordinal();
        DetailsType musicDetails = DetailsType.MUSIC;
        DetailsType detailsType;
        switch (typeOrdinal) {
            case 0:
                detailsType = DetailsType.NETWORK;
                break;
            case 5:
                detailsType = musicDetails;
                break;
            case 9:
                detailsType = DetailsType.BRIGHTNESS;
                break;
            case 10:
                detailsType = DetailsType.VOLUME;
                break;
            default:
                detailsType = null;
                break;
        }
        if (detailsType != null) {
            DetailsNavigationListener detailsListener = ((HomeCenterControllerView) this.target).getDetailsListener();
            if (detailsListener != null) {
                // The details listener must be the CenterControllerView, or this cast throws.
                CenterControllerView view = (CenterControllerView) detailsListener;
                ItemBinding binding = view.binding;
                ConstraintLayout layout;
                // The details panel is inflated lazily from its stub, or re-inflated into the container
                switch (detailsType.ordinal()) {
                    case 0: {
                        layout = view.brightnessDetailsView;
                        if (layout == null) {
                            ViewStub brightnessStub = (ViewStub) binding.brightnessDetailsStub;
                            ViewGroup.LayoutParams params = view.brightnessLayoutParams;
                            View inflated;
                            // A stub that still has a parent has not been inflated yet, so
                            // inflating it replaces it in place, and its layout params are saved.
                            // Once the stub has no parent, a fresh copy of the layout is inflated
                            // into the root, reusing the saved params when present.
                            if (brightnessStub.getParent() != null) {
                                inflated = brightnessStub.inflate();
                                inflated.getClass();
                                ViewGroup.LayoutParams layoutParams = inflated.getLayoutParams();
                                layoutParams.getClass();
                                view.brightnessLayoutParams = layoutParams;
                            } else {
                                ViewGroup container = binding.root;
                                container.getClass();
                                inflated = LayoutInflater.from(view.getContext())
                                        .inflate(R.layout.view_brightness_details, container, false);
                                inflated.getClass();
                                if (params != null) {
                                    inflated.setLayoutParams(params);
                                }
                                container.addView(inflated);
                            }
                            BrightnessDetailsControllerView brightnessView = (BrightnessDetailsControllerView) inflated;
                            layout = brightnessView;
                            // Keeping the view in brightnessDetailsView makes later taps skip
                            // inflation entirely. The other three panels follow the same pattern.
                            view.brightnessDetailsView = brightnessView;
                            brightnessView.setDetailsNavigationListener(view);
                            WindowsListener windowsListener = view.windowsListenerBacking;
                            if (windowsListener != null) {
                                brightnessView.setWindowsListener(windowsListener);
                            }
                        }
                        break;
                    }
                    case 1: {
                        layout = view.volumeDetailsView;
                        if (layout == null) {
                            ViewStub volumeStub = (ViewStub) binding.volumeDetailsStub;
                            ViewGroup.LayoutParams params = view.volumeLayoutParams;
                            View inflated;
                            if (volumeStub.getParent() != null) {
                                inflated = volumeStub.inflate();
                                inflated.getClass();
                                ViewGroup.LayoutParams layoutParams = inflated.getLayoutParams();
                                layoutParams.getClass();
                                view.volumeLayoutParams = layoutParams;
                            } else {
                                ViewGroup container = binding.root;
                                container.getClass();
                                inflated = LayoutInflater.from(view.getContext())
                                        .inflate(R.layout.view_volume_details, container, false);
                                inflated.getClass();
                                if (params != null) {
                                    inflated.setLayoutParams(params);
                                }
                                container.addView(inflated);
                            }
                            VolumeDetailsControllerView volumeView = (VolumeDetailsControllerView) inflated;
                            layout = volumeView;
                            view.volumeDetailsView = volumeView;
                            volumeView.setDetailsNavigationListener(view);
                            // The volume and music panels also get a ToastCallback bound to the
                            // controller view.
                            volumeView.setToastListener(new ToastCallback(view));
                            WindowsListener windowsListener = view.windowsListenerBacking;
                            if (windowsListener != null) {
                                volumeView.setWindowsListener(windowsListener);
                            }
                        }
                        break;
                    }
                    case 2: {
                        layout = view.networkDetailsView;
                        if (layout == null) {
                            ViewStub networkStub = (ViewStub) binding.networkDetailsStub;
                            ViewGroup.LayoutParams params = view.networkLayoutParams;
                            View inflated;
                            if (networkStub.getParent() != null) {
                                inflated = networkStub.inflate();
                                inflated.getClass();
                                ViewGroup.LayoutParams layoutParams = inflated.getLayoutParams();
                                layoutParams.getClass();
                                view.networkLayoutParams = layoutParams;
                            } else {
                                ViewGroup container = binding.root;
                                container.getClass();
                                inflated = LayoutInflater.from(view.getContext())
                                        .inflate(R.layout.view_network_details, container, false);
                                inflated.getClass();
                                if (params != null) {
                                    inflated.setLayoutParams(params);
                                }
                                container.addView(inflated);
                            }
                            NetworkDetailsControllerView networkView = (NetworkDetailsControllerView) inflated;
                            layout = networkView;
                            view.networkDetailsView = networkView;
                            networkView.setDetailsNavigationListener(view);
                            WindowsListener windowsListener = view.windowsListenerBacking;
                            if (windowsListener != null) {
                                networkView.setWindowsListener(windowsListener);
                            }
                        }
                        break;
                    }
                    case 3: {
                        layout = view.musicDetailsView;
                        if (layout == null) {
                            ViewStub musicStub = (ViewStub) binding.musicDetailsStub;
                            ViewGroup.LayoutParams params = view.musicLayoutParams;
                            View inflated;
                            if (musicStub.getParent() != null) {
                                inflated = musicStub.inflate();
                                inflated.getClass();
                                ViewGroup.LayoutParams layoutParams = inflated.getLayoutParams();
                                layoutParams.getClass();
                                view.musicLayoutParams = layoutParams;
                            } else {
                                ViewGroup container = binding.root;
                                container.getClass();
                                inflated = LayoutInflater.from(view.getContext())
                                        .inflate(R.layout.view_music_details, container, false);
                                inflated.getClass();
                                if (params != null) {
                                    inflated.setLayoutParams(params);
                                }
                                container.addView(inflated);
                            }
                            MusicDetailsControllerView musicView = (MusicDetailsControllerView) inflated;
                            layout = musicView;
                            view.musicDetailsView = musicView;
                            musicView.setDetailsNavigationListener(view);
                            musicView.setToastListener(new ToastCallback(view));
                            musicView.setOnVolumeChangedListener(new VolumeChangeCallback(view));
                            musicView.setOnSeekStartListener(new SeekStartCallback(view, 4));
                            musicView.setOnSeekListener(new SeekCallback(view, 13));
                            WindowsListener windowsListener = view.windowsListenerBacking;
                            if (windowsListener != null) {
                                view.setWindowsListener(windowsListener);
                            }
                            // lastMusicInfo must be set before the music panel is first inflated,
                            // because getClass throws on null.
                            MusicInfoModel musicInfo = view.lastMusicInfo;
                            musicInfo.getClass();
                            musicView.musicInfo = musicInfo;
                            // refreshInfo runs now only if the panel is already visible.
                            if (layout.getVisibility() == View.VISIBLE) {
                                musicView.refreshInfo();
                            }
                        }
                        break;
                    }
                    default:
                        // noWhenBranch handles an ordinal outside 0 to 3, and the false return
                        // follows it.
                        Failures.noWhenBranch();
                        return false;
                }
                HomeCenterControllerType anchorType;
                switch (detailsType.ordinal()) {
                    case 0:
                        anchorType = HomeCenterControllerType.BRIGHTNESS;
                        break;
                    case 1:
                        anchorType = HomeCenterControllerType.VOLUME;
                        break;
                    case 2:
                        anchorType = HomeCenterControllerType.NETWORK_GROUP;
                        break;
                    case 3:
                        anchorType = HomeCenterControllerType.MUSIC;
                        break;
                    default:
                        Failures.noWhenBranch();
                        return false;
                }
                // Scale the panel out from the tapped item's position
                PointF itemCenter = ((HomeCenterControllerView) binding.homeController).getAnchorPoint(anchorType);
                // Without an anchor point, the pivot keeps its previous value. Example: a tile
                // centred at (540, 300) with the panel at (0, 100) on screen gives pivot (540,
                // 200), so the panel grows out of the tile.
                if (itemCenter != null) {
                    int[] location = new int[2];
                    layout.getLocationOnScreen(location);
                    layout.setPivotX(itemCenter.x - location[0]);
                    layout.setPivotY(itemCenter.y - location[1]);
                }
                // Scale 0 is set before the panel becomes visible, so its first visible frame is
                // not full size. The 200 ms animation then grows it to scale 1.
                layout.setScaleX(0.0F);
                layout.setScaleY(0.0F);
                layout.setVisibility(View.VISIBLE);
                if (detailsType == musicDetails) {
                    // Only the music panel posts the details task, on the view's details handler.
                    view.getDetailsHandler().post(view.getDetailsTask());
                }
                ((HomeCenterControllerView) binding.homeController).setVisibility(View.GONE);
                // The home grid is hidden when the animation starts, not when it ends. The end
                // action receives the details type and the view.
                layout.animate().scaleX(1.0F).scaleY(1.0F).setDuration(200L).withEndAction(new ViewRunnable(22, detailsType, view)).start();
            }
            return true;
        }
        return false;
    }

    /**
     * Applies slider value i for BRIGHTNESS and VOLUME only. Other types return without effect.
     */
    public final void applySetting(HomeCenterControllerType homeCenterControllerType, int i) {
        HomeCenterControllerType type = homeCenterControllerType;
        type.getClass();
        HomeCenterControllerView homeCenterControllerView = (HomeCenterControllerView) this.target;
        switch (type) {
            case BRIGHTNESS:
                ControllerHelper controllerHelper = ControllerHelper.INSTANCE;
                Context context = homeCenterControllerView.getContext();
                context.getClass();
                // Without write-settings permission, the value is dropped and the permission
                // screen is opened instead.
                if (!Settings.System.canWrite(context)) {
                    Context context2 = homeCenterControllerView.getContext();
                    context2.getClass();
                    controllerHelper.openWriteSettingsPermission(context2);
                    if (homeCenterControllerView.getDetailsListener() != null) {
                        WindowController.hideCenterController();
                        return;
                    }
                    return;
                }
                ContentResolver contentResolver = homeCenterControllerView.getContext().getContentResolver();
                contentResolver.getClass();
                ControllerHelper.setScreenBrightness(contentResolver, i);
                return;
            case VOLUME:
                Context context3 = homeCenterControllerView.getContext();
                context3.getClass();
                // Volume needs no permission check here. The value goes to setStreamVolume2 with
                // the fixed first argument 3.
                ControllerHelper.setStreamVolume2(3, context3, i);
                return;
            default:
                return;
        }
    }

    /**
     * Returns a copy of the target bundle that keeps only "from" and keys starting with
     * "google.c.a.", leaving the target unchanged. Example: keys from, google.c.a.e and title
     * leave from and google.c.a.e.
     */
    public final Bundle filterMessageData() {
        Bundle bundle = new Bundle((Bundle) this.target);
        Bundle source = (Bundle) this.target;
        for (String key : source.keySet()) {
            // Keys are removed from the copy while the source's key set is iterated, so the loop
            // never changes the set it walks.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Needs the MessageProcessor target that the int constructor creates in its default branch.
     * getClass throws if imageLoader is null, and the result of process is passed to
     * checkNotNullProvides.
     */
    public final void processMessage(ImageLoader imageLoader) {
        imageLoader.getClass();
        AudioUtils.checkNotNullProvides(((MessageProcessor) this.target).process(imageLoader));
    }
}
