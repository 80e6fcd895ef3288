/*
 * Serves several unrelated roles with two fields, and kind together with the constructor used
 * decides what target and timeUs hold. The kind 6, 7 and 8 constructors wrap an extractor input:
 * reads and peeks are forwarded, and positions and length are reported minus the offset kept in
 * timeUs. With a ChunkIndex target it acts as a segment index whose times are shifted by timeUs,
 * and with a VideoRenderer target it posts frame, size and end events to the renderer's executor.
 * The bit-set methods chain instances, with 64 bits in timeUs per link and target pointing to the
 * next link. Other methods read target as a pending exception, a SparseLongArray of per-id maxima,
 * a cue list or a session player.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.SystemClock;
import android.util.SparseLongArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import java.util.List;

public final class MultiSourceTracker implements DashSegmentIndex, ProgressListener, EventHandler2, SampleSink, ExtractorInputSource, ExtractorInputSourceAlt, ExtractorInputSourceBase, TrackOutput2, ChannelContext, TrackOutputHostBase, TimelineSource, androidx.media3.extractor.text.Subtitle {
    /**
     * Chooses which input or track interface the switch-based methods cast target to. Methods
     * without a switch ignore kind and simply cast target.
     */
    public final int kind;
    /**
     * Holds an offset, a frame time, a deadline or 64 bits, depending on the role.
     */
    public long timeUs;
    public Object target;

    public MultiSourceTracker(int kind) {
        this.kind = kind;
        // Kind 2 leaves both fields at their defaults. Kind 12 gets the SparseLongArray that
        // update needs. Any other kind just keeps timeUs at zero, which makes it an empty bit-set
        // link.
        switch (kind) {
            case 2:
                return;
            case 12:
                this.target = new SparseLongArray();
                return;
            default:
                this.timeUs = 0L;
                return;
        }
    }

    public MultiSourceTracker(Object owner, long position, int kind) {
        this.kind = kind;
        this.target = owner;
        this.timeUs = position;
    }

    public MultiSourceTracker(ExtractorInputSource input, long fallback) {
        kind = 6;
        this.target = input;
        // The offset becomes the zero point of every reported position, so it is checked against
        // the input's current position. With position 1000 and offset 400, getPosition later
        // returns 600.
        boolean ok = input.getPosition() >= fallback;
        AppUtils3.requireTrue(ok);
        this.timeUs = fallback;
    }

    public MultiSourceTracker(ExtractorInputSourceAlt input, long fallback) {
        kind = 7;
        this.target = input;
        boolean ok = input.getPosition() >= fallback;
        Preconditions2.require(ok);
        this.timeUs = fallback;
    }

    public MultiSourceTracker(ExtractorInputSourceBase input, long fallback) {
        kind = 8;
        this.target = input;
        boolean ok = input.getPosition() >= fallback;
        ListFactory.check(ok);
        this.timeUs = fallback;
    }

    /**
     * Kind 5 drives the renderer callbacks below, and timeUs starts at zero.
     */
    public MultiSourceTracker(VideoRenderer videoRenderer) {
        kind = 5;
        this.target = videoRenderer;
    }

    /**
     * Same as the (Object, long, int) constructor with the first two arguments swapped.
     */
    public MultiSourceTracker(long position, Object owner, int kind) {
        this.kind = kind;
        this.timeUs = position;
        this.target = owner;
    }

    public MultiSourceTracker(Clock clock) {
        kind = 13;
        // Preconditions.checkNotNull throws NullPointerException for a null clock, so target is
        // never left null by this constructor.
        Preconditions.checkNotNull(clock);
        this.target = clock;
    }

    /**
     * The count ignores both arguments and is always the full ChunkIndex length.
     */
    @Override public final long getAvailableCount(long durationUs, long nowUs) { return ((ChunkIndex) this.target).length; }
    /**
     * The error is posted to the renderer's executor rather than handled on the calling thread.
     */
    @Override public final void onError(TrackFormat error) { ((VideoRenderer) this.target).executor.execute(new TaskRunnable2(0, this, error)); }
    @Override public final void advancePeekPosition(int i) {
        // Kinds 6 and 7 pick their own input types. Every other kind falls through to
        // ExtractorInputSourceBase, so a tracker built for an unrelated role throws
        // ClassCastException here and in the other input methods.
        switch (this.kind) {
            case 6: ((ExtractorInputSource) this.target).advancePeekPosition(i); break;
            case 7: ((ExtractorInputSourceAlt) this.target).advancePeekPosition(i); break;
            default: ((ExtractorInputSourceBase) this.target).advancePeekPosition(i); break;
        }
    }
    @Override public final int peek(int offset, int length, byte[] buffer) {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).peek(offset, length, buffer);
            case 7: return ((ExtractorInputSourceAlt) this.target).peek(offset, length, buffer);
            default: return ((ExtractorInputSourceBase) this.target).peek(offset, length, buffer);
        }
    }
    @Override public final void onOutputFrameAvailableForRendering(long frameTimeUs) {
        VideoRenderer videoRenderer = (VideoRenderer) this.target;
        // A frame reported after onEnded becomes an error instead of being posted.
        if (videoRenderer.ended) {
            onError(new TrackFormat("onOutputFrameAvailableForRendering() received after onEnded()"));
            return;
        }
        // A frame at time 0 is flagged on the renderer.
        if (frameTimeUs == 0) {
            videoRenderer.hasZeroTimeFrame = true;
        }
        // The latest frame time is kept in timeUs before the task is posted, so getPositionUs
        // returns it.
        this.timeUs = frameTimeUs;
        ((VideoRenderer) this.target).executor.execute(new TimedTask(this, frameTimeUs, 1));
    }
    @Override public final void onOutputSizeChanged(int width, int height) { ((VideoRenderer) this.target).executor.execute(new SizeChangedTask(this, width, height)); }
    @Override public final void endTracks() {
        switch (this.kind) {
            case 9: ((TrackOutput2) this.target).endTracks(); break;
            case 10: ((ChannelContext) this.target).endTracks(); break;
            default: ((TrackOutputHostBase) this.target).endTracks(); break;
        }
    }
    /**
     * The index is narrowed to int to address the ChunkIndex arrays.
     */
    @Override public final long getDurationUs(long index, long durationUs) { return ((ChunkIndex) this.target).durationsUs[(int) index]; }
    @Override public final List getCues(long positionUs) {
        // Acts as a subtitle with one cue list: the list in target applies from timeUs on, and
        // nothing applies before it. With timeUs 1000, position 999 gives an empty list and
        // position 1000 gives the full list.
        if (positionUs >= this.timeUs) {
            return (ImmutableList) this.target;
        }
        return ImmutableList.of();
    }
    @Override public final long getEventTime(int i) {
        // Only index 0 exists, matching getEventTimeCount of 1.
        boolean valid = i == 0;
        AppUtils3.requireTrue(valid);
        return this.timeUs;
    }
    @Override public final int getEventTimeCount() { return 1; }
    @Override public final long getLength() {
        switch (this.kind) {
            // The length is shifted by the offset just like the positions, so it counts bytes from
            // the offset onward.
            case 6: return ((ExtractorInputSource) this.target).getLength() - this.timeUs;
            case 7: return ((ExtractorInputSourceAlt) this.target).getLength() - this.timeUs;
            default: return ((ExtractorInputSourceBase) this.target).getLength() - this.timeUs;
        }
    }
    @Override public final int getNextEventTimeIndex(long positionUs) {
        // Returns 0 while the single event time still lies after positionUs, and -1 once it is
        // reached. With timeUs 500, position 499 gives 0 and position 500 gives -1.
        boolean before = this.timeUs > positionUs;
        return before ? 0 : -1;
    }
    @Override public final long getPeekPosition() {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).getPeekPosition() - this.timeUs;
            case 7: return ((ExtractorInputSourceAlt) this.target).getPeekPosition() - this.timeUs;
            default: return ((ExtractorInputSourceBase) this.target).getPeekPosition() - this.timeUs;
        }
    }
    @Override public final androidx.media3.common.PlaybackParameters getPlaybackParameters_3() { return androidx.media3.common.PlaybackParameters.DEFAULT; }
    @Override public final long getPosition() {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).getPosition() - this.timeUs;
            case 7: return ((ExtractorInputSourceAlt) this.target).getPosition() - this.timeUs;
            default: return ((ExtractorInputSourceBase) this.target).getPosition() - this.timeUs;
        }
    }
    @Override public final long getPositionUs() { return this.timeUs; }
    /**
     * ChunkIndex times are shifted by timeUs. With timesUs {0, 2000000} and timeUs 500000,
     * getTimeUs(1) is 1500000, and getIndexForTime(1500000, ...) searches for 2000000.
     */
    @Override public final long getTimeUs(long index) { return ((ChunkIndex) this.target).timesUs[(int) index] - this.timeUs; }
    @Override public final long getFirstAvailableIndex(long durationUs, long nowUs) { return 0L; }
    /**
     * -9223372036854775807 is Long.MIN_VALUE + 1, the value media3 uses as C.TIME_UNSET.
     */
    @Override public final long getNextAvailableTimeUs(long durationUs, long nowUs) { return -9223372036854775807L; }
    @Override public final void setPlaybackParameters(androidx.media3.common.PlaybackParameters parameters) { }
    @Override public final long getIndexForTime(long positionUs, long durationUs) {
        ChunkIndex seekIndex = (ChunkIndex) this.target;
        // The query is moved back into the index's own time base, the inverse of getTimeUs.
        // binarySearchFloor with inclusive and stayInBounds both true returns the last entry at or
        // below shiftedUs, and 0 when every entry is larger.
        long shiftedUs = positionUs + this.timeUs;
        return androidx.media3.common.util.Util.binarySearchFloor(seekIndex.timesUs, shiftedUs, true, true);
    }
    /**
     * Each setFormat wraps the descriptor together with this tracker before handing it to the
     * target.
     */
    @Override public final void setFormat(FormatDescriptor descriptor) { ((TrackOutput2) this.target).setFormat(new FormatDescriptorWrapper(this, descriptor)); }
    @Override public final void setFormat(androidx.media3.extractor.SeekMap descriptor) { ((TrackOutputHostBase) this.target).setFormat(new FormatDescriptorBaseWrapper(this, descriptor, descriptor)); }
    @Override public final void onEnded() {
        VideoRenderer videoRenderer = (VideoRenderer) this.target;
        // A second onEnded call becomes an error. The first one marks the renderer ended, which
        // also makes later frame callbacks errors.
        if (videoRenderer.ended) {
            onError(new TrackFormat("onEnded() received multiple times"));
            return;
        }
        videoRenderer.ended = true;
        videoRenderer.executor.execute(new TimedTask(this, 3));
    }
    @Override public final void setFormat(SeekMapping descriptor) { ((ChannelContext) this.target).setFormat(new FormatDescriptorAltWrapper(this, descriptor, descriptor)); }
    @Override public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).peekFully(buffer, offset, length, allowEndOfInput);
            case 7: return ((ExtractorInputSourceAlt) this.target).peekFully(buffer, offset, length, allowEndOfInput);
            default: return ((ExtractorInputSourceBase) this.target).peekFully(buffer, offset, length, allowEndOfInput);
        }
    }
    /**
     * Like getAvailableCount, the count is the full ChunkIndex length whatever the duration.
     */
    @Override public final long getCount(long durationUs) { return ((ChunkIndex) this.target).length; }
    @Override public final int read(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).read(buffer, offset, length);
            case 7: return ((ExtractorInputSourceAlt) this.target).read(buffer, offset, length);
            default: return ((ExtractorInputSourceBase) this.target).read(buffer, offset, length);
        }
    }
    @Override public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).readFully(buffer, offset, length, allowEndOfInput);
            case 7: return ((ExtractorInputSourceAlt) this.target).readFully(buffer, offset, length, allowEndOfInput);
            default: return ((ExtractorInputSourceBase) this.target).readFully(buffer, offset, length, allowEndOfInput);
        }
    }
    @Override public final void resetPeekPosition() {
        switch (this.kind) {
            case 6: ((ExtractorInputSource) this.target).resetPeekPosition(); break;
            case 7: ((ExtractorInputSourceAlt) this.target).resetPeekPosition(); break;
            default: ((ExtractorInputSourceBase) this.target).resetPeekPosition(); break;
        }
    }
    @Override public final int skip(int i) {
        switch (this.kind) {
            case 6: return ((ExtractorInputSource) this.target).skip(i);
            case 7: return ((ExtractorInputSourceAlt) this.target).skip(i);
            default: return ((ExtractorInputSourceBase) this.target).skip(i);
        }
    }
    @Override public final void skipFully(int i) {
        switch (this.kind) {
            case 6: ((ExtractorInputSource) this.target).skipFully(i); break;
            case 7: ((ExtractorInputSourceAlt) this.target).skipFully(i); break;
            default: ((ExtractorInputSourceBase) this.target).skipFully(i); break;
        }
    }
    @Override public final long getFirstIndex() { return 0L; }
    @Override public final String toString() {
        switch (this.kind) {
            case 0:
                // For a bit-set chain, the later links are printed first, then "xx", then this
                // link's bits in binary without leading zeros. A single link holding 5 prints 101.
                return (MultiSourceTracker) this.target == null ? Long.toBinaryString(this.timeUs) : ((MultiSourceTracker) this.target).toString() + "xx" + Long.toBinaryString(this.timeUs);
            default:
                return super.toString();
        }
    }
    @Override public final SampleSink2 track_2(int id, int type) { return ((TrackOutput2) this.target).track_2(id, type); }
    @Override public final androidx.media3.extractor.TrackOutput track_3(int id, int type) { return ((TrackOutputHostBase) this.target).track_3(id, type); }
    @Override public final SampleOutput track(int id, int type) { return ((ChannelContext) this.target).track(id, type); }
    /**
     * Builds a segment with no URL from the byte offset and size stored at that index.
     */
    @Override public final SegmentIndex getSegment(long index) { return new SegmentIndex(null, ((ChunkIndex) this.target).offsets[(int) index], ((ChunkIndex) this.target).sizes[(int) index]); }
    @Override public final boolean isExplicit() { return true; }
    @Override public final void peekFully(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 6: ((ExtractorInputSource) this.target).peekFully(buffer, offset, length); break;
            case 7: ((ExtractorInputSourceAlt) this.target).peekFully(buffer, offset, length); break;
            default: ((ExtractorInputSourceBase) this.target).peekFully(buffer, offset, length); break;
        }
    }
    @Override public final void readFully(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 6: ((ExtractorInputSource) this.target).readFully(buffer, offset, length); break;
            case 7: ((ExtractorInputSourceAlt) this.target).readFully(buffer, offset, length); break;
            default: ((ExtractorInputSourceBase) this.target).readFully(buffer, offset, length); break;
        }
    }

    /**
     * Counts the set bits at indices below i across the chain. Each full link adds its whole bit
     * count, and the rest of i is passed to the next link. With bits 0b1011 and i 3, the mask
     * 0b111 leaves 0b011, giving 2. With no next link and i 64 or more, all 64 bits count.
     */
    public final int countSetBitsBefore(int i) {
        MultiSourceTracker multiSourceTracker = (MultiSourceTracker) this.target;
        if (multiSourceTracker != null) {
            return i < 64 ? Long.bitCount(this.timeUs & ((1L << i) - 1)) : Long.bitCount(this.timeUs) + multiSourceTracker.countSetBitsBefore(i - 64);
        }
        long bits = this.timeUs;
        return i >= 64 ? Long.bitCount(bits) : Long.bitCount(bits & ((1L << i) - 1));
    }

    /**
     * Appends an empty link (kind 0, all bits clear), so any index past 63 has a link to land in.
     */
    public final void ensureNext() { if ((MultiSourceTracker) this.target == null) { this.target = new MultiSourceTracker(0); } }

    public final boolean isSet(int i) {
        // Reading past the end extends the chain with empty links instead of answering false at
        // once.
        if (i >= 64) {
            ensureNext();
            return ((MultiSourceTracker) this.target).isSet(i - 64);
        }
        return (this.timeUs & (1L << i)) != 0;
    }

    // Shifts the bits from index i upwards by one and carries the top bit into the next block.
    public final void insert(int i, boolean value) {
        if (i >= 64) {
            ensureNext();
            ((MultiSourceTracker) this.target).insert(i - 64, value);
            return;
        }
        long bits = this.timeUs;
        // The top bit is saved before the shift, because shifting left by one drops it.
        boolean carry = (Long.MIN_VALUE & bits) != 0;
        long lowMask = (1L << i) - 1;
        // Bits below i stay where they are and bits from i upward move up by one. With bits 0b101
        // and i 1, the low part 0b1 and the high part 0b100 become 0b1001, and then bit 1 is
        // written.
        this.timeUs = (~lowMask & bits) << 1 | (bits & lowMask);
        if (value) {
            set(i);
        } else {
            unset(i);
        }
        // The carry is pushed into the next link's bit 0 whenever a next link exists, even when it
        // is false, so every later link shifts as well and the sequence stays contiguous.
        if (carry || (MultiSourceTracker) this.target != null) {
            ensureNext();
            ((MultiSourceTracker) this.target).insert(0, carry);
        }
    }

    // Removes the bit at index i, shifting the higher bits down and pulling one in from the next block.
    public final boolean remove(int i) {
        if (i >= 64) {
            ensureNext();
            return ((MultiSourceTracker) this.target).remove(i - 64);
        }
        long bit = 1L << i;
        long bits = this.timeUs;
        // The result reports whether the removed position held a set bit.
        boolean wasSet = (bits & bit) != 0;
        long cleared = bits & (~bit);
        this.timeUs = cleared;
        // Bits below i are kept and the rest move down one. Bit i is already clear, so rotateRight
        // never wraps a set bit into bit 63. With bits 0b1101 and i 2, the low part 0b01 and the
        // high part 0b1000 become 0b101.
        this.timeUs = (bit - 1) & cleared | Long.rotateRight((~(bit - 1)) & cleared, 1);
        MultiSourceTracker multiSourceTracker = (MultiSourceTracker) this.target;
        if (multiSourceTracker != null) {
            // Bit 63 is clear after the shift, so it takes the next link's bit 0, and that bit is
            // then removed there, shifting the next link down in turn.
            if (multiSourceTracker.isSet(0)) {
                set(63);
            }
            ((MultiSourceTracker) this.target).remove(0);
        }
        return wasSet;
    }

    /**
     * Zeroes every link but keeps the chain in place.
     */
    public final void clear() {
        this.timeUs = 0L;
        MultiSourceTracker multiSourceTracker = (MultiSourceTracker) this.target;
        if (multiSourceTracker != null) {
            multiSourceTracker.clear();
        }
    }

    public final void set(int i) {
        if (i >= 64) {
            ensureNext();
            ((MultiSourceTracker) this.target).set(i - 64);
        } else {
            this.timeUs |= 1L << i;
        }
    }

    // Keeps the first exception and rethrows it, with later ones suppressed, once 100 ms have passed.
    public final void collectOrThrow(Exception exception) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (((Exception) this.target) == null) {
            this.target = exception;
            // The 100 ms window starts at the first exception. Exceptions passed in before the
            // deadline are not recorded; only the one passed when the deadline is reached is
            // attached as suppressed.
            this.timeUs = elapsedRealtime + 100;
        }
        if (elapsedRealtime >= this.timeUs) {
            if (((Exception) this.target) != exception) {
                ((Exception) this.target).addSuppressed(exception);
            }
            Exception pending = (Exception) this.target;
            // target is reset before throwing, so the next call starts a new window with a fresh
            // deadline.
            this.target = null;
            // sneakyThrow throws the pending exception itself, unchecked, so the outer throw is
            // never reached.
            throw sneakyThrow(pending);
        }
    }

    // Stores the largest value per id and keeps the smallest of those values in timeUs.
    public final void update(int id, long value) {
        SparseLongArray values = (SparseLongArray) this.target;
        // -9223372036854775807 (C.TIME_UNSET) marks an id that has not been seen yet.
        long previous = values.get(id, -9223372036854775807L);
        // Only a new id or a larger value changes anything. Equal or smaller values are ignored.
        if (previous == -9223372036854775807L || value > previous) {
            values.put(id, value);
            // The minimum is recomputed only for a new id, or when the id holding the minimum
            // grows, because raising any other id cannot lower it. With 1→5 and 2→8 the minimum is
            // 5. Updating id 2 to 9 skips the scan, and updating id 1 to 7 rescans and gives 7.
            if (previous == -9223372036854775807L || previous == this.timeUs) {
                if (values.size() == 0) {
                    CollectionErrors.noSuchElement();
                    return;
                }
                long min = Long.MAX_VALUE;
                for (int index = 0; index < values.size(); index++) {
                    min = Math.min(min, values.valueAt(index));
                }
                this.timeUs = min;
            }
        }
    }

    /**
     * Reports a completed seek to the listener, using target as the session player and timeUs as
     * the position.
     */
    @Override
    public final void handle(TrackListener output) {
        output.onSeekCompleted((androidx.media2.common.SessionPlayer) this.target, this.timeUs);
    }

    public final void unset(int i) {
        // Unlike set, an index past the last link creates no link, since a missing link already
        // reads as clear in countSetBitsBefore.
        if (i >= 64) {
            MultiSourceTracker multiSourceTracker = (MultiSourceTracker) this.target;
            if (multiSourceTracker != null) {
                multiSourceTracker.unset(i - 64);
                return;
            }
            return;
        }
        this.timeUs &= ~(1L << i);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves this method without being
        // declared.
        throw (T) thrown;
    }
}
