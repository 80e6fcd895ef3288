/*
 * Static helpers that do not call each other except in small groups. One group estimates,
 * character by character, which of six encoding modes is cheapest for text (findBreakPosition with
 * the character tests and findMinimumCosts). Others repack bit streams into fixed-size words,
 * parse audio frame headers, seek tables and leading ID3 tags, and wrap Kotlin coroutine delays
 * and iterators. The remaining helpers set up Android UI pieces: a large-compression dialog,
 * tooltips, an app bar elevation animator and a banner ad, plus one layout constraint step. The
 * only shared state any method here reads is the channel table filled in by the static initializer
 * and read by parseAc4Header.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.zxing.common.BitArray;

import androidx.cardview.widget.CardView;

import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import java.io.EOFException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Abstract and made only of static members, so it is used through the class name and never
 * instantiated directly.
 */
public abstract class AudioUtils {

    public static DispatchWrapper sDispatcher;
    public static long lastDuration = -1L;
    public static Context appContext;
    /**
     * Indexed by the 4-bit channel mode in parseAc4Header; its 14 entries cover modes 0 to 13, the
     * only modes that method looks up.
     */
    public static final int[] NUMBER_OF_CHANNELS_BY_MODE;
    public static final int[] noIntArrayB;
    public static final boolean[] emptyFlags;
    public static final int[] stateListAnimatorAttr;


    /**
     * True only when every bit of flag is set in flags, so a zero flag always matches. Example:
     * flags 0b110 with flag 0b100 gives true, with flag 0b101 gives false.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Builds a ':'-joined list with one Base64 SHA-1 digest per signing certificate. Any package
     * lookup or digest algorithm failure yields the empty string instead of an exception.
     */
    public static final String getAppSignatureHash(final Context context) {
        String appCodesStr = "";

        try {
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            final Signature[] signatures = packageInfo.signatures;
            final StringBuilder builder = new StringBuilder();
            final MessageDigest digest = MessageDigest.getInstance("SHA1");

            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());

                // digest() finishes the hash and resets the MessageDigest, so each certificate is
                // hashed on its own. Base64.DEFAULT ends each entry with a line break, which stays
                // in the result before its ':'.
                builder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT));
                builder.append(":");
            }

            // Removes the trailing ':'; with no signatures the builder stays empty and "" is
            // returned.
            if (builder.length() > 0) {
                builder.setLength(builder.length() - 1);
            }

            appCodesStr = builder.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            appCodesStr = "";
        }

        return appCodesStr;
    }

    /**
     * Looks ahead from offset and returns the index (0 to 5) of the mode expected to encode the
     * rest of text most cheaply. prevCount is the current mode and must lie in 0..5, since it
     * indexes values. Each mode keeps a running fractional cost. After four characters, the
     * rounded-up costs decide as soon as one mode clearly wins. Otherwise the decision waits for
     * the end of the text.
     */
    public static int findBreakPosition(CharSequence text, int offset, int prevCount) {
        // With nothing left to encode, staying in the current mode is the answer.
        if (offset >= text.length()) return prevCount;

        // Starting costs include the price of switching into each mode. The current mode is then
        // set to 0, so a switch must pay for itself.
        final float[] values = new float[6];
        if (prevCount == 0) {
            values[1] = 1;
            values[2] = 1;
            values[3] = 1;
            values[4] = 1;
            values[5] = 1.25f;
        } else {
            values[0] = 1;
            values[1] = 2;
            values[2] = 2;
            values[3] = 2;
            values[4] = 2;
            values[5] = 2.25f;
            values[prevCount] = 0; // No cost on the prev state
        }

        int processed = 0;
        while (true) {
            // At the end of the text, mode 0 wins whenever it is among the cheapest. Otherwise a
            // sole cheapest mode 5, 4, 2 or 3 wins, and every other case falls back to mode 1.
            if (offset + processed == text.length()) {
                // End of input: pick the cheapest mode
                byte[] counts = new byte[6];
                int[] positions = new int[6];
                final int minValue = findMinimumCosts(values, positions, counts);
                int pointers = 0;
                // pointers counts how many modes tie at the minimum rounded cost.
                for (byte count : counts) pointers += count;
                if (positions[0] != minValue) {
                    if (pointers == 1 && counts[5] > 0) return 5;
                    if (pointers == 1 && counts[4] > 0) return 4;
                    if (pointers == 1 && counts[2] > 0) return 2;
                    if (pointers == 1 && counts[3] > 0) return 3;
                    return 1;
                }
                return 0;
            }
            final char ch = text.charAt(offset + processed);
            // Mode 0 adds half a unit per digit, so two digits share one unit. Any other character
            // first rounds a pending half up, then adds 1, or 2 for a 0x80 to 0xFF character.
            // Example from 0: '1' gives 0.5, '2' gives 1.0, 'a' gives 2.0.
            processed++;

            // Update the estimated cost of each of the six modes for this character
            if (isAsciiDigit(ch)) values[0] += 0.5f;
            else values[0] = (float) Math.ceil(values[0]) + (isLatin1Supplement(ch) ? 2.0f : 1.0f);

            // Mode 1 charges two thirds of a unit for an uppercase letter, space or digit. It
            // charges four thirds for anything else, doubled for a 0x80 to 0xFF character.
            if ((ch < 'A' || ch > 'Z') && ch != ' ' && (ch < '0' || ch > '9')) {
                values[1] += isLatin1Supplement(ch) ? 2.6666667f : 1.3333334f;
            } else {
                values[1] += 0.6666667f;
            }

            // Mode 2 uses the same prices as mode 1, with lowercase letters as the cheap letters.
            if ((ch < 'a' || ch > 'z') && ch != ' ' && (ch < '0' || ch > '9')) {
                values[2] += isLatin1Supplement(ch) ? 2.6666667f : 1.3333334f;
            } else {
                values[2] += 0.6666667f;
            }

            // Mode 3 is cheap only for the isBreakChar set; other characters cost more than three
            // units.
            if (isBreakChar(ch)) {
                values[3] += 0.6666667f;
            } else {
                values[3] += isLatin1Supplement(ch) ? 4.3333335f : 3.3333333f;
            }

            // Mode 4 charges three quarters of a unit for characters from ' ' through '^'.
            if (ch >= ' ' && ch <= '^') {
                values[4] += 0.75f;
            } else {
                values[4] += isLatin1Supplement(ch) ? 4.25f : 3.25f;
            }

            // Mode 5 charges one flat unit per character, whatever the character.
            values[5] += 1;

            // Decide only after at least four characters
            if (processed < 4) {
                continue;
            }
            // From here on, decisions use the costs rounded up to whole units.
            int[] positions = new int[6];
            byte[] counts = new byte[6];
            findMinimumCosts(values, positions, counts);
            int pointers = 0;
            for (byte count : counts) pointers += count;

            // Mode 0 wins outright only when it is strictly cheaper than every other mode.
            if (positions[0] < positions[5] && positions[0] < positions[1] && positions[0] < positions[2]
                    && positions[0] < positions[3] && positions[0] < positions[4]) {
                return 0;
            }
            // A strictly cheaper mode 5 leaves the loop, and the method returns 5 after it.
            if (positions[5] < positions[0]) {
                break;
            }
            // When none of modes 1 to 4 is at the minimum, mode 5 is chosen.
            if (counts[1] + counts[2] + counts[3] + counts[4] == 0) {
                return 5;
            } else if (pointers == 1 && counts[4] > 0) {
                return 4;
            } else if (pointers == 1 && counts[2] > 0) {
                return 2;
            } else if (pointers == 1 && counts[3] > 0) {
                return 3;
            }

            // Mode 1 wins only with a one-unit margin over modes 0, 5, 4 and 2. A tie with mode 3
            // is settled by the later characters.
            if (positions[1] + 1 < positions[0] && positions[1] + 1 < positions[5] &&
                    positions[1] + 1 < positions[4] && positions[1] + 1 < positions[2]) {
                if (positions[1] < positions[3]) {
                    return 1;
                } else if (positions[1] == positions[3]) {
                    // The scan starts one position past the next unread character. The first '\r',
                    // '*' or '>' picks mode 3, and the first character outside the isBreakChar set
                    // picks mode 1. Digits, uppercase letters and spaces keep the scan going, and
                    // reaching the end picks mode 1.
                    for (int j = offset + processed + 1; j < text.length(); j++) {
                        final char nextCh = text.charAt(j);

                        if (nextCh == '\r' || nextCh == '*' || nextCh == '>') {
                            return 3;
                        } else if (!isBreakChar(nextCh)) {
                            return 1;
                        }
                    }
                    return 1;
                }
            }
        }

        return 5;
    }

    public static boolean isAsciiDigit(final char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isLatin1Supplement(final char ch) {
        return ch >= 0x80 && ch <= 0xff;
    }

    public static boolean isBreakChar(final char ch) {
        return ch == '\r' || ch == '*' || ch == '>' || ch == ' ' ||
                ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }

    /**
     * Rounds each of the six costs up into positions and returns the smallest. counts ends with a
     * 1 for every mode tied at that minimum and 0 elsewhere, because the counts are cleared
     * whenever a lower minimum appears. Example: costs 1.5, 2, 2, 0.7 round to 2, 2, 2, 1; the
     * first three are counted, then cleared when 1 is found, leaving only counts[3].
     */
    public static int findMinimumCosts(final float[] values, final int[] positions, final byte[] counts) {
        // Find the minimum
        int minimumValue = Integer.MAX_VALUE;
        Arrays.fill(counts, (byte) 0);
        for (int i = 0; i < 6; i++) {
            positions[i] = (int) Math.ceil(values[i]);
            if (minimumValue > positions[i]) {
                minimumValue = positions[i];
                Arrays.fill(counts, (byte) 0);
            }

            if (minimumValue == positions[i]) ++counts[i];
        }
        return minimumValue;
    }

    /**
     * Reads a frame header and returns its sample rate, its total size in bytes and a channel
     * count. The size covers the header bytes plus the frame size field. Example: a 0x0100 frame
     * size with the short form gives 4 + 256 = 260.
     */
    public static AudioConfig parseAc4Header(BitReader bitArray) {
        int ac40Sync = bitArray.readBits(16);
        int frameSize = bitArray.readBits(16);
        int headerSize;

        // 0xFFFF in the 16-bit size field means the real size follows in 24 bits, and the header
        // is then 7 bytes instead of 4.
        if (frameSize == 0xFFFF) {
            frameSize = bitArray.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        headerSize += frameSize;

        // A sync value of 0xAC41 adds two more bytes to the total size.
        if (ac40Sync == 0xAC41) {
            headerSize += 2;
        }

        // A 2-bit value of 3 is followed by a variable-length run of 2-bit groups, read while each
        // trailing flag bit is set.
        if (bitArray.readBits(2) == 3) {
            do {
                bitArray.readBits(2);
            } while (bitArray.readBit());
        }


        int bitstream_version = bitArray.readBits(10);

        // An optional 3-bit field follows this flag, and 2 more bits are skipped when that field
        // is nonzero.
        if (bitArray.readBit()) {
            if (bitArray.readBits(3) > 0) {
                bitArray.skipBits(2);
            }
        }

        int sampleRate;
        if (bitArray.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }

        int channelMode = bitArray.readBits(4);

        int channelCount;
        // Only mode 13 has a channel count at 44100 Hz, and modes 0 to 13 at 48000 Hz; every other
        // combination reports 0 channels.
        if (sampleRate == 44100 && channelMode == 13) {
            channelCount = NUMBER_OF_CHANNELS_BY_MODE[channelMode];
        } else if (sampleRate == 48000 && channelMode < 14) {
            channelCount = NUMBER_OF_CHANNELS_BY_MODE[channelMode];
            // The bitstream version modulo 5 adds one channel for certain modes. Example: version
            // 9 (9 % 5 = 4) with mode 11 gives the table value plus 1.
            switch (bitstream_version % 5) {
                case 1:
                case 3:
                    if (channelMode == 3 || channelMode == 8) {
                        channelCount++;
                    }
                    break;
                case 2:
                    if (channelMode == 8 || channelMode == 11) {
                        channelCount++;
                    }
                    break;
                case 4:
                    if (channelMode == 3 || channelMode == 8 || channelMode == 11) {
                        channelCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            channelCount = 0;
        }

        return new AudioConfig(sampleRate, headerSize, channelCount);
    }

    /**
     * Packs the input bits into wordSize-bit words, most significant bit first. The words go at
     * the front of an array of dataBookBits / wordSize words. The encoder is given that array and
     * the number of slots beyond the data words, and the whole array is written out after leading
     * zero bits. Example: dataBookBits 100 with wordSize 8 gives 12 words after 4 zero bits, 100
     * bits in all. Word sizes other than 4, 6, 8, 10 or 12 are reported and give null.
     */
    public static BitArray repackBitsToWords(BitArray wordSizeBookBits, int dataBookBits, int wordSize) {
        // Convert from bits to words
        int numWords = wordSizeBookBits.getSize() / wordSize;
        GaloisField genericGF;
        switch (wordSize) {
            case 4:
                genericGF = GaloisField.FIELD_4;
                break;
            case 6:
                genericGF = GaloisField.FIELD_6;
                break;
            case 8:
                genericGF = GaloisField.FIELD_8;
                break;
            case 10:
                genericGF = GaloisField.FIELD_10;
                break;
            case 12:
                genericGF = GaloisField.FIELD_12;
                break;
            default:
                ErrorReporter.report("Unsupported word size " + wordSize);
                return null;
        }

        MotionEventPacket encoder = new MotionEventPacket(genericGF);
        int size = dataBookBits / wordSize;
        int[] wordSizeBook = new int[size];
        // Input bits past the last whole word are ignored. The input must hold no more words than
        // the array's size.
        int dataWords = wordSizeBookBits.getSize() / wordSize;

        for (int i = 0; i < dataWords; i++) {
            int value = 0;
            for (int j = 0; j < wordSize; j++) {
                value <<= 1;
                if (wordSizeBookBits.get(i * wordSize + j)) {
                    value += 1;
                }
            }
            wordSizeBook[i] = value;
        }

        encoder.encode(size - numWords, wordSizeBook);

        // The zero padding makes the output exactly dataBookBits long when it is not a multiple of
        // wordSize.
        int leadingBits = dataBookBits % wordSize;
        BitArray result = new BitArray();
        result.appendBits(0, leadingBits);

        for (int x = 0; x < size; x++) {
            result.appendBits(wordSizeBook[x], wordSize);
        }
        return result;
    }

    /**
     * Cuts bits into numDataBits-bit words, padding past the end with 1 bits. mask covers every
     * bit of a word but the lowest. A word whose upper bits are all ones or all zeros gets its low
     * bit forced the other way. Then i-- makes the next word start one bit earlier, so the
     * replaced bit is read again.
     */
    public static BitArray regroupBits(BitArray bits, int numDataBits) {
        BitArray newBits = new BitArray();
        int insertedBits = bits.getSize();
        int mask = ((1 << numDataBits) - 2);
        for (int i = 0; i < insertedBits; i += numDataBits) {
            int value = 0;
            for (int j = 0; j < numDataBits; j++) {
                int k = i + j;
                if (k >= insertedBits || bits.get(k)) {
                    value += 1 << (numDataBits - 1 - j);
                }
            }
            // Example with numDataBits 4: input 1111... gives value 15, which matches mask 14.
            // 1110 is emitted, and the next word starts at bit 3.
            if ((value & mask) == mask) {
                newBits.appendBits(value & mask, numDataBits);
                i--;
            } else if ((value & mask) == 0) {
                newBits.appendBits(value | 1, numDataBits);
                i--;
            } else {
                newBits.appendBits(value, numDataBits);
            }
        }
        return newBits;
    }

    /**
     * Keeps items whose path is nonblank and starts with "content:" in any letter case, parsed
     * into a Uri. A parse that throws is captured as a FailureResult and skipped. Every element
     * must be a CleanFileItem, or the cast in the loop fails. Duplicates are removed by passing
     * through a set.
     */
    public static List collectContentUris(List items) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (CleanFileItem item : (Iterable<CleanFileItem>) items) {
            String path = item.path;
            Uri uri = null;
            if (path != null && !kotlin.text.StringsKt.isBlank(path) && kotlin.text.StringsKt.startsWith(path, "content:", true)) {
                Object parsed;
                try {
                    parsed = Uri.parse(path);
                } catch (Throwable t) {
                    parsed = new FailureResult(t);
                }
                if (!(parsed instanceof FailureResult)) {
                    uri = (Uri) parsed;
                }
            }
            if (uri != null) {
                uris.add(uri);
            }
        }
        // Drop duplicates
        return CollectionUtil.toList(CollectionUtil.toSet(uris));
    }

    /**
     * Copies every name and its values into a new multimap, escaping the name and each value
     * through KeyEscaper. A name with null values is kept with an empty list. The builder's values
     * map must be non-null, or requireNonNull throws.
     */
    public static final MultiMap copyToMultiMap(StringSetStore map) {
        ValuesBuilder builder = new MultiMapImpl(8);
        for (String name : (Set<String>) map.names()) {
            List values = map.get(name);
            if (values == null) {
                values = java.util.Collections.EMPTY_LIST;
            }
            String key = KeyEscaper.escape(name, 0, 0, 15);
            Iterable iterable = (Iterable) values;
            ArrayList escaped = new ArrayList<>(Lists.collectionSizeOrDefault(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                escaped.add(KeyEscaper.escape(value, 0, 0, 11));
            }
            builder.appendAll(key, escaped);
        }
        return new ImmutableMultiMap(Objects.requireNonNull((Map) builder.values));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, which Android otherwise
     * refuses to start an activity from.
     */
    public static void startWallpaperStatusBar(Context context, SourceBrief source) {
        Intent intent = new Intent(context, WallpaperStatusBarActivity.class);
        intent.putExtra("EXTRA_WALLPAPER_STATUS_BAR", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Resolves a child whose dimension behavior is 4 inside a parent whose behavior is not 2, one
     * axis at a time. Its start anchor is fixed at the start margin and its end anchor at the
     * parent size minus the end margin. Its size is the gap, raised to its minimum size if
     * smaller. Example: width 400 with margins 16 and 24 gives position 16 and width 360.
     */
    public static void resolveChainConstraints(ConstraintSolver solver, SolverHelper system, LayoutWidget child) {
        final LayoutConstraint begin = child.leftAnchor;
        final LayoutConstraint end = child.rightAnchor;
        final LayoutConstraint top = child.topAnchor;
        final LayoutConstraint bottom = child.bottomAnchor;
        final LayoutConstraint baseline = child.baselineAnchor;
        // Marking the axis unresolved first means a child that fails the test keeps -1 rather than
        // an earlier value.
        child.horizontalResolution = -1;
        if (solver.dimensionBehaviors[0] != 2 && child.dimensionBehaviors[0] == 4) {
            final int l = begin.margin;
            final int r = solver.getWidth() - end.margin;
            begin.solverVariable = system.createVariable(begin);
            end.solverVariable = system.createVariable(end);
            system.addEquality(begin.solverVariable, l);
            system.addEquality(end.solverVariable, r);
            child.horizontalResolution = 2;
            child.horizontalPosition = l;
            int w = r - l;
            child.width = w;
            // Raising the width to minWidth leaves the end anchor equation at r.
            if (w < child.minWidth) {
                child.width = child.minWidth;
            }
        }
        child.verticalResolution = -1;
        if (solver.dimensionBehaviors[1] != 2 && child.dimensionBehaviors[1] == 4) {
            final int t = top.margin;
            final int b = solver.getHeight() - bottom.margin;
            top.solverVariable = system.createVariable(top);
            bottom.solverVariable = system.createVariable(bottom);
            system.addEquality(top.solverVariable, t);
            system.addEquality(bottom.solverVariable, b);
            // The baseline anchor is also fixed, at the top plus topMargin, when topMargin is
            // positive or visibility is 8.
            if (child.topMargin > 0 || child.visibility == 8) {
                baseline.solverVariable = system.createVariable(baseline);
                system.addEquality(baseline.solverVariable, t + child.topMargin);
            }
            child.verticalResolution = 2;
            child.verticalPosition = t;
            int h = b - t;
            child.height = h;
            if (h < child.minHeight) {
                child.height = child.minHeight;
            }
        }
    }

    /**
     * A null builder throws at once. Otherwise the number is wrapped as a JSON primitive and put
     * under name.
     */
    public static final void putNumberField(kotlinx.serialization.json.JsonObjectBuilder builder, String name, Number number) {
        if (builder == null) {
            throw new NullPointerException();
        }
        builder.put(name, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(number));
    }

    /**
     * Uses the coroutine context's interceptor when it implements Delay, and falls back to the
     * default Delay otherwise.
     */
    public static final kotlinx.coroutines.Delay getDispatcher(kotlin.coroutines.CoroutineContext coroutineContext) {
        final kotlin.coroutines.CoroutineContext.Element element = coroutineContext.get(kotlin.coroutines.ContinuationInterceptor.Key);
        final kotlinx.coroutines.Delay dispatcher = element instanceof kotlinx.coroutines.Delay ? (kotlinx.coroutines.Delay) element : null;

        if (dispatcher == null) {
            return kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay();
        }
        return dispatcher;
    }

    /**
     * Throws IllegalStateException naming cls when obj is null, and does nothing otherwise.
     */
    public static void requireSet(Class<?> cls, Object obj) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * Reads a seek table section: a skipped byte, a 24-bit length, then 18-byte points holding an
     * 8-byte sample number, an 8-byte offset and 2 skipped bytes. Example: length 40 holds two
     * points, and the 4 leftover bytes are skipped.
     */
    public static ItemFetcher parseSeekTable(ParsableByteArray sectionData) {
        sectionData.skipBytes(1);
        int length = sectionData.readUnsignedInt24();

        final long l = length;
        // end is fixed before the loop, so the final skip lands exactly at the end of the section
        // however many points were read.
        final long end = sectionData.position + l;
        final int seekPointCount = length / 18;
        long[] pointSampleNumbers = new long[seekPointCount];
        long[] pointOffsets = new long[seekPointCount];

        for (int i = 0; i < seekPointCount; i++) {
            long sampleNumber = sectionData.readLong();
            // A sample number of -1 ends the table, and both arrays are trimmed to the points read
            // so far.
            if (sampleNumber == -1) {
                pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
                pointOffsets = Arrays.copyOf(pointOffsets, i);
                break;
            }

            pointSampleNumbers[i] = sampleNumber;
            pointOffsets[i] = sectionData.readLong();
            sectionData.skipBytes(2);
        }
        sectionData.skipBytes((int) (end - sectionData.position));

        return new ItemFetcher(15, pointSampleNumbers, pointOffsets);
    }

    /**
     * Peeks ID3 tags at the start of input, decoding only the first and stepping over any that
     * follow. It then leaves the peek position just past all of them. parseData false applies the
     * default frame predicate, and true decodes with no predicate. A missing tag or one with no
     * entries gives null.
     */
    public static Metadata2 readId3Tag(androidx.media3.extractor.ExtractorInput input, boolean parseData) throws java.io.IOException {
        final FramePredicate framePredicate;
        Metadata2 metadata2 = null;
        if (parseData) {
            framePredicate = null;
        } else {
            framePredicate = Id3Decoder.DEFAULT_FRAME_PREDICATE;
        }
        ParsableByteArray scratch = new ParsableByteArray(10);
        int numConsumedBytes = 0;
        while (true) {
            try {
                // Running out of input while peeking a 10-byte header simply ends the search.
                input.peekFully(scratch.data, 0, 10);
            } catch (EOFException e) {
                break;
            }


            scratch.setPosition(0);
            int headerId = scratch.readUnsignedInt24();
            if (headerId == 0x494433) { // "ID3"
                // Skips the version and flags bytes, leaving the synchsafe size. Example: a size
                // of 1000 gives a 1010-byte tag once the 10-byte header is added.
                scratch.skipBytes(3);
                int framesLength = scratch.readSynchSafeInt();
                int tagLength = framesLength + 10;

                if (metadata2 == null) {
                    byte[] id3Data = new byte[tagLength];
                    System.arraycopy(scratch.data, 0, id3Data, 0, 10);
                    input.peekFully(id3Data, 10, framesLength);
                    Id3Decoder decoder = new Id3Decoder(framePredicate);
                    metadata2 = decoder.decode(tagLength, id3Data);

                } else {
                    input.advancePeekPosition(framesLength);
                }

                numConsumedBytes += tagLength;
            } else {
                break;
            }
        }

        // Resetting and then advancing makes the peek position follow exactly the tags counted in
        // numConsumedBytes.
        input.resetPeekPosition();
        input.advancePeekPosition(numConsumedBytes);
        return (metadata2 == null || metadata2.entries.length == 0) ? null : metadata2;
    }

    /**
     * A null obj is logged through ErrorLogger rather than thrown.
     */
    public static void checkNotNullProvides(final Object obj) {
        if (obj != null) return;
        ErrorLogger.log("Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkNotNullComponent(final Object obj) {
        if (obj != null) return;
        ErrorLogger.log("Cannot return null from a non-@Nullable component method");
    }

    /**
     * Logs only when the built tag is loggable at ERROR level.
     */
    public static void logError(final String TAG, final String logMsg, final Exception ex) {
        final String logTag = makeLogTag(TAG);
        if (Log.isLoggable(logTag, android.util.Log.ERROR)) {
            Log.e(logTag, logMsg, ex);
        }
    }

    /**
     * The tag is built from format, and logMsg serves as the format string with TAG as its one
     * argument.
     */
    public static void logDebug(final Object TAG, final String format, final String logMsg) {
        final String logTag = makeLogTag(format);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(logMsg, TAG));
        }
    }

    public static String makeLogTag(String str) {
        // Tags are limited to 23 characters before API 26
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            final String assembledTag = "TRuntime." + str;
            // The "TRuntime." prefix takes 9 of the 23 characters, so only the first 14 characters
            // of str survive.
            return assembledTag.length() > 23 ? assembledTag.substring(0, 23) : assembledTag;
        }
        return "TRuntime." + str;
    }

    /**
     * Sets the limit to 7 bytes and fills them with a fixed four-byte prefix, then packetLength as
     * a 24-bit big-endian value. Example: 0x012345 gives bytes 01 23 45. pesBuffer.data must hold
     * at least 7 bytes.
     */
    public static void writeAdtsHeader(int packetLength, ParsableByteArray pesBuffer) {
        pesBuffer.setLimit(7);
        byte[] adtsScratch = pesBuffer.data;
        adtsScratch[0] = (byte) 0xAC;
        adtsScratch[1] = (byte) 0x40;
        adtsScratch[2] = (byte) 0xFF;
        adtsScratch[3] = (byte) 0xFF;
        adtsScratch[4] = (byte) ((packetLength >> 16) & 0xFF);
        adtsScratch[5] = (byte) ((packetLength >> 8) & 0xFF);
        adtsScratch[6] = (byte) (packetLength & 0xFF);
    }

    /**
     * The media store URIs of the files among items (files given by a content:// path); files
     * given by a plain path are left out.
     */
    public static final List parseContentUris(List items) {
        ArrayList uris = new ArrayList();
        for (Object item : items) {
            if (item instanceof CleanFileItem) {
                String path = ((CleanFileItem) item).path;
                if (path != null && path.startsWith("content://")) {
                    uris.add(Uri.parse(path));
                }
            }
        }
        return uris;
    }

    /**
     * With nothing selected, returns without finishing the plugin. The plugin is finished at once
     * unless the selection includes a video and totals more than 500,000,000 bytes. Only then is
     * the warning dialog shown, with accept running onAccept through ClickActionHandler.
     */
    public static final void showCompressLargeDialog(PluginDefinition plugin) {
        final List<CleanFileItem> mediaFiles = CompressStore.selectedFiles();
        if (mediaFiles.isEmpty()) {
            return;
        }

        long totalBytes = 0;
        boolean hasVideo = false;
        for (final CleanFileItem item : mediaFiles) {
            final long size = item.sizeBytes;
            // Negative sizes count as zero, so they cannot lower the total.
            totalBytes += size < 0 ? 0 : size;
            if (item.category == DefaultKeys.VIDEO) hasVideo = true;
        }
        if (!hasVideo || totalBytes <= 500000000L) {
            plugin.finish();
            return;
        }

        final LifecycleAction onAccept = new LifecycleAction(plugin, 3);
        final ActivityBase activity = (ActivityBase) plugin.activity;
        final View root = activity.getLayoutInflater().inflate(R.layout.dialog_cleanup_compress_large, null, false);
        // Look up the dialog's views; the first one not found is reported
        int missingId = R.id.accept;
        final TextView accept = (TextView) ViewFinder.find(R.id.accept, root);
        if (accept != null) {
            final CardView card = (CardView) root;
            missingId = R.id.decline;
            final TextView decline = (TextView) ViewFinder.find(R.id.decline, root);
            if (decline != null) {
                missingId = R.id.subtitle;
                final TextView subtitle = (TextView) ViewFinder.find(R.id.subtitle, root);
                if (subtitle != null) {
                    missingId = R.id.title;
                    final TextView title = (TextView) ViewFinder.find(R.id.title, root);
                    if (title != null) {
                        missingId = R.id.warning;
                        if ((ImageView) ViewFinder.find(R.id.warning, root) != null) {
                            title.setText(R.string.cleanup_compress_large_title);
                            final String sizeFmt = activity.getString(R.string.cleanup_compress_large_size_highlight);
                            final String fullText = activity.getString(R.string.cleanup_compress_large_subtitle, sizeFmt);
                            final SpannableString spanned = new SpannableString(fullText);
                            // The highlight is applied only when the size phrase actually occurs
                            // in the formatted subtitle.
                            final int idx = fullText.indexOf(sizeFmt);
                            if (idx >= 0) {
                                spanned.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.color_light)),
                                        idx, sizeFmt.length() + idx, 33);
                            }
                            subtitle.setText(spanned);
                            accept.setText(R.string.cleanup_compress_action);
                            decline.setText(R.string.cancel);

                            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
                            dialog.setView(card);
                            decline.setOnClickListener(new AlertDismissClickListener(dialog, 0));
                            accept.setOnClickListener(new ClickActionHandler(0, dialog, onAccept));
                            dialog.show();
                            // Window attributes are changed after show(). The transparent
                            // background leaves only the card's own background drawn, and the
                            // width is 284 dp converted to pixels.
                            final Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(R.color.transparent);
                                final WindowManager.LayoutParams params = window.getAttributes();
                                params.gravity = 0x11;
                                AppConfig.getInstance();
                                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 284.0F, // dp
                                        activity.getResources().getDisplayMetrics());
                                window.setAttributes(params);
                            }
                            return;
                        }
                    }
                }
            }
        }
        ErrorLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Uses the continuation's own text for DispatchedContinuation. Otherwise it gives its toString
     * with "@" and its identity hash, and falls back to the class name if toString throws.
     */
    public static final String coroutineToString(Continuation<?> value) {
        if (value instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return ((kotlinx.coroutines.internal.DispatchedContinuation) value).toString();
        }
        Object result;
        try {
            result = value + "@" + hexIdentityHash(value);
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        Throwable thrown = SuspendResult.exceptionOrNull(result);
        return (String) (thrown != null ? value.getClass().getName() + "@" + hexIdentityHash(value) : result);
    }

    public static final String hexIdentityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static final PathHolder createPath() {
        return new PathHolder(new Path());
    }

    /**
     * Non-positive durations give 0. Positive ones go through FloatUtils with a 999999-nanosecond
     * factor.
     */
    public static final long delayToNanos(long duration) {
        int positive;
        if (duration > 0L) {
            positive = 1;
        } else {
            positive = 0;
        }
        if (positive == 1) {
            return FloatUtils.toNanos(FloatUtils.times(duration, FloatUtils.toDuration(999999L, kotlin.time.DurationUnit.NANOSECONDS)));
        }
        if (positive == 0) {
            return 0L;
        }
        CoroutineErrors.unreachable();
        return 0L;
    }

    /**
     * A non-positive time returns Unit at once without suspending. For Long.MAX_VALUE no resume is
     * scheduled, so the coroutine stays suspended until cancelled. initCancellability ties the
     * task to the parent job before the resume is scheduled.
     */
    public static final Object delay(final long timeMillis, final Continuation continuation) {
        if (timeMillis > 0L) {
            final kotlinx.coroutines.CancellableContinuationImpl task = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            task.initCancellability();
            if (timeMillis < Long.MAX_VALUE) {
                getDispatcher(task.getContext()).scheduleResumeAfterDelay(timeMillis, task);
            }
            // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result means
            // the task already completed.
            final Object t = task.getResult();
            if (t == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return t;
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object delayDuration(final long duration, final Continuation continuation) {
        // Feeds delayToNanos' result to delay and hides any other return value behind Unit.
        final Object object = delay(delayToNanos(duration), continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    /**
     * The builder serves as both receiver and completion. The coroutine is created without
     * starting, so the block runs only once the builder resumes nextStep.
     */
    public static IteratorBuilder buildIterator(Function2 block) {
        IteratorBuilder builder = new IteratorBuilder();
        builder.nextStep = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, builder, builder);
        return builder;
    }

    /**
     * Remembers a value across recompositions and registers it for saving under a key built from
     * the composite key hash in base 36. Example: hash 1295 gives "zz". Bit 2 of defaultMask
     * replaces dispatchHolder with StateSaver.AUTO. The two groups opened here are closed in
     * reverse order and must stay balanced.
     */
    public static final Object rememberKeyed(final Object[] inputs, StateSaver dispatchHolder, final ThunkFunction init, final GroupComposer composer, final int defaultMask) {
        composer.startReplaceableGroup(441892779);
        if ((defaultMask & 2) != 0) {
            dispatchHolder = StateSaver.AUTO;
        }
        final int compositeKeyHash = composer.compositeKeyHash;
        kotlin.text.CharsKt.checkRadix(36);
        String s = Integer.toString(compositeKeyHash, 36);
        final StateRegistry registry = (StateRegistry) composer.consume(StateRegistry.LOCAL);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        // On first composition, a value saved in the registry under this key is restored through
        // dispatchHolder.secondary; otherwise init supplies it.
        if (rememberedValue == GroupComposer.EMPTY) {
            Object restored = null;
            Object saved;
            if (registry != null && (saved = registry.consumeRestored(s)) != null) {
                restored = dispatchHolder.secondary.invoke(saved);
            }
            Object initial = restored == null ? init.invoke() : restored;
            final RememberedEntry rememberedEntry = new RememberedEntry(dispatchHolder, registry, s, initial, inputs);
            composer.updateRememberedValue(rememberedEntry);
            rememberedValue = rememberedEntry;
        }
        composer.endReplaceableGroup(false);
        final RememberedEntry entry = (RememberedEntry) rememberedValue;
        Object value2 = null;
        // The stored value is reused only when inputs match element by element. Changed inputs or
        // a null stored value call init again.
        if (Arrays.equals(inputs, entry.args)) {
            value2 = entry.value;
        }
        if (value2 == null) {
            value2 = init.invoke();
        }
        GroupComposer.schedule(new RememberSideEffect(entry, dispatchHolder, registry, s, value2, inputs, 0), composer);
        composer.endReplaceableGroup(false);
        return value2;
    }

    /**
     * Sets square rings of half-width 0, 2, 4, ... below size around (center, center), then six
     * corner marks. Example: center 5 and size 5 draws rings 0, 2 and 4. It then marks (0,0),
     * (1,0), (0,1), (10,0), (10,1) and (10,9).
     */
    public static void fillBorderPattern(com.google.zxing.common.BitMatrix moduleMatrix, int center, int size) {
        int j;
        int k;
        for (j = 0; j < size; j += 2) {
            k = center - j;
            for (int l = k; l <= (center + j); l++) {
                moduleMatrix.set(l, k);
                moduleMatrix.set(l, center + j);
                moduleMatrix.set(k, l);
                moduleMatrix.set(center + j, l);
            }
        }
        k = center - size;
        moduleMatrix.set(k, k);
        moduleMatrix.set(k + 1, k);
        moduleMatrix.set(k, k + 1);
        // size is doubled inside this call, and the next two lines use the doubled value.
        moduleMatrix.set(k + (size *= 2), k);
        moduleMatrix.set(k + size, k + 1);
        moduleMatrix.set(k + size, k + size - 1);
    }

    public static void applyElevationAnimator(AppBarLayout appBar, final float elevationDp) {
        final int duration = appBar.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        // A StateListAnimator plays the first state set that matches, so this order matters. A
        // negative entry in a state set requires that state to be absent. The empty set catches
        // everything else and drops elevation with no animation.
        final StateListAnimator sla = new StateListAnimator();
        sla.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable,
                        -2130969953},
                ObjectAnimator.ofFloat(appBar, "elevation", 0f).setDuration(duration));
        sla.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(appBar, "elevation", elevationDp).setDuration(duration));
        sla.addState(new int[]{}, ObjectAnimator.ofFloat(appBar, "elevation", 0f).setDuration(0));
        appBar.setStateListAnimator(sla);
    }

    /**
     * On API 26 and up the platform tooltip is used. Below that, any pending tooltip for this view
     * is cancelled first. Empty text hides this view's tooltip and removes its long-click and
     * hover listeners. Other text gets a new TooltipHandler for the view, and no reference to it
     * is kept here.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, tooltipText);
            return;
        }
        TooltipHandler pending = TooltipHandler.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipHandler(view, tooltipText);
    }

    public static void reportIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        // A char never needs more than four hex digits, so the substring start stays valid.
        // Example: 0xE9 pads to "00e9".
        String padded = "0000".substring(0, 4 - hex.length()).concat(hex);
        throw new IllegalArgumentException("Illegal character: " + c + "" + padded + ")");
    }

    /**
     * The view observes the activity lifecycle even when hidden. The banner stays gone without the
     * showAd flag, for premium users, or when ads are disabled globally.
     */
    public static void setupBannerAd(ActivityBase activity,
                                     AdSmallBannerView bannerView,
                                     boolean showAd,
                                     boolean isWide) {

        activity.getLifecycle().addObserver(bannerView);

        // Show banner unless premium or disabled
        if (!showAd || IapManager.isPremium()) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        bannerView.setVisibility(View.VISIBLE);
        final AdManagerBannerAdapter adapter = bannerView.bannerAdapter;
        bannerView.j = isWide;

        if (!AdMediationManager.adsEnabled) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        // Set up refresh timer if no ad loaded and interval > 10
        if (adapter.findBannerAdInfo() == null) {
            final int refreshInterval = (adapter.config != null)
                    ? adapter.config.getRefreshInterval()
                    : 20;

            if (refreshInterval > 10) {
                if (bannerView.refreshTimer != null) {
                    bannerView.refreshTimer.cancel();
                }
                bannerView.refreshTimer = null;

                final RefreshTimer timer = new RefreshTimer(refreshInterval);
                timer.callback =
                        new MultiRoleAdapter(bannerView, 3)::onAttach;

                bannerView.refreshTimer = timer;
            }

            if (adapter.config != null) {
                adapter.config.reset();
            }
        }

        final Context ctx = bannerView.getContext();
        bannerView.b(ctx);
    }

    static {
        NUMBER_OF_CHANNELS_BY_MODE = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
        noIntArrayB = new int[]{};
        emptyFlags = new boolean[3];
        stateListAnimatorAttr = new int[]{android.R.attr.stateListAnimator};
    }
}
