/*
 * Multipurpose holder whose type, set by the chosen constructor, decides what target, start and
 * end mean. Its roles are a stsz sample-size reader (types 0, 1, 3, 4), a LazyMap-backed data
 * source factory (7 to 9), a view inset or image callback, a byte grid (5), a drawable size record
 * (10), a five-value sliding window for a weighted average, and constraint State attributes (6).
 * Each interface method casts target to the type its constructor stored, without checking. Box
 * readers read one sample size per call, in sample order.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class SampleTable implements SampleSizeBox, SampleSizeSource, FixedSampleSizeSource, SampleCountSource, DataSourceFactory2, DataSourceFactory3, DataSourceFactory, ImageListener, TaskCallback {

    /**
     * Fixed by the constructor; the switch-based methods branch on it.
     */
    public final int type;
    /**
     * Its class depends on type: a ParsableByteArray, LazyMap, double[], byte[][], View,
     * ImageView, drawable or list.
     */
    public Object target;
    /**
     * start and end are reused per role: fixed sample size and sample count, window bounds, grid
     * width and height, image resource ids, or height and padding offsets.
     */
    public int start;
    public int end;

    /**
     * Reads the State styleable attributes. Attribute index 0 gives the start resource id and
     * index 1 the end resource id; when the end id names a layout, that layout is inflated and
     * cloned into a ConstraintSet.
     */
    public SampleTable(Context context, XmlResourceParser parser) {
        type = 6;
        target = new ArrayList<>();
        // -1 is the default that getResourceId returns when the end attribute holds no resource
        // id.
        end = -1;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.State);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 0) {
                start = array.getResourceId(index, start);
            } else if (index == 1) {
                int resourceId = array.getResourceId(index, end);
                end = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    new androidx.constraintlayout.widget.ConstraintSet().clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // The TypedArray must be recycled once reading ends, and must not be read afterwards.
        array.recycle();
    }

    /**
     * Types 7 to 9 prepare a LazyMap plus two 8000 values for the createDataSource methods. Any
     * other type starts an empty sliding window for add, with start and end at -1.
     */
    public SampleTable(int _type) {
        type = _type;
        switch (_type) {
            case 7: {
                target = new LazyMap(0);
                start = 8000;
                end = 8000;
                break;
            }
            case 8: {
                target = new LazyMap(1);
                start = 8000;
                end = 8000;
                break;
            }
            case 9: {
                target = new LazyMap(0);
                start = 8000;
                end = 8000;
                break;
            }
            default: {
                // Sixteen slots to begin with; add doubles the array when end reaches the last
                // slot.
                target = new double[16];
                start = -1;
                end = -1;
                break;
            }
        }
    }

    /**
     * Parses a stsz box. It skips the 12 bytes before the sample-size field, reads the fixed
     * sample size and then the sample count, and leaves the cursor on the per-sample table.
     */
    public SampleTable(LeafAtom stsdAtom, MediaFormat2 format) {
        type = 0;
        ParsableByteArray stsz = stsdAtom.data;
        target = stsz;
        stsz.skipBytes(12);
        int fixedSampleSize = stsz.readInt();
        if ("audio/raw".equals(format.sampleMimeType)) {
            int defaultSampleSize = SearchUtil.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            // For raw PCM, the declared size must be a non-zero multiple of the frame size. With a
            // frame size of 4, for example, 6 is replaced by 4 while 8 is kept.
            if (fixedSampleSize == 0 || (fixedSampleSize % defaultSampleSize) != 0) {
                // The sample size from the stsd auxiliary data doesn't agree with the frame size so
                // we prefer the latter.
                CoroutineUtils.logWarning("AtomParsers", "Audio sample size mismatch. stsd sample size: " + defaultSampleSize + ", stsz sample size: " + fixedSampleSize);
                fixedSampleSize = defaultSampleSize;
            }
        }
        // A zero size means sizes vary per sample, so it is stored as -1, the marker
        // readNextSampleSize tests for types 0, 3 and 4.
        this.start = fixedSampleSize == 0 ? -1 : fixedSampleSize;
        this.end = stsz.readInt();
    }

    /**
     * Same parsing as the MediaFormat2 form but for a media3 Format, with type 4 and a different
     * log tag.
     */
    public SampleTable(LeafAtom stsdAtom, androidx.media3.common.Format format) {
        type = 4;
        ParsableByteArray stsz = stsdAtom.data;
        target = stsz;
        stsz.skipBytes(12);
        int fixedSampleSize = stsz.readInt();
        if ("audio/raw".equals(format.sampleMimeType)) {
            int defaultSampleSize = Build2.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            if (fixedSampleSize == 0 || fixedSampleSize % defaultSampleSize != 0) {
                // The sample size from the stsd auxiliary data doesn't agree with the frame size so
                // we prefer the latter.
                ComposeUtils.logWarning(
                        "BoxParsers",
                        "Audio sample size mismatch. stsd sample size: "
                                + defaultSampleSize
                                + ", stsz sample size: "
                                + fixedSampleSize);
                fixedSampleSize = defaultSampleSize;
            }
        }
        this.start = fixedSampleSize == 0 ? -1 : fixedSampleSize;
        this.end = stsz.readInt();
    }

    /**
     * Same parsing for the other format class; its frame size is the one-channel PCM frame size of
     * format.F multiplied by format.D.
     */
    public SampleTable(LeafAtom stsdAtom, io.bidmachine.media3.common.b format) {
        type = 3;
        ParsableByteArray stsz = stsdAtom.data;
        target = stsz;
        stsz.skipBytes(12);
        int fixedSampleSize = stsz.readInt();
        if ("audio/raw".equals(format.n)) {
            int pcmFrameSize = androidx.media3.common.util.Util.getPcmFrameSize(format.F, 1) * format.D;
            if (fixedSampleSize == 0 || fixedSampleSize % pcmFrameSize != 0) {
                // The sample size from the stsd auxiliary data doesn't agree with the frame size so
                // we prefer the latter.
                androidx.media3.common.util.Log.w(
                        "BoxParsers",
                        "Audio sample size mismatch. stsd sample size: "
                                + pcmFrameSize
                                + ", stsz sample size: "
                                + fixedSampleSize);
                fixedSampleSize = pcmFrameSize;
            }
        }
        this.start = fixedSampleSize == 0 ? -1 : fixedSampleSize;
        this.end = stsz.readInt();
    }

    /**
     * Like createDataSource and createDataSource_3, valid only for types 7 to 9, where target is
     * the LazyMap and start and end carry the two values set in the constructor.
     */
    @Override
    public StreamDataSource createDataSource_2() {
        return new HttpDataSource2(start, end, (LazyMap) target);
    }

    /**
     * Expects target to be a View, as set by the four-argument constructor. The top of the type 7
     * insets is added to start for the height and to end for the top padding. For example, start
     * 56 with an inset top of 24 gives height 80, and end 0 gives top padding 24.
     */
    @Override
    public ChangeResult onApplyWindowInsets(View view, ChangeResult windowInsetsCompat) {
        View v = (View) target;
        // Apply the insets paddings to the view.
        int bottomNavBottomPadding = windowInsetsCompat.impl.getInsets(7).top;
        // A negative start leaves the height alone, so only the padding follows the insets.
        if (start >= 0) {
            v.getLayoutParams().height = start + bottomNavBottomPadding;
            // Passing the params back through setLayoutParams makes the view request a layout for
            // the changed height.
            v.setLayoutParams(v.getLayoutParams());
        }
        v.setPadding(v.getPaddingLeft(), end + bottomNavBottomPadding, v.getPaddingRight(), v.getPaddingBottom());
        // Return the insets.
        return windowInsetsCompat;
    }

    /**
     * Sets the drawable bounds, then stores the content size truncated to int in start; end stays
     * 0.
     */
    public SampleTable(FixedSizeDrawable paint) {
        type = 10;
        target = paint;
        paint.setBounds(0, 0, 886, 1920);
        start = (int) paint.content.getSize();
    }

    /**
     * Reads a stsz box without any PCM check. A zero fixed size is kept as 0 here, which is why
     * readNextSampleSize tests 0 rather than -1 for type 1.
     */
    public SampleTable(LeafAtom stszAtom) {
        type = 1;
        ParsableByteArray stsz = stszAtom.data;
        target = stsz;
        stsz.skipBytes(12);
        this.start = stsz.readInt();
        this.end = stsz.readInt();
    }

    /**
     * Builds a grid of j rows of i bytes, all zero; start holds the width and end the height.
     */
    public SampleTable(int i, int j) {
        type = 5;
        target = new byte[j][i];
        start = i;
        end = j;
    }

    /**
     * Used by the inset callback: start and end are offsets added to the inset, and target is the
     * view.
     */
    public SampleTable(int _start, int _end, int _type, View _targetView) {
        type = _type;
        start = _start;
        target = _targetView;
        end = _end;
    }

    @Override
    public final int getStart() {
        switch (type) {
            case 0: {
                return start;
            }
            case 3: {
                return start;
            }
            default: {
                return start;
            }
        }
    }

    /**
     * Returns end, which the box readers set to the sample count read from stsz.
     */
    @Override
    public final int getSampleCount() {
        switch (type) {
            case 0: {
                return end;
            }
            case 1: {
                return end;
            }
            case 3: {
                return end;
            }
            default: {
                return end;
            }
        }
    }

    @Override
    public final boolean isFixedSampleSize() {
        return start != 0;
    }

    /**
     * When sizes vary, each call consumes the next int from the table, so it must be called
     * exactly once per sample, in order. Otherwise the fixed size is returned without reading.
     */
    @Override
    public final int readNextSampleSize() {
        switch (type) {
            case 0: {
                return ((start == -1) ? ((ParsableByteArray) target).readInt() : start);
            }
            case 1: {
                return ((start == 0) ? ((ParsableByteArray) target).readInt() : start);
            }
            case 3: {
                return ((start == -1) ? ((ParsableByteArray) target).readInt() : start);
            }
            default: {
                return ((start == -1) ? ((ParsableByteArray) target).readInt() : start);
            }
        }
    }

    /**
     * Grid access is row-major: y picks the row and x the column, and out-of-range coordinates
     * throw ArrayIndexOutOfBoundsException.
     */
    public final byte getByte(int x, int y) {
        return ((byte[][]) target)[y][x];
    }

    public final void setBit(int x, int y, boolean b) {
        ((byte[][]) target)[y][x] = (byte) (b ? 1 : 0);
    }

    /**
     * The byte cast keeps only the low 8 bits of i; for example, 300 becomes 44.
     */
    public final void setByte(int x, int y, int i) {
        ((byte[][]) target)[y][x] = (byte) i;
    }

    @Override
    public final DataSource2 createDataSource() {
        return new HttpDataSource(start, end, (LazyMap) target);
    }

    @Override
    public final DataSource3 createDataSource_3() {
        return new HttpDataSource3(start, end, (LazyMap) target);
    }

    /**
     * start is the error image resource id; 0 means no fallback, so the view keeps its current
     * image.
     */
    @Override
    public final void onErrorResponse(RequestError error) {
        if (start != 0) {
            ((ImageView) target).setImageResource(start);
        }
    }

    /**
     * A delivered bitmap wins; otherwise a non-zero end resource is shown.
     */
    @Override
    public final void onResponse(ImageResponse response, boolean isImmediate) {
        ImageView view = ((ImageView) target);
        Bitmap bitmap = response.bitmap;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (end != 0) {
            view.setImageResource(end);
        }
    }

    /**
     * Keeps the last five values in the window [start, end] of the array. From empty (both -1),
     * the first call sets start to 0 and stores at index 0.
     */
    public final void add(final double d) {
        // Drop the oldest value once five values are stored.
        if ((end - start + 1) == 5) {
            start++;
        }
        // When end sits on the last slot, the live values are copied to the front of an array
        // twice as large and the indices are rebased. For example, with start 12 and end 15 on 16
        // slots, four values move to indexes 0 to 3 of a 32-slot array and the new value goes to
        // index 4.
        if (end == (((double[])target).length - 1)) {
            double[] tab = new double[((double[])target).length * 2];
            System.arraycopy(((double[])target), start, tab, 0, end - start + 1);
            target = tab;
            end -= start;
            start = 0;
        }
        // True only for an empty window, where end is -1 and start must move to 0 along with the
        // first value.
        if (end + 1 == 0) {
            start = end + 1;
        }
        end = end + 1;
        ((double[])target)[end] = d;
    }

    /**
     * Weighted average of the stored values, with the newest weighted most. With n values the
     * weights are n, n-1, ..., 1, each divided by their sum n(n+1)/2. For three values a, b, c
     * from oldest to newest, the result is (3c + 2b + a) / 6. An empty window is reported as an
     * error and yields 0.
     */
    public static double computeWeightedSum(SampleTable mergedSamples) {
        int inclusionCount = mergedSamples.start == -1 ? 0 : (mergedSamples.end - mergedSamples.start + 1);
        if (inclusionCount < 1) {
            mergedSamples.getClass();
            ErrorReporter.report("inclusionCount cannot be less than 1.");
            return 0;
        }
        if (inclusionCount > (mergedSamples.end - mergedSamples.start + 1)) {
            ErrorReporter.report("inclusionCount cannot be greater than the inserted value count.");
        } else {
            double sum = 0;
            double weight = 0;
            // Adds 1 through inclusionCount, giving the triangular number that normalises the
            // weights.
            for (int i = 1; i <= inclusionCount; ++i) {
                weight += i;
                if (i == inclusionCount) {
                    break;
                }
            }
            // stop works out to start, so the loop walks the window from newest to oldest while
            // the weight numerator falls by one per step.
            for (int i = mergedSamples.end, stop = mergedSamples.end - (mergedSamples.end - mergedSamples.start); i >= stop; --i) {
                sum += ((double) inclusionCount / weight) * ((double[]) mergedSamples.target)[i];
                --inclusionCount;
            }
            return sum;
        }
        return 0;
    }

    /**
     * Only the grid type renders its cells: each cell becomes " 0", " 1" or two spaces for any
     * other byte, with one newline per row. Other types use Object's form.
     */
    @Override
    public String toString() {
        switch (type) {
            case 5: {
                StringBuilder sb = new StringBuilder((start * 2) * end + 2);
                for (int i = 0; i < end; i++) {
                    byte[] row = ((byte[][]) target)[i];
                    for (int j = 0; j < start; j++) {
                        switch (row[j]) {
                            case 0:
                                sb.append(" 0");
                                break;
                            case 1:
                                sb.append(" 1");
                                break;
                            default:
                                sb.append("  ");
                                break;
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
