/*
 * Implements many unrelated callback, adapter and index interfaces through one untyped delegate
 * field: each method casts the delegate to the type it needs, then forwards to it, edits it or
 * reads from it. The int constructor picks a backing container by code, and the other constructors
 * store whatever object they are given. A method only works when the delegate has the runtime type
 * that method casts to; otherwise the cast throws ClassCastException. The segment-index methods
 * mostly return constants, and getSegment returns the delegate itself. The listener methods
 * forward to a FrameTracker's listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.media2.session.SessionCommand;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.vungle.ads.BidTokenCallback;
import com.yalantis.ucrop.UCropActivity;

import io.bidmachine.AdProcessCallback;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

public final class DelegatingAdapter implements SegmentIndexSource, FlingTarget, FileChannelSource, ResponseConverter, ListItemClickListener, WidgetListener, CompletionListener, DatabaseFactory, MenuActionListener, FrameListener, ThreeOperandOps, DelegateHolder, BidTokenCallback {
    /**
     * Set only by the constructors, never reassigned by the methods here. The no-argument
     * constructor leaves it null, so any method that reads it would then throw
     * NullPointerException.
     */
    public Object delegate;

    /**
     * Codes 5, 10 and 17 give a LinkedHashMap, an ObjectMap or a SparseArray. Any other code, such
     * as 0 or 3, gives an IntArrayList created with argument 0.
     */
    public DelegatingAdapter(int i) {
        switch (i) {
            case 5:
                this.delegate = new LinkedHashMap();
                return;
            case 10:
                {
                    this.delegate = new ObjectMap();
                    return;
                }
            case 17:
                this.delegate = new SparseArray();
                return;
            default:
                this.delegate = new IntArrayList(0);
                return;
        }
    }

    /**
     * Together with getFirstSegmentNum, getSegmentNum, getFirstAvailableSegmentNum,
     * getSegmentCount and getDurationUs, this describes exactly one segment numbered 0 that spans
     * the whole period, whatever times are passed in.
     */
    @Override
    public final long getAvailableSegmentCount(long j, long j1) {
        return 1L;
    }

    @Override
    public final void reset() {
        ((ScrollerState) this.delegate).e.abortAnimation();
    }

    /**
     * Keeps a multimap in the ObjectMap delegate. A key with one value stores that value directly;
     * a second, different value turns the slot into an ObjectSet holding both; later values go
     * into that set. For example, adding A then B under k leaves {A, B}, and adding A again leaves
     * a single A unchanged. The comparison uses reference identity, so an equal but distinct
     * object still creates a set.
     */
    public final void addToMultiMap(Object key, Object value) {
            ObjectMap map = (ObjectMap) this.delegate;
            int index = map.findIndex(key);
            // A negative index means the key is missing, and its bitwise complement is the slot to
            // fill. For example, -4 gives slot 3.
            boolean absent = index < 0;
            Object element = absent ? null : map.values[index];
            if (element != null) {
                if (element instanceof ObjectSet) {
                    ((ObjectSet) element).add(value);
                    value = element;
                } else if (element != value) {
                    ObjectSet collection = new ObjectSet();
                    collection.add(element);
                    collection.add(value);
                    value = collection;
                } else {
                    value = element;
                }
            }
            if (absent) {
                map.keys[~index] = key;
                map.values[~index] = value;
                return;
            }
            map.values[index] = value;
    }

    /**
     * SparseArray keeps its keys in ascending order, so the loop stops at the first key above 1.
     * Each integer code under keys up to 1 becomes a SessionCommand added to the HashSet delegate.
     */
    public final void addCommands(SparseArray sparseArray) {
        for (int i = 0; i < sparseArray.size() && sparseArray.keyAt(i) <= 1; i++) {
            for (Integer code : (List<Integer>) sparseArray.valueAt(i)) {
                int commandCode = code;
                SessionCommand sessionCommand = new SessionCommand();
                // Code 0 calls RuntimeChecks.fail and returns from the whole method. Commands
                // added before it stay in the set, and later codes are never read.
                if (commandCode != 0) {
                    sessionCommand.a = commandCode;
                    sessionCommand.b = null;
                    sessionCommand.c = null;
                    ((HashSet) this.delegate).add(sessionCommand);
                } else {
                    RuntimeChecks.fail("commandCode shouldn't be COMMAND_CODE_CUSTOM");
                    return;
                }
            }
        }
    }

    /**
     * Only a true flag appends i to the IntArrayList. A false flag changes nothing and only
     * null-checks the list.
     */
    public final void applyIndex(int i, boolean z) {
        IntArrayList list = (IntArrayList) this.delegate;
        if (!z) {
            list.getClass();
        } else {
            list.add(i);
        }
    }

    /**
     * Shows a fraction as a whole percentage, truncated toward zero: 0.456 becomes 45 and then
     * "45%". Nothing happens while the activity's text view is null.
     */
    public final void seekTo(float f) {
        TextView textView = ((UCropActivity) this.delegate).y;
        if (textView != null) {
            textView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int) (f * 100.0f))));
        }
    }

    /**
     * Error code 6 is reported as no-fill. Every other code is converted with
     * AdLoadError.fromEvent and sent to the callback's processLoadFail. The delegate must be an
     * AdRequestLoadCallback on both paths.
     */
    public final void onLoadError(AdLoader adLoader, ErrorEvent errorEvent) {
        int i = errorEvent.code;
        LoadCallbackHolder loadCallbackHolder = (LoadCallbackHolder) this.delegate;
        if (i == 6) {
            ((AdRequestLoadCallback) loadCallbackHolder).onNoFill();
            return;
        }
        AdLoadError error = AdLoadError.fromEvent(errorEvent);
        AdRequestLoadCallback callback = (AdRequestLoadCallback) loadCallbackHolder;
        callback.getClass();
        ((AdProcessCallback) callback.processCallback).processLoadFail(error);
    }

    /**
     * Turns one packet of pointer events into PointerInputChange objects keyed by pointer id. Each
     * change pairs the current uptime, position and down state with the ones remembered in the
     * LinkedHashMap delegate. The result is wrapped together with the packet.
     */
    public final ResourceDecoder mergeEntries(MotionEventPacket motionEventPacket, AppComponent appComponent) {
        List list = (List) motionEventPacket.first;
        LinkedHashMap previous = (LinkedHashMap) this.delegate;
        LinkedHashMap changes = new LinkedHashMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData pointerInputEventData = (PointerInputEventData) list.get(i);
            long pointerId = pointerInputEventData.pointerId;
            PointerRecord record = (PointerRecord) previous.get(new PointerKey(pointerId));
            // A pointer with no record uses its current uptime and position as the previous ones,
            // with previousDown false, so its first change shows no movement.
            long previousUptime = record == null ? pointerInputEventData.uptime : record.uptime;
            boolean previousDown = record != null ? record.down : false;
            long previousPosition = record == null ? pointerInputEventData.position : record.position;
            long id = pointerInputEventData.pointerId;
            // Stored records hold screen positions, so a remembered position goes through
            // appComponent.toLocal. A fallback position taken from the current event is used as it
            // is.
            changes.put(new PointerKey(id), new PointerInputChange(id, pointerInputEventData.uptime, pointerInputEventData.position, pointerInputEventData.down, previousUptime, record != null ? appComponent.toLocal(previousPosition) : previousPosition, previousDown, pointerInputEventData.type, pointerInputEventData.historical, pointerInputEventData.scrollDelta));
            boolean down = pointerInputEventData.down;
            // A record is kept only while the pointer is down. Lifting it removes the record, so
            // the next event for that id starts fresh.
            if (down) {
                previous.put(new PointerKey(pointerId), new PointerRecord(pointerInputEventData.uptime, pointerInputEventData.positionOnScreen, down));
            } else {
                previous.remove(new PointerKey(pointerId));
            }
        }
        return new ResourceDecoder(changes, motionEventPacket);
    }

    /**
     * Does nothing unless the activity exists, the index falls inside the current list and the
     * adapter returns an item there. An uninitialized listType throws. Otherwise it logs a click
     * event whose prefix depends on the list type, marks the entry source as "list" unless
     * keepEntrySource is set, and opens the item.
     */
    @Override
    public final void onItemClick(int i) {
        ContentType themeType = ContentType.BIG_THEME;
        FragmentActivity activity = ((SourceListFragment) this.delegate).getActivity();
        if (activity != null) {
            androidx.paging.AsyncPagedListDiffer differ = ((SourceListFragment) this.delegate).getAdapter().differ;
            // The snapshot, when present, takes priority over the live paged list for the bounds
            // check (getCurrentList returns the snapshot, else the live list).
            androidx.paging.PagedList pagedList = differ.getCurrentList();
            if ((pagedList != null ? pagedList.size() : 0) > i) {
                ContentType listType = ((SourceListFragment) this.delegate).listType;
                if (listType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listType");
                    throw null;
                }
                // The event prefix depends on ordinal values, so reordering ContentType constants
                // changes which name is logged.
                int ordinal = listType.ordinal();
                String str;
                if (ordinal != 19) {
                    if (ordinal != 20) {
                        switch (ordinal) {
                            case 12:
                            case 15:
                                str = "A_Wa_List";
                                break;
                            case 13:
                                str = "A_I_List";
                                break;
                            case 14:
                                str = "A_Wi_List";
                                break;
                            default:
                                str = "A_T_List";
                                break;
                        }
                    } else {
                        str = "A_G_T_List";
                    }
                } else {
                    str = "A_Co_List";
                }
                SourceBrief sourceBrief = ((SourceListFragment) this.delegate).getAdapter().getItem(i);
                if (sourceBrief != null) {
                    SourceListFragment sourceListFragment = (SourceListFragment) this.delegate;
                    Bundle bundle = new Bundle();
                    bundle.putString("key", sourceBrief.getKey());
                    bundle.putString("category_key", sourceListFragment.listKey);
                    ContentType currentType = sourceListFragment.listType;
                    if (currentType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listType");
                        throw null;
                    }
                    if (currentType == ContentType.WIDGET) {
                        bundle.putString("widget_type", String.valueOf(sourceBrief.getWidgetType()));
                    } else if (currentType == ContentType.STILL_WALLPAPER) {
                        bundle.putString("type", "still");
                    } else if (currentType == ContentType.LIVE_WALLPAPER) {
                        bundle.putString("type", "live");
                    } else if (currentType == ContentType.THEME || currentType == themeType) {
                        String key = sourceBrief.getKey();
                        // A null key is looked up as an empty string in the set of downloaded
                        // keys.
                        String statusKey = key == null ? "" : key;
                        bundle.putString("status", DownloadedKeys.keys.contains(statusKey) ? "downloaded" : "undownloaded");
                    }
                    // The event name joins the prefix and a suffix. For example, ordinal 13 logs
                    // "A_I_List_Item_onClick".
                    AnalyticsLogger.logEvent(bundle, str.concat("_Item_onClick"));
                    if (!sourceListFragment.keepEntrySource && !StringUtils.isBlank("list")) {
                        FlowCollectHelper.source = "list";
                    }
                    ContentType openType = sourceListFragment.listType;
                    if (openType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listType");
                        throw null;
                    }
                    // For BIG_THEME lists, the item is opened with the type from its own source
                    // type through ContentType.fromValue, not with the list's type.
                    if (openType == themeType) {
                        ContentType.Companion trackKind = ContentType.Companion;
                        int sourceType = sourceBrief.getSourceType();
                        trackKind.getClass();
                        sourceListFragment.openItem(activity, sourceBrief, ContentType.fromValue(sourceType), i);
                        return;
                    }
                    sourceListFragment.openItem(activity, sourceBrief, openType, i);
                    return;
                }
            }
        }
    }

    /**
     * Removes one value stored under key and reports whether anything was removed. A single stored
     * value is compared with equals. A set is searched by hashing and compared with
     * Intrinsics.areEqual. The key is dropped when its single value matches or when its set
     * becomes empty.
     */
    public final boolean removeValue(Object key, Object value) {
            ObjectMap map = (ObjectMap) this.delegate;
            Object element = map.get(key);
            if (element != null) {
                if (element instanceof ObjectSet) {
                    ObjectSet set = (ObjectSet) element;
                    // Open-addressing lookup of the value in the set's hash table
                    int hash = (value != null ? value.hashCode() : 0) * -862048943;
                    int spread = hash ^ hash << 16;
                    int h2 = spread & 0x7f;
                    int capacity = set.capacity;
                    int probe = spread >>> 7 & capacity;
                    int probeOffset = 0;
                    while (true) {
                        long[] metadata = set.metadata;
                        int wordIndex = probe >> 3;
                        int shift = (probe & 7) << 3;
                        long low = metadata[wordIndex] >>> shift;
                        // Reads the 8 metadata bytes that start at the probe, even when they cross
                        // two longs. When shift is 0 the mask is zero, which avoids a shift by 64
                        // that Java would treat as a shift by 0.
                        long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
                        // Multiplying h2 by 0x0101010101010101 copies it into all 8 bytes, and the
                        // XOR makes the matching bytes zero. The next line sets the top bit of
                        // each zero byte, so these are candidates that must still be checked with
                        // areEqual.
                        long matches = h2 * 72340172838076673L ^ group;
                        long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                        while (true) {
                            int index;
                            if (bits != 0L) {
                                // The trailing-zero count divided by 8 is the byte position within
                                // the group. Adding it to the probe and masking by capacity gives
                                // the slot.
                                index = (Long.numberOfTrailingZeros(bits) >> 3) + probe & capacity;
                                if (!Intrinsics.areEqual(set.elements[index], value)) {
                                    bits &= bits - 1L;
                                    continue;
                                }
                            } else {
                                // A group byte with its top bit set and bit 1 clear ends the
                                // search as not found. Otherwise probing moves on by steps that
                                // grow by 8 each round: 8, then 16, then 24.
                                if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                                    probeOffset += 8;
                                    probe = probe + probeOffset & capacity;
                                    break;
                                }
                                index = -1;
                            }
                            boolean found;
                            if (index >= 0) {
                                found = true;
                            } else {
                                found = false;
                            }
                            if (found) {
                                set.removeAt(index);
                            }
                            if (found && set.isEmpty()) {
                                map.remove(key);
                            }
                            return found;
                        }
                    }
                }
                if (element.equals(value)) {
                    map.remove(key);
                    return true;
                }
            }
            return false;
    }

    /**
     * Scans every occupied slot of the ObjectMap delegate. It removes elements identical (==) to
     * value from set entries, and removes single entries that are the same object. A key is
     * dropped once its set is empty or its single value matched.
     */
    public final void removeValueEverywhere(Object value) {
        ObjectMap map = (ObjectMap) this.delegate;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups that contain no occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The expression is 1 only when group equals lastGroup, so the last group
                    // scans 7 slots and all earlier groups scan 8. The method returns after that
                    // shorter group.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A metadata byte below 128, with its top bit clear, marks an occupied
                        // slot. The shift further down moves to the next slot's byte.
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = map.keys[index];
                            Object entry = map.values[index];
                            boolean remove;
                            if (entry instanceof ObjectSet) {
                                ObjectSet set = (ObjectSet) entry;
                                Object[] elements = set.elements;
                                long[] setMetadata = set.metadata;
                                int setLastGroup = setMetadata.length - 2;
                                if (setLastGroup >= 0) {
                                    int setGroup = 0;
                                    while (true) {
                                        long setWord = setMetadata[setGroup];
                                        if ((~setWord << 7 & setWord & 0x8080808080808080L) != -9187201950435737472L) {
                                            int setSlots = 8 - (~(setGroup - setLastGroup) >>> 31);
                                            for (int setSlot = 0; setSlot < setSlots; setSlot++) {
                                                if ((setWord & 0xffL) < 128L) {
                                                    int setIndex = (setGroup << 3) + setSlot;
                                                    if (elements[setIndex] == value) {
                                                        set.removeAt(setIndex);
                                                    }
                                                }
                                                setWord >>= 8;
                                            }
                                            if (setSlots != 8) {
                                                break;
                                            }
                                        }
                                        if (setGroup == setLastGroup) {
                                            break;
                                        }
                                        setGroup++;
                                    }
                                }
                                remove = set.isEmpty();
                            } else {
                                entry.getClass();
                                remove = entry == value;
                            }
                            if (remove) {
                                map.removeAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * The detach callback and clearAnimation run only for an existing child, before the view is
     * removed. removeViewAt still runs when getChildAt returns null.
     */
    public final void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            androidx.recyclerview.widget.RecyclerViewAccess.dispatchChildDetached(recyclerView, childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    /**
     * getStatSize returns -1 when the descriptor is not a regular file. In that case the
     * descriptor is closed and Failures.failWith is called with it. For a file, the
     * AutoCloseInputStream owns the descriptor, so closing the stream closes it.
     */
    @Override
    public final FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.delegate;
        if (parcelFileDescriptor.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        Failures.failWith(parcelFileDescriptor, "Not a file: ");
        return null;
    }

    /**
     * Returns the negated scaled vertical scroll factor from ViewConfiguration for the view's
     * context, not a position.
     */
    @Override
    public final float getProgress() {
        NestedScrollView scrollView = (NestedScrollView) this.delegate;
        return -androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(android.view.ViewConfiguration.get(scrollView.getContext()), scrollView.getContext());
    }

    /**
     * Zero velocity returns false and leaves any running animation alone. Otherwise reset aborts
     * the current scroller animation first, and the velocity is truncated to int.
     */
    @Override
    public final boolean fling(float f) {
        if (f == 0.0f) {
            return false;
        }
        reset();
        ((NestedScrollView) this.delegate).fling((int) f);
        return true;
    }

    /**
     * This and the other ThreeOperandOps methods null-check all three operands with getClass, then
     * forward to the delegate unchanged.
     */
    @Override
    public final Roots evaluateAtEnd(Roots operand0, Roots operand1, Roots operand2) {
        operand0.getClass();
        operand1.getClass();
        operand2.getClass();
        return ((ThreeOperandOps) this.delegate).evaluateAtEnd(operand0, operand1, operand2);
    }

    /**
     * A null result from the wrapped converter becomes Optional.empty(), so callers never get
     * null.
     */
    @Override
    public final Object convert(Object o) {
        ResponseBody body = (ResponseBody) o;
        return Optional.ofNullable(((ResponseConverter) this.delegate).convert(body));
    }

    @Override
    public final long getSegmentNum(long j, long j1) {
        return 0L;
    }

    /**
     * Always Long.MIN_VALUE + 1, whatever the arguments.
     */
    @Override
    public final long getNextSegmentAvailableTimeUs(long j, long j1) {
        return -9223372036854775807L;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final long getFirstAvailableSegmentNum(long j, long j1) {
        return 0L;
    }

    /**
     * The single segment lasts as long as the period duration passed as the second argument.
     */
    @Override
    public final long getDurationUs(long j, long j1) {
        return j1;
    }

    @Override
    public final long getSegmentCount(long j) {
        return 1L;
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onBidTokenCollected(String token) {
        Log.d(VungleMediationAdapter.TAG, "Liftoff Monetize bidding token=" + token);
        ((SignalCallbacks) this.delegate).onSuccess(token);
    }

    /**
     * The error text from the SDK is ignored. Every failure is reported as code 108 with a fixed
     * empty-token message.
     */
    @Override
    public final void onBidTokenError(String error) {
        AdError adError = new AdError(108, "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle");
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        ((SignalCallbacks) this.delegate).onFailure(adError);
    }

    /**
     * Seeking to 0 sets reachedStart, which nothing here clears. The stored position is what
     * onFrameDropped later reports. The listener is called directly on the current thread; the
     * executor is only null-checked.
     */
    @Override
    public final void seekTo(long positionUs) {
        if (positionUs == 0) {
            ((FrameTracker) this.delegate).reachedStart = true;
        }
        FrameTracker tracker = (FrameTracker) this.delegate;
        tracker.lastPositionUs = positionUs;
        tracker.listenerExecutor.getClass();
        ((FrameTracker) this.delegate).listener.seekTo(positionUs);
    }

    @Override
    public final void onFrameDropped() {
        FrameTracker tracker = (FrameTracker) this.delegate;
        tracker.listenerExecutor.getClass();
        tracker.listener.onFrameDropped(tracker.lastPositionUs);
    }

    /**
     * The ended flag must be set before update runs so that update sees the stream as finished.
     */
    @Override
    public final void onEnded() {
        FrameTracker tracker = (FrameTracker) this.delegate;
        tracker.ended = true;
        tracker.update();
    }

    /**
     * The URL is only null-checked. Every call wraps the helper's writable database in a new
     * AppDatabase.
     */
    @Override
    public final AppDatabase open(String databaseUrl) {
        databaseUrl.getClass();
        return new AppDatabase(((SupportSQLiteOpenHelper) this.delegate).getWritableDatabase());
    }

    /**
     * Menu providers are told of the change only when there is no presenter or its m() returns
     * false. The optional P delegate is notified in both cases.
     */
    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        ToolbarMenuState toolbar = (ToolbarMenuState) this.delegate;
        ToolbarMenuState.PresenterState presenter = toolbar.b.f;
        if (presenter == null || !presenter.m()) {
            for (MenuEntryProvider provider : toolbar.H.b) {
                ((FragmentMenuProvider) provider).owner.dispatchMenuChanged(menu);
            }
        }
        TaggedDelegate taggedDelegate = toolbar.P;
        if (taggedDelegate != null) {
            taggedDelegate.onMenuModeChange(menu);
        }
    }

    @Override
    public final long getTimeUs(long positionUs) {
        return 0L;
    }

    /**
     * Always false; the delegate is only null-checked.
     */
    @Override
    public final boolean isUnbounded() {
        ((ThreeOperandOps) this.delegate).getClass();
        return false;
    }

    /**
     * Returns the delegate for any segment number, matching the single-segment index above.
     */
    @Override
    public final SegmentIndex getSegment(long j) {
        return (SegmentIndex) this.delegate;
    }

    @Override
    public final long span(Roots operand0, Roots operand1, Roots operand2) {
        operand0.getClass();
        operand1.getClass();
        operand2.getClass();
        return ((ThreeOperandOps) this.delegate).span(operand0, operand1, operand2);
    }

    @Override
    public final Roots sampleAt(long selector, Roots operand0, Roots operand1, Roots operand2) {
        operand0.getClass();
        operand1.getClass();
        operand2.getClass();
        return ((ThreeOperandOps) this.delegate).sampleAt(selector, operand0, operand1, operand2);
    }

    @Override
    public final Roots evaluateAt(long selector, Roots operand0, Roots operand1, Roots operand2) {
        operand0.getClass();
        operand1.getClass();
        operand2.getClass();
        return ((ThreeOperandOps) this.delegate).evaluateAt(selector, operand0, operand1, operand2);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onScrollChanged(int i, int i2) {
        FrameTracker tracker = (FrameTracker) this.delegate;
        tracker.listenerExecutor.getClass();
        tracker.listener.onScrollChanged(i, i2);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added so the activity can be started from the context. The
     * widget's size is the only extra passed.
     */
    @Override
    public final void onWidgetUpdated(MyWidgetEntity item) {
        Context context = (FragmentActivity) this.delegate;
        Intent intent = new Intent(context, WidgetDiyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.themekit.widgets.themes.widget.size", item.getSize());
        context.startActivity(intent);
    }

    @Override
    public final void addListener(TrackFormat trackFormat) {
        FrameTracker tracker = (FrameTracker) this.delegate;
        tracker.listenerExecutor.getClass();
        tracker.listener.addListener(trackFormat);
    }

    /**
     * Returning false reports that the item was not handled here.
     */
    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        return false;
    }

    public DelegatingAdapter(SupportSQLiteOpenHelper helper) {
        helper.getClass();
        this.delegate = helper;
    }

    public DelegatingAdapter(Object obj) {
        this.delegate = obj;
    }

    public DelegatingAdapter() {
    }
}
