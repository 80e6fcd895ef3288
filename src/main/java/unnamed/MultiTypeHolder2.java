/*
 * Implements several single-method factory and supplier interfaces in one class, with the int
 * variant chosen at construction deciding what each method returns. The extractor factories return
 * a one-element array holding either an ADTS or a TS extractor. fromBundle rebuilds ad-group data
 * from a Bundle. get returns either a value from AdRequest or a fixed message string. The eleven
 * shared instances for variants 0 to 10 reach the default branch of every switch, and other
 * variants come only through the public constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.abt.component.AbtRegistrar;

import io.bidmachine.AdRequest;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeHolder2
        implements
        MediaCodecProvider,
        ExtractorsFactory2,
        ExtractorsFactory,
        com.facebook.internal.m,
        BundleCreator,
        ValueSupplier3,
        ComponentCreator {
    public static final MultiTypeHolder2 variant0 = new MultiTypeHolder2(0);
    public static final MultiTypeHolder2 variant1 = new MultiTypeHolder2(1);
    public static final MultiTypeHolder2 variant2 = new MultiTypeHolder2(2);
    public static final MultiTypeHolder2 variant3 = new MultiTypeHolder2(3);
    public static final MultiTypeHolder2 variant4 = new MultiTypeHolder2(4);
    public static final MultiTypeHolder2 variant5 = new MultiTypeHolder2(5);
    public static final MultiTypeHolder2 variant6 = new MultiTypeHolder2(6);
    public static final MultiTypeHolder2 variant7 = new MultiTypeHolder2(7);
    public static final MultiTypeHolder2 variant8 = new MultiTypeHolder2(8);
    public static final MultiTypeHolder2 variant9 = new MultiTypeHolder2(9);
    public static final MultiTypeHolder2 variant10 = new MultiTypeHolder2(10);
    /**
     * Fixed per instance; every overridden method that switches on it sends unmatched values to
     * that method's default result.
     */
    public final int variant;

    public MultiTypeHolder2(int variant) {
        this.variant = variant;
    }

    /**
     * Appends the value as a single char, not as a number: 65 with "bad: " gives the message "bad:
     * A". It never returns normally.
     */
    public static void failWithMessage(int value, String initial) {
        throw new IllegalArgumentException(new StringBuilder(initial).append((char) value).toString());
    }

    /**
     * Appends the object's string form to the builder and throws IllegalStateException with the
     * full text, so it never returns normally.
     */
    public static void failWithState(StringBuilder sb, Object thing) {
        sb.append(thing);
        String message = sb.toString().toString();
        throw new IllegalStateException(message);
    }

    private final void noOpH() {
    }

    private final void noOpI() {
    }

    private final void noOpJ() {
    }

    @Override
    public void a(boolean enabled) {
        // Both branches set the same flag to enabled. Nothing happens once SessionTracker is in
        // failedObjects, and a throw is recorded rather than propagated.
        if (enabled) {
            if (!FailureRegistry.failedObjects.contains(SessionTracker.class)) {
                try {
                    SessionTracker.enabledFlag.set(true);
                } catch (Throwable error) {
                    FailureRegistry.report(SessionTracker.class, error);
                }
            }
        } else {
            if (!FailureRegistry.failedObjects.contains(SessionTracker.class)) {
                try {
                    SessionTracker.enabledFlag.set(false);
                } catch (Throwable error) {
                    FailureRegistry.report(SessionTracker.class, error);
                }
            }
        }
    }

    /**
     * Passes the query and both flags straight to the media3 decoder lookup, and its declared
     * exception propagates unchanged.
     */
    public List loadPlaylist(String query, boolean flag, boolean otherFlag) throws androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException {
        return androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfos(query, flag, otherFlag);
    }

    @Override
    public androidx.media3.extractor.Extractor[] createExtractors_2() {
        // Variant 15 gets an ADTS extractor and every other variant gets a TS extractor, each in a
        // fresh one-element array on every call.
        int i = variant;
        switch (i) {
            case 15:
                return new androidx.media3.extractor.Extractor[]{new androidx.media3.extractor.ts.AdtsExtractor()};
        }
        return new androidx.media3.extractor.Extractor[]{new androidx.media3.extractor.ts.TsExtractor()};
    }

    public void noOpF() {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i = variant;
        switch (i) {
            case 19:
                // Keys are base-36 strings of small ints, so Integer.toString(1, 36) is just "1".
                // They must match the keys used when the Bundle was written.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
                // A missing list yields an empty array rather than null, so the Uid below never
                // receives a null array.
                AdGroup[] adGroupArr = parcelableArrayList == null ? new AdGroup[0] : new AdGroup[parcelableArrayList.size()];
                if (parcelableArrayList != null) {
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        // Each entry must be a Bundle, or the cast throws ClassCastException.
                        Bundle itemBundle = (Bundle) parcelableArrayList.get(index);
                        adGroupArr[index] = (AdGroup) AdGroup.creator.fromBundle(itemBundle);
                    }
                }
                long offset = bundle.getLong(Integer.toString(2, 36), 0L);
                // A missing key "2" gives an offset of 0, a missing key "4" gives 0 from getInt,
                // and a missing key "3" falls back to the explicit default passed here.
                return new Uid(adGroupArr, offset, bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getInt(Integer.toString(4, 36)));
            default:
                long timeValue = bundle.getLong(Integer.toString(0, 36));
                // Missing counts default to -1, and missing arrays are replaced below by empty
                // arrays, so AdGroup never receives a null array.
                int count = bundle.getInt(Integer.toString(1, 36), -1);
                int extraCount = bundle.getInt(Integer.toString(7, 36), -1);
                ArrayList uriList = bundle.getParcelableArrayList(Integer.toString(2, 36));
                int[] intArray = bundle.getIntArray(Integer.toString(3, 36));
                long[] longArray = bundle.getLongArray(Integer.toString(4, 36));
                long durationValue = bundle.getLong(Integer.toString(5, 36));
                boolean flag = bundle.getBoolean(Integer.toString(6, 36));
                // The Uri list is copied into a Uri array; an entry that is not a Uri makes
                // toArray throw ArrayStoreException.
                return new AdGroup(timeValue, count, extraCount, intArray == null ? new int[0] : intArray, uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, durationValue, flag);
        }
    }

    @Override
    public Object create(MediaRequest mediaRequest) {
        return AbtRegistrar.a(mediaRequest);
    }

    @Override
    public Object get() {
        int i = variant;
        // Variants 21 to 23 ask AdRequest for a value and 24 to 28 return fixed messages. Any
        // other variant returns the last gradient message.
        switch (i) {
            case 21:
                return AdRequest.c();
            case 22:
                return AdRequest.h();
            case 23:
                return AdRequest.f();
            case 24:
                return "Request start";
            case 25:
                return "Can't create ViewabilityTrackerParams";
            case 26:
                return "PlaceholderSource don't found. Can't create Image";
            case 27:
                return "PlaceholderSource don't found. Set one of: name, color, gradient";
            case 28:
                return "ColorSource don't found. Can't parse context color";
        }
        return "ColorSource don't found. Can't create context gradient";
    }

    @Override
    public StreamExtractor[] createExtractors() {
        int i = variant;
        // Variant 14 gets an AdtsExtractor2 built with 0, and all others get a DefaultTsExtractor,
        // again in a new array on each call.
        switch (i) {
            case 14:
                return new StreamExtractor[]{new AdtsExtractor2(0)};
        }
        return new StreamExtractor[]{new DefaultTsExtractor()};
    }
}
