/*
 * Turns Android MotionEvents into a packet of per-pointer samples with stable long ids, and
 * separately manages a growable ByteBuffer. The no-argument constructor stores a SparseLongArray,
 * a SparseBooleanArray and an ArrayList, which convertEvent casts back to those types. The int
 * constructor stores a PaletteMultiHolder and an allocation mode in lastSource; the buffer methods
 * read that mode and treat pressedPointers and samples as ByteBuffers. Both paths reuse the same
 * fields with different types, so an instance must only use the methods that match its
 * constructor.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MotionEventTracker {
    /**
     * The next id to hand out; each new pointer takes the current value and the counter goes up by
     * one, so ids within a tracker are not reused.
     */
    public long nextIndex;
    public final Object pointerIndexMap;
    /**
     * Holds a SparseBooleanArray of remembered pointer ids on the event path, and the main
     * ByteBuffer on the buffer path.
     */
    public Object pressedPointers;
    public Object samples;
    public int lastToolType;
    public int lastSource;

    /**
     * lastSource 1 gives a heap buffer and 2 gives a direct buffer. Any other value throws,
     * reporting the current capacity (0 when no buffer exists) against the requested size.
     */
    public ByteBuffer allocateBuffer(int size) {
        if (lastSource == 1) {
            return ByteBuffer.allocate(size);
        }
        if (lastSource == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        Buffer buffer = (ByteBuffer) pressedPointers;
        int capacity = buffer == null ? 0 : buffer.capacity();
        throw new IllegalStateException("Buffer too small (" + capacity + " < " + size + ")");
    }

    /**
     * Makes room for capacity more bytes past the current position. For example, with position 10,
     * a request for 16 and a 20-byte buffer, a 26-byte buffer is allocated and the 10 written
     * bytes are copied, leaving its position at 10.
     */
    public void ensureCapacity(int capacity) {
        if (this.pressedPointers == null) {
            this.pressedPointers = allocateBuffer(capacity);
        } else if (((ByteBuffer) this.pressedPointers).capacity() >= ((ByteBuffer) this.pressedPointers).position() + capacity) {
            // Already large enough.
        } else {
            int position = ((ByteBuffer) this.pressedPointers).position();
            int expandedCapacity = capacity + position;
            ByteBuffer buffer = allocateBuffer(expandedCapacity);
            // Setting the limit to the old position copies only the bytes written so far.
            if (position > 0) {
                ((Buffer) (ByteBuffer) this.pressedPointers).position(0);
                ((Buffer) (ByteBuffer) this.pressedPointers).limit(position);
                buffer.put((ByteBuffer) this.pressedPointers);
            }
            this.pressedPointers = buffer;
        }
    }

    /**
     * flip switches each buffer from writing to reading: the limit becomes the written position
     * and the position returns to 0.
     */
    public void flipBuffers() {
        ((Buffer) (ByteBuffer) this.pressedPointers).flip();
        if (this.samples != null) {
            ((Buffer) (ByteBuffer) this.samples).flip();
        }
    }

    /**
     * True only when every bit of flag is set in lastToolType; for example flag 0b110 with 0b100
     * gives false, and flag 0 always gives true.
     */
    public boolean hasFlag(int flag) {
        return (lastToolType & flag) == flag;
    }

    /**
     * clear resets the position and limit without erasing the contents; the samples buffer is left
     * as it is.
     */
    public void reset() {
        lastToolType = 0;
        if (this.pressedPointers != null) {
            ((Buffer) (ByteBuffer) this.pressedPointers).clear();
        }
    }

    public MotionEventTracker() {
        this.pointerIndexMap = new SparseLongArray();
        this.pressedPointers = new SparseBooleanArray();
        this.samples = new ArrayList();
        // -1 is not a tool type, so the first single-pointer event always counts as a device
        // change and resets both maps.
        this.lastToolType = -1;
        this.lastSource = -1;
    }

    public MotionEventTracker(int validPointersMask) {
        this.pointerIndexMap = new PaletteMultiHolder(7);
        this.lastSource = validPointersMask;
    }

    /**
     * Returns null for a cancel event. Otherwise it assigns ids, builds one PointerSample per
     * pointer in the event, and then prunes the id maps.
     */
    public MotionEventPacket convertEvent(MotionEvent motionEvent, AppComponent appComponent) {
        ArrayList arrayList = (ArrayList) this.samples;
        SparseLongArray sparseLongArray = (SparseLongArray) this.pointerIndexMap;
        SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) this.pressedPointers;
        motionEvent.getClass();
        int actionMasked = motionEvent.getActionMasked();
        // Action 3 is ACTION_CANCEL: every id is forgotten and no packet is produced.
        if (actionMasked == 3) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        // A single-pointer event with a different tool type or source starts over, dropping the
        // ids from the previous device.
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int action = motionEvent.getActionMasked();
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) give the pointer that is going down a fresh
        // id, unless it already has one.
        if (action == 0 || action == 5) {
            int index = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(index);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                long nextIndex = this.nextIndex;
                this.nextIndex = nextIndex + 1;
                sparseLongArray.put(pointerId, nextIndex);
                // Mouse pointers are remembered so their ids survive an up event.
                if (motionEvent.getToolType(index) == 3) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        } else if (action == 9) {
            // ACTION_HOVER_ENTER (9) gives pointer 0 an id in the same way.
            int pointerId = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                long nextIndex = this.nextIndex;
                this.nextIndex = nextIndex + 1;
                sparseLongArray.put(pointerId, nextIndex);
            }
        }
        // Hover exit (10), hover move (7) and hover enter (9) mark the acting pointer as
        // remembered, and every pointer in the event is reported as not down.
        boolean isHover = actionMasked == 10 || actionMasked == 7 || actionMasked == 9;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // upIndex is the pointer being lifted: 0 for ACTION_UP (1), the action index for
        // ACTION_POINTER_UP (6), and otherwise -1, which matches no pointer.
        int upIndex = -1;
        if (actionMasked != 1) {
            if (actionMasked == 6) {
                upIndex = motionEvent.getActionIndex();
            }
        } else {
            upIndex = 0;
        }
        // The same list is cleared and refilled on every call.
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
            // During ACTION_SCROLL (8), a pointer counts as down only while a button is held.
            boolean down = !isHover && pointerIndex != upIndex && (!isScroll || motionEvent.getButtonState() != 0);
            int pointerId = motionEvent.getPointerId(pointerIndex);
            int keyIndex = sparseLongArray.indexOfKey(pointerId);
            long id;
            if (keyIndex >= 0) {
                id = sparseLongArray.valueAt(keyIndex);
            } else {
                // Gives an id to a pointer that shows up without a down event, for example when a
                // move arrives first.
                id = this.nextIndex;
                this.nextIndex = id + 1L;
                sparseLongArray.put(pointerId, id);
            }
            long position = ComposeUtils.packOffsetFloats(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex));
            long rawPosition;
            // For pointer 0, the raw screen position is turned into a local one with toLocal,
            // which replaces the getX and getY values. On API 29 and above, other pointers do the
            // same with their own raw coordinates. getRawX(int) does not exist on older APIs, so
            // there the raw position is derived from the local one instead.
            if (pointerIndex == 0) {
                rawPosition = ComposeUtils.packOffsetFloats(motionEvent.getRawX(), motionEvent.getRawY());
                position = appComponent.toLocal(rawPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                rawPosition = ComposeUtils.packOffsetFloats(motionEvent.getRawX(pointerIndex), motionEvent.getRawY(pointerIndex));
                position = appComponent.toLocal(rawPosition);
            } else {
                rawPosition = appComponent.localToRaw(position);
            }
            // Maps MotionEvent tool types to the pointer type codes.
            int type;
            // TOOL_TYPE_FINGER 1 maps to 1, STYLUS 2 to 3, MOUSE 3 to 2, ERASER 4 to 4, and any
            // other value to 0.
            switch (motionEvent.getToolType(pointerIndex)) {
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 3;
                    break;
                case 3:
                    type = 2;
                    break;
                case 4:
                    type = 4;
                    break;
                default:
                    type = 0;
                    break;
            }
            ArrayList historical = new ArrayList();
            int historySize = motionEvent.getHistorySize();
            for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
                float historicalX = motionEvent.getHistoricalX(pointerIndex, historyIndex);
                float historicalY = motionEvent.getHistoricalY(pointerIndex, historyIndex);
                // Samples with infinite or NaN coordinates are skipped, so the history list can be
                // shorter than getHistorySize.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY)
                        && !Float.isNaN(historicalY)) {
                    long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                    long historicalPosition = ComposeUtils.packOffsetFloats(historicalX, historicalY);
                    historical.add(new HistoricalSample(historicalEventTime, historicalPosition));
                }
            }
            // Packs AXIS_HSCROLL (10) with the negated AXIS_VSCROLL (9); actions other than scroll
            // get a zero offset.
            long scrollDelta = motionEvent.getActionMasked() == 8
                    ? ComposeUtils.packOffsetFloats(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9))
                    : ComposeUtils.packOffsetFloats(0.0f, 0.0f);
            boolean remembered = sparseBooleanArray.get(motionEvent.getPointerId(pointerIndex), false);
            long eventTime = motionEvent.getEventTime();
            arrayList.add(new PointerSample(id, eventTime, rawPosition, position, down, type, remembered, historical, scrollDelta));
        }
        int endAction = motionEvent.getActionMasked();
        // After an up event, the lifted pointer's id is released unless it is remembered, so a
        // remembered mouse or hovering pointer keeps its id.
        if (endAction == 1 || endAction == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        // Drops ids of pointers that are no longer part of the event.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            // Walks backward so that removeAt does not shift entries still waiting to be checked.
            // The loop drops any id whose pointer is no longer in the event.
            for (int mapIndex = sparseLongArray.size() - 1; mapIndex >= 0; mapIndex--) {
                int key = sparseLongArray.keyAt(mapIndex);
                int currentCount = motionEvent.getPointerCount();
                boolean present = false;
                for (int pointerIndex = 0; pointerIndex < currentCount; pointerIndex++) {
                    if (motionEvent.getPointerId(pointerIndex) == key) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    sparseLongArray.removeAt(mapIndex);
                    sparseBooleanArray.delete(key);
                }
            }
        }
        motionEvent.getEventTime();
        return new MotionEventPacket(arrayList, motionEvent);
    }
}
