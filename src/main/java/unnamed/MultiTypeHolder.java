/*
 * One class serving many unrelated roles, chosen by type at construction, with payload and count
 * changing meaning per role. Roles include a growable char buffer printed by toString, a growable
 * int stack, a fixed-capacity Object array, a per-key cache of weakly held bitmaps, a bounded
 * assignment list and length-prefixed variable integer readers over an 8-byte scratch buffer.
 * Further roles cover media player call completion, offsetting list-update forwarding, eased float
 * animation specs, bitmap compression and segment slot release. Methods cast payload to what their
 * role expects, so each must be called only on an instance built for that role.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.media.AudioAttributesCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import androidx.media2.common.MediaItem;

import coil.memory.MemoryCache;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiTypeHolder implements EventHandler2, SampleSink, ListUpdateCallback, ThreeOperandOps, BitmapTranscoder, ViewCommand, PlayerCommandNotifier, FloatSpec, ErrorForwarder, InputEndListener {
    /**
     * Role object: char[], int[], Object[], LinkedHashMap, ArrayList, ParsableByteArray, a
     * listener, an easing curve, a compress format, a pipeline or a player.
     */
    public Object payload;
    /**
     * Role number: fill level, offset, quality, size limit, step count, state value, slot index,
     * or total varint bytes read.
     */
    public int count;
    /**
     * Only dispatchCall and toString branch on it; every other method relies on the caller
     * choosing the matching role.
     */
    public final int type;

    /**
     * Type-4 role for dispatchCall: keeps the media item and an int passed on to the player
     * callback; the player argument is not kept.
     */
    public MultiTypeHolder(ControlGuideFullViews player, MediaItem mediaItem, int i) {
        this.type = 4;
        this.payload = mediaItem;
        this.count = i;
    }

    /**
     * Type-7 role holding a dispatch wrapper; i equal to 0 is rejected by throw null, which raises
     * NullPointerException.
     */
    public MultiTypeHolder(int i, DispatchWrapper dispatchWrapper) {
        this.type = 7;
        if (i == 0) {
            throw null;
        }
        this.count = i;
        this.payload = dispatchWrapper;
    }

    /**
     * Generic constructor with caller-chosen type; the next one takes the same values in another
     * order.
     */
    public MultiTypeHolder(int i, Object obj, int i2) {
        this.type = i2;
        this.count = i;
        this.payload = obj;
    }

    public MultiTypeHolder(Object obj, int i, int i2) {
        this.type = i2;
        this.payload = obj;
        this.count = i;
    }

    /**
     * Sets only the type; payload stays null and count 0.
     */
    public MultiTypeHolder(int i, boolean z) {
        this.type = i;
    }

    public MultiTypeHolder(int i, EasingCurve easing, int i2) {
        this.type = i2;
        // Null check: a null easing throws NullPointerException here.
        easing.getClass();
        switch (i2) {
            case 23:
                this.count = i;
                // Type 23 puts a nested type-6 holder with the same count and easing inside a
                // FloatVectorSpec, which evaluateAt and sampleAt use; other types keep the easing
                // for getInterpolatedValue.
                this.payload = new FloatVectorSpec(new MultiTypeHolder(i, easing, 6));
                return;
            default:
                this.count = i;
                this.payload = easing;
                return;
        }
    }

    /**
     * Peeks one byte, counts its leading zero bits to get how many more bytes follow, clears the
     * first set bit and appends the following bytes big-endian. Example: first byte 0x41 has one
     * leading zero, so length is 1 and value starts at 0x01; a next byte 0x02 gives 0x0102 = 258
     * and count grows by 2. A zero first byte returns Long.MIN_VALUE.
     */
    public long readStreamVarint(PeekInput input) {
        ParsableByteArray reader = (ParsableByteArray) this.payload;
        byte[] data = reader.data;
        int i = 0;
        input.peekFully(data, 0, 1, false);
        int first = reader.data[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        // Stops at the first set bit, which exists since first is nonzero, so length is 0 to 7 and
        // the marker plus length bytes fit the 8 scratch bytes.
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }
        int value = first & ~mask;
        // Writes from index 1, so the marker stays at index 0 and the loop's pre-incremented i
        // reads indices 1 to length.
        input.peekFully(reader.data, 1, length, false);
        while (i < length) {
            byte[] bytes = reader.data;
            i++;
            value = (bytes[i] & 0xff) + (value << 8);
        }
        // count accumulates bytes consumed over calls, one marker byte plus length; the zero-byte
        // return above leaves it unchanged.
        this.count = length + 1 + this.count;
        return value;
    }

    /**
     * Same decoding as readStreamVarint, over a peekable input and its own scratch buffer.
     */
    public long readSourceVarint(PeekInput input) {
        ParsableByteArray reader = (ParsableByteArray) this.payload;
        byte[] data = reader.data;
        int i = 0;
        input.peekFully(data, 0, 1, false);
        int first = reader.data[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }
        int value = first & ~mask;
        input.peekFully(reader.data, 1, length, false);
        while (i < length) {
            byte[] bytes = reader.data;
            i++;
            value = (bytes[i] & 0xff) + (value << 8);
        }
        this.count = length + 1 + this.count;
        return value;
    }

    /**
     * Type 4 sets player state 3, sets the item's buffering state to 0 and posts a player callback
     * with relay, item and count. Otherwise payload is a completed call. The oldest pending
     * command is polled and checked against the call type. Success triggers notifications, the
     * command then gets a result or error code, and finally the player's pending-command
     * processing runs.
     */
    @Override
    public void dispatchCall(PlayerEventRelay relay) {
        switch (type) {
            case 4: {
                MediaItem mediaItem = (MediaItem) payload;
                int i = count;
                MediaPlayerImpl player = relay.player;
                player.setPlayerState(3);
                player.setBufferingState(mediaItem, 0);
                player.notifyPlayerCallback(new PlayerCallbackTask(relay, mediaItem, i, 11));
                return;
            }
            default: {
                CallCompletion binding = (CallCompletion) payload;
                MediaItem item = binding.item;
                int ctlType = binding.callType;
                int status = this.count;
                MediaPlayerImpl player = relay.player;
                PendingCommand command;
                // The queue is guarded by its own monitor, and only the poll runs inside it.
                synchronized (player.pendingCommands) {
                    command = (PendingCommand) player.pendingCommands.pollFirst();
                }
                // With no pending command nothing is completed and processPendingCommand is not
                // reached.
                if (command == null) {
                    StringBuilder appendExt = new StringBuilder("No matching call type for ");
                    appendExt.append(ctlType);
                    appendExt.append(". ");
                    appendExt.append("Possibly because of reset().");
                    Log.i("MediaPlayer", appendExt.toString());
                } else {
                    // A mismatch forces status to Integer.MIN_VALUE, which skips the success
                    // notifications and, unless the map has that key, yields the default code.
                    if (ctlType != command.trackIndex) {
                        Log.w("MediaPlayer", "Call type does not match. expected:" + command.trackIndex + " actual:" + ctlType);
                        status = Integer.MIN_VALUE;
                    }
                    // The two switches are independent; call type 16 is only handled by the
                    // second.
                    if (status == 0) {
                        switch (ctlType) {
                            case 2:
                                player.notifySessionCallback(new SessionPlayerTask(player, command, false, 5));
                                break;
                            case 4:
                            case 6:
                                player.setPlayerState(1);
                                break;
                            case 5:
                                player.setPlayerState(2);
                                break;
                            case 14: {
                                long position = player.getCurrentPosition();
                                player.notifySessionCallback(new PositionTask(player, position, 4));
                                break;
                            }
                            case 15:
                                player.notifySessionCallback(new PlayerTask(player, command, false, 5));
                                break;
                            case 19:
                            case 29:
                                player.notifySessionCallback(new PlayerTask(player, item, false, 4));
                                break;
                            case 24: {
                                PlayerBackend speedSource = player.backend;
                                speedSource.getClass();
                                // Fetches PlaybackParams through backend.callOnPlayerThread and
                                // reports its speed to session callbacks.
                                float speed = ((android.media.PlaybackParams) speedSource.callOnPlayerThread(new CallableTask(speedSource, 7))).getSpeed();
                                player.notifySessionCallback(new PlaybackSpeedTask(player, speed));
                                break;
                            }
                        }
                        switch (ctlType) {
                            case 16:
                                PlayerBackend controlGuideFullViews = player.backend;
                                controlGuideFullViews.getClass();
                                AudioAttributesCompat audioAttributes = (AudioAttributesCompat) controlGuideFullViews.callOnPlayerThread(new CallableTask(controlGuideFullViews, 3));
                                player.notifySessionCallback(new SessionPlayerTask(player, audioAttributes, false, 4));
                                break;
                        }
                    }
                    // Call type 1001 maps status through the error-code map with default -1003;
                    // every other type uses the result-code map with default -1.
                    if (ctlType != 1001) {
                        java.util.Map resultCodes = MediaPlayerImpl.resultCodeMap;
                        TimedIdentifier status2 = new TimedIdentifier(resultCodes.containsKey(Integer.valueOf(status)) ? ((Integer) resultCodes.get(Integer.valueOf(status))).intValue() : -1);
                        command.mediaFormat.set(status2);
                    } else {
                        java.util.Map errorCodes = MediaPlayerImpl.errorCodeMap;
                        TimedIdentifier status3 = new TimedIdentifier(errorCodes.containsKey(Integer.valueOf(status)) ? ((Integer) errorCodes.get(Integer.valueOf(status))).intValue() : -1003);
                        command.mediaFormat.set(status3);
                    }
                    // Reached only after the command's result is set.
                    player.processPendingCommand();
                }
                return;
            }
        }
    }

    /**
     * Grows when the needed size i + i2 reaches the array length, to the larger of that size and
     * twice i. Example: length 16, count 10, appending 8 needs 18, twice 10 is 20, so the copy
     * holds 20 chars with the old contents.
     */
    public void ensureCapacity(int i, int i2) {
        int i3 = i + i2;
        char[] cArr = (char[]) payload;
        if (cArr.length <= i3) {
            int iMax = i * 2;
            if (i3 < iMax) {
                i3 = iMax;
            }
            payload = Arrays.copyOf(cArr, i3);
        }
    }

    public void appendString(String str) {
        // Null check before the empty-string early return.
        str.getClass();
        int length = str.length();
        if (length == 0) {
            return;
        }
        // count is passed as i, so each growth at least doubles the used length.
        ensureCapacity(count, length);
        str.getChars(0, str.length(), (char[]) payload, count);
        count += length;
    }

    /**
     * Stores only while room remains; with the type-15 array of 256 slots, later entries are
     * dropped.
     */
    public void addEntry(PooledItem value) {
        if (count < ((Object[]) payload).length) {
            ((Object[]) payload)[count] = value;
            count++;
        }
    }

    /**
     * Keeps per key a list ordered by descending size; the new entry goes before the first entry
     * whose size is not above i, or replaces it if that entry holds the same bitmap. Example:
     * sizes [300, 100], adding 200 skips 300 and inserts at index 1, giving [300, 200, 100]. count
     * tracks calls since the last prune, and the eleventh call triggers pruneCache.
     */
    public synchronized void addBitmap(MemoryCache.Key key, Bitmap bitmap, Map map, int i) {
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) payload).get(key);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((LinkedHashMap) payload).put(key, arrayList);
        }
        int identityHash = System.identityHashCode(bitmap);
        BitmapEntry entry = new BitmapEntry(identityHash, new WeakReference(bitmap), map, i);
        int size = arrayList.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                arrayList.add(entry);
                break;
            }
            BitmapEntry existing = (BitmapEntry) arrayList.get(i2);
            if (i < existing.size) {
                i2++;
            } else if (existing.identityHash != identityHash || existing.bitmapRef.get() != bitmap) {
                arrayList.add(i2, entry);
                break;
            } else {
                arrayList.set(i2, entry);
                break;
            }
        }
        int i3 = count;
        count = i3 + 1;
        if (i3 >= 10) {
            pruneCache();
        }
    }

    /**
     * Resets the call counter, then removes entries whose weak reference was cleared, dropping
     * keys whose list is empty or holds only a collected entry.
     */
    public void pruneCache() {
        count = 0;
        Iterator it = ((LinkedHashMap) payload).values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            if (arrayList.size() <= 1) {
                BitmapEntry entry = (BitmapEntry) CollectionUtil.firstOrNull(arrayList);
                if ((entry != null ? (Bitmap) entry.bitmapRef.get() : null) == null) {
                    it.remove();
                }
            } else {
                int size = arrayList.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // i counts removals so far and shifts the index back: for [live, dead, live],
                    // step 1 removes index 1 and step 2 reads index 1, formerly index 2.
                    int i3 = i2 - i;
                    if (((BitmapEntry) arrayList.get(i3)).bitmapRef.get() == null) {
                        arrayList.remove(i3);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Doubles the array when full before storing; from the type-8 start of 10 slots, the eleventh
     * push grows it to 20.
     */
    public void push(int i) {
        int[] values = (int[]) payload;
        if (count >= values.length) {
            payload = Arrays.copyOf(values, values.length * 2);
        }
        ((int[]) payload)[count] = i;
        count++;
    }

    /**
     * Decrements first, then reads; at count 0 it sets count to -1 and the read throws
     * ArrayIndexOutOfBoundsException.
     */
    public int pop() {
        int i = count - 1;
        count = i;
        return ((int[]) payload)[i];
    }

    @Override
    public void forwardTo(TrackFormat trackFormat) {
        SegmentPipeline pipeline = (SegmentPipeline) payload;
        // Throws NullPointerException if the pipeline has no config, before the listener sees the
        // format.
        pipeline.config.getClass();
        pipeline.listener.onTrackSelected(trackFormat);
    }

    /**
     * These list callbacks add count to positions before forwarding, placing a sub-range's updates
     * at their offset in the wrapped callback.
     */
    @Override
    public void onChanged(int i, int i2, Object obj) {
        ((ListUpdateCallback) payload).onChanged(i + count, i2, obj);
    }

    @Override
    public Roots evaluateAt(long j, Roots initial, Roots target, Roots velocity) {
        initial.getClass();
        target.getClass();
        velocity.getClass();
        return ((FloatVectorSpec) payload).createResult(j, initial, target, velocity);
    }

    /**
     * Example: with count 5, onInserted(2, 3) is forwarded as onInserted(7, 3); the item count is
     * not shifted.
     */
    @Override
    public void onInserted(int i, int i2) {
        ((ListUpdateCallback) payload).onInserted(i + count, i2);
    }

    /**
     * Reports the stored player with count as the state value.
     */
    @Override
    public void handle(TrackListener listener) {
        listener.onPlayerStateChanged((MediaPlayerImpl) payload, count);
    }

    /**
     * Ignores its arguments: count times 1,000,000, so count 300 gives 300,000,000.
     */
    @Override
    public long getDurationUs(float f, float f2, float f3) {
        return count * 1000000L;
    }

    /**
     * payload is the compress format and count the quality, JPEG at 100 from the default
     * constructor branch. The input resource is recycled before the byte result is returned.
     */
    @Override
    public Resource compressBitmap(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) payload, count, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Both positions are shifted, since both are indices in the sub-range.
     */
    @Override
    public void onMoved(int i, int i2) {
        ((ListUpdateCallback) payload).onMoved(i + count, i2 + count);
    }

    @Override
    public void onRemoved(int i, int i2) {
        ((ListUpdateCallback) payload).onRemoved(i + count, i2);
    }

    /**
     * Synchronized with snapshot, so readers never see the list between clear and addAll. At most
     * count entries are kept, 128 from the type-17 constructor; for 130 entries the first 128 are
     * added and a warning is logged.
     */
    public synchronized boolean replaceAssignments(List list) {
        ((ArrayList) payload).clear();
        if (list.size() > count) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + count, null);
            list = list.subList(0, count);
        }
        return ((ArrayList) payload).addAll(list);
    }

    /**
     * Divides j by 1,000,000, passes it through ListFactory.clampLong with bounds 0 and count, and
     * takes it as a fraction of count, 1 when count is 0. The eased fraction blends linearly from
     * f to f2. Example: count 100, j 50,000,000 gives fraction 0.5; an easing returning 0.5 with f
     * 0 and f2 10 yields 5.
     */
    @Override
    public float getInterpolatedValue(long j, float f, float f2, float f3) {
        long j2 = j / 1000000;
        int i = count;
        long clamped = ListFactory.clampLong(j2, 0L, i);
        float fraction = i == 0 ? 1.0f : (float) clamped / i;
        float eased = ((EasingCurve) payload).transform(ListFactory.clampFloat(fraction, 0.0f, 1.0f));
        return (f2 * eased) + ((1.0f - eased) * f);
    }

    /**
     * Estimates the rate of change as the value difference between whole steps clamped-1 and
     * clamped times 1000; step 0 returns f3.
     */
    @Override
    public float getSmoothedProgress(long j, float f, float f2, float f3) {
        long j2 = j / 1000000;
        long j3 = count;
        long clamped = ListFactory.clampLong(j2, 0L, j3);
        if (clamped < 0) {
            return 0.0f;
        }
        if (clamped == 0) {
            return f3;
        }
        // Example: linear easing, count 100, f 0, f2 10, step 50 gives values 4.9 and 5.0, so the
        // result is about 100.
        float interpolatedValue = getInterpolatedValue((clamped - 1) * 1000000, f, f2, f3);
        return (getInterpolatedValue(clamped * 1000000, f, f2, f3) - interpolatedValue) * 1000.0f;
    }

    /**
     * Only the type-9 char buffer prints its first count chars; other roles use Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 9:
                return new String((char[]) payload, 0, count);
        }
        return super.toString();
    }

    /**
     * Applies count as the bottom sheet state and always reports success.
     */
    @Override
    public boolean applyPeekHeight(View view) {
        ((BottomSheetBehavior) payload).setState(count);
        return true;
    }

    /**
     * True when payload is non-null; type 13 starts with none.
     */
    public boolean isBound() {
        return ((BoundTarget) payload) != null;
    }

    /**
     * Copies under the lock shared with replaceAssignments and wraps the copy read-only, so later
     * replacements do not change it.
     */
    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList((ArrayList) payload));
    }

    /**
     * Sets up the role's payload and count from type; any type not listed gets JPEG format with
     * quality 100.
     */
    public MultiTypeHolder(int i) {
        this.type = i;
        switch (i) {
            case 8:
                this.payload = new int[10];
                return;
            case 13:
                // Type 13 starts with count 255 and no payload, so isBound is false until payload
                // is assigned.
                this.count = 255;
                this.payload = null;
                return;
            case 15:
                this.payload = new Object[256];
                return;
            case 16:
                this.payload = new LinkedHashMap();
                return;
            case 17:
                this.payload = new ArrayList();
                this.count = 128;
                return;
            case 18:
                this.payload = new ParsableByteArray(8);
                return;
            case 19:
                this.payload = new ParsableByteArray(8);
                return;
            case 20:
                this.payload = new ParsableByteArray(8);
                return;
            case 21:
                this.payload = new ParsableByteArray(8);
                return;
            default: {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.payload = format;
                this.count = 100;
                return;
            }
        }
    }

    /**
     * Under the tracker's lock, marks the slot in count finished and recomputes whether every slot
     * is finished. If the active slot has no samples, the tracker advances when the finished slot
     * was active. When all slots are finished, the owning pipeline is marked finished and either
     * ends its tracks or drains pending items. Otherwise, a task is posted when a non-active slot
     * holds exactly one sample.
     */
    @Override
    public void releaseSlot() {
        SegmentPipeline pipeline = (SegmentPipeline) payload;
        int slot = count;
        SlotTracker tracker = pipeline.slotTracker;
        tracker.getClass();
        synchronized (tracker) {
            // checkState is given the slot's presence in the tracker's slots and then that an
            // active slot is set.
            ListFactory.checkState(androidx.media3.common.util.Util.contains(tracker.slots, slot));
            int active = tracker.activeSlot;
            boolean allFinished = false;
            ListFactory.checkState(active != -1);
            ((SlotState) tracker.slots.get(slot)).finished = true;
            // The tracker is done once every slot is marked finished
            int i = 0;
            while (true) {
                if (i >= tracker.slots.size()) {
                    allFinished = true;
                    break;
                }
                if (!((SlotState) tracker.slots.valueAt(i)).finished) {
                    break;
                }
                i++;
            }
            tracker.allFinished = allFinished;
            // activeSlot is read again after this, since advance can change it before the final
            // check.
            if (((SlotState) tracker.slots.get(tracker.activeSlot)).samples.isEmpty()) {
                if (slot == tracker.activeSlot) {
                    tracker.advance();
                }
                if (allFinished) {
                    SegmentPipeline owner = (SegmentPipeline) tracker.callback.target;
                    owner.finished = true;
                    if (owner.pendingItems.isEmpty()) {
                        SegmentOutput output = owner.output;
                        output.getClass();
                        output.endTracks();
                    } else {
                        owner.drainPending();
                    }
                    return;
                }
            }
            if (slot != tracker.activeSlot && ((SlotState) tracker.slots.get(slot)).samples.size() == 1) {
                tracker.handler.post(new SlotTask(tracker, 2), true);
            }
            return;
        }
    }

    /**
     * Same null checks as evaluateAt, but delegates to createAltResult.
     */
    @Override
    public Roots sampleAt(long j, Roots initial, Roots target, Roots velocity) {
        initial.getClass();
        target.getClass();
        velocity.getClass();
        return ((FloatVectorSpec) payload).createAltResult(j, initial, target, velocity);
    }

    /**
     * The vectors are only null-checked; the span is count times 1,000,000, as in getDurationUs.
     */
    @Override
    public long span(Roots initial, Roots target, Roots velocity) {
        initial.getClass();
        target.getClass();
        velocity.getClass();
        return this.count * 1000000L;
    }

    /**
     * Same decoding and count bookkeeping as readStreamVarint over the 8-byte scratch of types 18
     * to 21.
     */
    public long readBufferedVarint(PeekInput input) {
        ParsableByteArray scratch = (ParsableByteArray) this.payload;
        byte[] data = scratch.data;
        int i = 0;
        input.peekFully(data, 0, 1, false);
        int first = scratch.data[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }
        int value = first & ~mask;
        input.peekFully(scratch.data, 1, length, false);
        while (i < length) {
            byte[] bytes = scratch.data;
            i++;
            value = (bytes[i] & 0xff) + (value << 8);
        }
        this.count = length + 1 + this.count;
        return value;
    }

    /**
     * Same decoding and count bookkeeping as readStreamVarint, accumulating into this holder's
     * count.
     */
    public long readPeekVarint(PeekInput peekInput) {
        ParsableByteArray reader = (ParsableByteArray) this.payload;
        byte[] data = reader.data;
        int i = 0;
        peekInput.peekFully(data, 0, 1, false);
        int first = reader.data[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int length = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }
        int value = first & ~mask;
        peekInput.peekFully(reader.data, 1, length, false);
        while (i < length) {
            byte[] bytes = reader.data;
            i++;
            value = (bytes[i] & 0xff) + (value << 8);
        }
        this.count = length + 1 + this.count;
        return value;
    }
}
