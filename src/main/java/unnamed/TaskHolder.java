/*
 * Acts as a multi-role helper whose behaviour is chosen by the kind field or by the constructor
 * that built it, with primary and secondary holding whatever each role needs. The roles include
 * list click handling with analytics, media player callback dispatch, timestamp-based seek
 * searching over peeked stream bytes, a size-bounded bitmap cache that hands oversized bitmaps to
 * a second cache, a tag-based logger, reflective backend lookup from service meta-data, Room
 * preference reads and writes, and extractor selection by sniffing. Most methods cast primary and
 * secondary to the types their role stores, so calling a method on an instance built for another
 * role fails with ClassCastException. Some state is filled lazily and reused on later calls, such
 * as the backend map and the chosen extractor.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetEditActivity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media.AudioAttributesCompat;
import androidx.media2.common.MediaItem;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

import coil.memory.MemoryCache;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;
import com.obtetix.lib.pag.PagAnimationView;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import zendesk.core.MediaFileResolver;

/**
 * 多用途持有者，具体行为由 kind 决定
 */
public class TaskHolder implements PlayerCallbackNotifier, ListItemClickListener, StackTraceFilter, SimpleCallback, BitmapMemoryCache, SourceTimestampSeeker, StreamTimestampSeeker, InstanceProvider, InstallReferrerStateListener, ExtractorHolder {
    /**
     * Minimum level for platform log output, shared by every instance. When it is 0, log never
     * calls Log; otherwise log compares the AnalyticsLogger priority of this value with the
     * priority of the message level.
     */
    public static int logLevel = 4;
    /**
     * Role-specific payloads whose types are set by the constructor or kind. Methods cast them
     * back with no instanceof check.
     */
    public Object primary;
    public Object secondary;
    /**
     * Selects the branch in the switch-based methods. Some constructors fix it (10, 16, 17, 18,
     * 19, 20 and others), while the rest take it from the caller.
     */
    public final int kind;

    /**
     * Kind 13 handles taps in the widget configuration list. Every other kind treats primary as a
     * SourceListFragment and forwards the tapped item to its click reporter, together with the
     * content type in secondary and the fragment's group index.
     */
    @Override
    public void onItemClick(int position) {
        switch (kind) {
            case 13 : {
                WidgetConfigFragment fragment = (WidgetConfigFragment)primary;
                RecyclerAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    // An unset adapter is reported through Intrinsics. The throw null that follows
                    // makes the branch end with a NullPointerException even if that call returns.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                WidgetItem widget = (WidgetItem)adapter.items.get(position);
                // Items whose type fails the validity check open an update notice dialog instead
                // of any editor, and the host activity is left open.
                if (!widget.checkIfIsValidType()) {
                    ThemedDialogFragment dialog = new UpdateNotifyDialogFragment();
                    FragmentManager manager = fragment.getChildFragmentManager();
                    dialog.show(manager, "notify_update");
                } else {
                    // The adapter and the item are read a second time. The result matches the
                    // first read unless the list changes in between.
                    RecyclerAdapter adapter2 = fragment.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    WidgetItem it = (WidgetItem)adapter2.items.get(position);
                    FragmentActivity activity1 = fragment.getActivity();
                    if (activity1 != null) {
                        // The entity is built from the tapped item and the fragment's widget size.
                        // Type 9 opens the widget editor and any other type opens the install
                        // page, both for the fragment's app widget id.
                        MyWidgetEntity entity = new MyWidgetEntity(it, fragment.getWidgetSize());
                        if (entity.getType() == 9) {
                            WidgetEditActivity.openWidgetEditor(activity1, entity, fragment.getAppWidgetId(), true);
                        } else {
                            WidgetUtils.openInstallPage(activity1, fragment.getAppWidgetId(), entity);
                        }
                    }
                    ((FragmentActivity)secondary).finish();
                    AnalyticsLogger.logEvent("A_MyWidget_Item_onClick");
                }
                break;
            }
            default : {
                // A missing adapter, a null item or a missing click reporter each end the tap
                // silently.
                SourceListFragment holder = (SourceListFragment)primary;
                RecyclerAdapter adapter = holder.adapter;
                if (adapter != null) {
                    SourceBrief entity = (SourceBrief)adapter.items.get(position);
                    if (entity != null) {
                        TaskHolder listener = holder.clickReporter;
                        if (listener != null) {
                            listener.reportItemClick(entity, (ContentType)secondary, holder.groupIndex);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Forwards one player event to the listener. Kind 4 sends the audio attributes in primary,
     * kind 5 sends the track info from the TrackEntry in primary, and any other kind sends the
     * media item in primary with the player taken from the TrackHolder in secondary.
     */
    @Override
    public void notifyCallback(TrackListener listener) {
        switch (kind) {
            case 4 :
                listener.onAudioAttributesChanged((androidx.media2.common.SessionPlayer) secondary, (AudioAttributesCompat) primary);
                break;
            case 5 : {
                TrackEntry trackMetadata = (TrackEntry) primary;
                listener.onTrackDeselected((androidx.media2.common.SessionPlayer) secondary, trackMetadata.trackInfo);
                break;
            }
            default :
                listener.onCurrentMediaItemChanged(((TrackHolder) secondary).player, (MediaItem) primary);
                break;
        }
    }

    private final void emptyRelease() {}

    private final void emptyClose() {}

    /**
     * Both branches do the same thing: they reset the shared reader onto SearchUtil.emptyBytes,
     * using that array's own length as the limit.
     */
    @Override
    public void drainBuffer() {
        switch (kind) {
            case 18 : {
                ParsableByteArray reader = (ParsableByteArray)secondary;
                byte[] array = SearchUtil.emptyBytes;
                reader.reset(array, array.length);
                break;
            }
            default : {
                ParsableByteArray reader = (ParsableByteArray)secondary;
                byte[] array = SearchUtil.emptyBytes;
                reader.reset(array, array.length);
                break;
            }
        }
    }

    /**
     * 时间戳搜索
     */
    @Override
    public TimestampSearchResult findSeekPoint(ExtractorInputSource input, long index) {
        // Peeks up to 20000 bytes from the current input position without consuming them. It then
        // walks those bytes for start code 442 and converts each timestamp it finds through the
        // ScrAdjuster in primary. The result is -1 with the timestamp and the window start when
        // the target lies before the window, 0 with an offset when a position is found, -2 with
        // the last timestamp and the end of the last packet when the target lies after the window,
        // or noResult when no timestamp was seen.
        long position = input.getPosition();
        // The window is capped by the bytes left in the input. For example, 50000 bytes left gives
        // 20000, and 1200 left gives 1200.
        int bytesToSearch = (int)Math.min(20000L, input.getLength() - position);
        ParsableByteArray reader = (ParsableByteArray)secondary;
        reader.reset(bytesToSearch);
        input.peekFully(reader.data, 0, bytesToSearch);
        // Both offsets are relative to the window start and are added to position when a result is
        // built. The value -9223372036854775807 marks that no timestamp has been read yet.
        int endOfLastPacketPosition = -1;
        int startOfLastPacketPosition = -1;
        long timeUs = -9223372036854775807L;

        // Fewer than 4 bytes cannot hold a start code, so the scan stops there.
        while (reader.bytesLeft() >= 4) {
            int startCodePrefix = PackBytes.peekIntAt(reader.position, reader.data);
            // Any value other than 442 is stepped over one byte at a time until a start code lines
            // up.
            if (startCodePrefix != 442) {
                reader.skipBytes(1);
                continue;
            }

            reader.skipBytes(4);
            long scrTimeUs = ScrReader.readTimestamp(reader);
            if (scrTimeUs != -9223372036854775807L) {
                long outputTimeUs = ((ScrAdjuster) this.primary).adjust(scrTimeUs);
                // The timestamp is already past the target. With no earlier timestamp, the target
                // lies before this window; otherwise the offset recorded for the previous
                // timestamp is returned.
                if (outputTimeUs > index) {
                    return timeUs == -9223372036854775807L ? new TimestampSearchResult(-1, outputTimeUs, position) : new TimestampSearchResult(0, -9223372036854775807L, position + (long) startOfLastPacketPosition);
                }

                // Worked case with index 5000000 and adjusted timestamps 4800000 then 4950000. The
                // first gives 4900000 in the check below, which is not above the index, so
                // scanning goes on. The second gives 5050000, which is above it, so type 0 is
                // returned at the offset recorded just after that second timestamp was read.
                timeUs = outputTimeUs;
                startOfLastPacketPosition = reader.position;
                // A timestamp within 100000 of the target is close enough, so the search stops at
                // this offset.
                if (100000L + timeUs > index) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + (long) startOfLastPacketPosition);
                }
            }

            // The rest of the pack is skipped: 9 bytes, a byte whose low 3 bits give the stuffing
            // length, the stuffing itself, an optional block led by code 443 with a 16-bit length,
            // and then the packets that follow. Any length that runs past the peeked data moves
            // the reader to its limit, which ends the outer scan.
            int bufferLimit = reader.limit;
            skipPack: {
                if (reader.bytesLeft() < 10) {
                    reader.setPosition(bufferLimit);
                } else {
                    reader.skipBytes(9);
                    // Only the low 3 bits count, so the stuffing is 0 to 7 bytes; a byte of 253
                    // gives 5.
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setPosition(bufferLimit);
                    } else {
                        reader.skipBytes(stuffingLength);
                        if (reader.bytesLeft() < 4) {
                            reader.setPosition(bufferLimit);
                        } else {
                            if (PackBytes.peekIntAt(reader.position, reader.data) == 443) {
                                reader.skipBytes(4);
                                int systemHeaderLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < systemHeaderLength) {
                                    reader.setPosition(bufferLimit);
                                    break skipPack;
                                }

                                reader.skipBytes(systemHeaderLength);
                            }

                            // Packets are taken while the next 32 bits have the value 1 in their
                            // top 24 bits and are neither 442 nor 441. Each packet is skipped by
                            // its 16-bit length, clamped to the limit, so the loop stops at the
                            // next pack or at any other bytes.
                            while (reader.bytesLeft() >= 4) {
                                int candidateStartCode = PackBytes.peekIntAt(reader.position, reader.data);
                                if (candidateStartCode != 442 && candidateStartCode != 441 && candidateStartCode >>> 8 == 1) {
                                    reader.skipBytes(4);
                                    if (reader.bytesLeft() < 2) {
                                        reader.setPosition(bufferLimit);
                                        break;
                                    }

                                    int packetLength = reader.readUnsignedShort();
                                    reader.setPosition(Math.min(reader.limit, reader.position + packetLength));
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Records where this pack ended, which the -2 result uses if no timestamp passes the
            // target.
            endOfLastPacketPosition = reader.position;
        }

        // Reaching the end of the window with a timestamp means the target is later than anything
        // seen. With no timestamp, noResult is returned.
        return timeUs != -9223372036854775807L ? new TimestampSearchResult(-2, timeUs, position + (long) endOfLastPacketPosition) : TimestampSearchResult.noResult;
    }

    /* 内存低位 */
    @Override
    public void onTrimMemory(int level) {
        // Level 40 and above clears the strong cache. Levels 10 to 19 trim it to half its current
        // size, so a size of 8000 trims to 4000. Every other level changes nothing.
        StrongBitmapCache cache = (StrongBitmapCache)secondary;
        if (level >= 40) {
            cache.evictAll();
            return;
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    /**
     * Bitmaps no larger than the strong cache's maxSize are stored there with their measured
     * allocation size. A larger one cannot fit, so any older entry under the same key is removed
     * and the bitmap goes to the MultiTypeHolder in primary instead.
     */
    @Override
    public void cacheBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        int size = BitmapSizes.allocationSize(bitmap);
        StrongBitmapCache cache = (StrongBitmapCache)secondary;
        if (size <= cache.maxSize()) {
            cache.put(key, new CachedBitmap(bitmap, extras, size));
            return;
        }
        cache.remove(key);
        ((MultiTypeHolder)primary).addBitmap(key, bitmap, extras, size);
    }

    @Override
    public TimestampSearchResult findSeekPointFromStream(ExtractorInputReader input, long index) {
        // Runs the same search as findSeekPoint, but reads through ExtractorInputReader, passes
        // false as the last peek argument, and adjusts timestamps with the StreamScrAdjuster in
        // primary.
        long position = input.getPosition();
        int bytesToSearch = (int)Math.min(20000L, input.getLength() - position);
        ParsableByteArray reader = (ParsableByteArray)secondary;
        reader.reset(bytesToSearch);
        input.peekFully(reader.data, 0, bytesToSearch, false);
        int endOfLastPacketPosition = -1;
        int startOfLastPacketPosition = -1;
        long timeUs = -9223372036854775807L;

        while (reader.bytesLeft() >= 4) {
            int startCodePrefix = PackBytes.peekIntAt(reader.position, reader.data);
            if (startCodePrefix != 442) {
                reader.skipBytes(1);
                continue;
            }

            reader.skipBytes(4);
            long scrTimeUs = ScrReader.readTimestamp(reader);
            if (scrTimeUs != -9223372036854775807L) {
                long outputTimeUs = ((StreamScrAdjuster) this.primary).adjust(scrTimeUs);
                if (outputTimeUs > index) {
                    return timeUs == -9223372036854775807L ? new TimestampSearchResult(-1, outputTimeUs, position) : new TimestampSearchResult(0, -9223372036854775807L, position + (long) startOfLastPacketPosition);
                }

                // Here timeUs is updated after the 100000 check rather than before it. Since that
                // check returns when it holds, the values carried to later packs match those in
                // findSeekPoint.
                startOfLastPacketPosition = reader.position;
                if (outputTimeUs + 100000L > index) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + (long) startOfLastPacketPosition);
                }

                timeUs = outputTimeUs;
            }

            int bufferLimit = reader.limit;
            skipPack: {
                if (reader.bytesLeft() < 10) {
                    reader.setPosition(bufferLimit);
                } else {
                    reader.skipBytes(9);
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setPosition(bufferLimit);
                    } else {
                        reader.skipBytes(stuffingLength);
                        if (reader.bytesLeft() < 4) {
                            reader.setPosition(bufferLimit);
                        } else {
                            if (PackBytes.peekIntAt(reader.position, reader.data) == 443) {
                                reader.skipBytes(4);
                                int systemHeaderLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < systemHeaderLength) {
                                    reader.setPosition(bufferLimit);
                                    break skipPack;
                                }

                                reader.skipBytes(systemHeaderLength);
                            }

                            while (reader.bytesLeft() >= 4) {
                                int candidateStartCode = PackBytes.peekIntAt(reader.position, reader.data);
                                if (candidateStartCode != 442 && candidateStartCode != 441 && candidateStartCode >>> 8 == 1) {
                                    reader.skipBytes(4);
                                    if (reader.bytesLeft() < 2) {
                                        reader.setPosition(bufferLimit);
                                        break;
                                    }

                                    int packetLength = reader.readUnsignedShort();
                                    reader.setPosition(Math.min(reader.limit, reader.position + packetLength));
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            endOfLastPacketPosition = reader.position;
        }

        return timeUs != -9223372036854775807L ? new TimestampSearchResult(-2, timeUs, position + (long) endOfLastPacketPosition) : TimestampSearchResult.noResult;
    }

    /**
     * Always logs at level 4 using the throwable's toString, so no stack trace is included.
     */
    public void logError(String tag, Throwable error) {
        String text = error.toString();
        this.log(4, tag, text);
    }

    public void log(int level, String tag, String message, Object... args) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList)this.secondary;
        // Null or empty messages are dropped before any other work.
        if (!TextUtils.isEmpty(message)) {
            int minLevel = TaskHolder.logLevel;
            // Platform output needs logLevel to be nonzero and the message priority to be at least
            // that of logLevel. When listeners are registered, the text is built even if platform
            // output is off.
            boolean shouldLog = minLevel != 0 && AnalyticsLogger.priority(minLevel) <= AnalyticsLogger.priority(level);
            boolean noListeners = listeners.isEmpty();
            if (shouldLog || !noListeners) {
                // Text is built as "[tag] message" and, when args are given, passed through
                // String.format. For example, tag Net, message "code %d" and arg 404 give "[Net]
                // code 404"; a failed format keeps the raw text.
                String text = StringConcat.join("[", tag, "] ", message);
                if (args.length != 0) {
                    try {
                        text = String.format(text, args);
                    } catch (Throwable ignored) {
                        // 格式化失败时保留未格式化的文本
                    }
                }
                if (shouldLog) {
                    String logTag = (String)this.primary;
                    // The level is turned into a switch slot through EnumOrdinals and
                    // LevelSwitchMap. Slots 1, 2 and 3 call Log.d, Log.e and Log.w with the tag in
                    // primary; any other slot prints nothing.
                    switch (LevelSwitchMap.table[EnumOrdinals.ordinal(level)]) {
                        case 1:
                            Log.d(logTag, text);
                            break;
                        case 2:
                            Log.e(logTag, text);
                            break;
                        case 3:
                            Log.w(logTag, text);
                            break;
                        default:
                            break;
                    }
                }
                if (!noListeners) {
                    Iterator iterator = listeners.iterator();
                    if (iterator.hasNext()) {
                        throw IteratorErrors.unexpected(iterator);
                    }
                }
            }
        }
    }

    /**
     * Kind 8 builds a MediaFileTask from the values of the two providers in primary and secondary.
     * Every other kind builds a CompositeService from a new TypedFactory(23), a new
     * TypedSupplier(22), the default settings, the config taken from primary, and the provider in
     * secondary passed unresolved.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 8 : {
                MediaFileResolver resolver = (MediaFileResolver) ((InstanceProvider) primary).get();
                ExecutorService service = (ExecutorService) ((InstanceProvider) secondary).get();
                return new MediaFileTask(resolver, service);
            }
            default : {
                TypedFactory factory = new TypedFactory(23);
                TypedSupplier supplier = new TypedSupplier(22);
                Object config = ((InstanceProvider) primary).get();
                InstanceProvider holder = (InstanceProvider) secondary;
                return new CompositeService(factory, supplier, DefaultSettings.DEFAULT, (ConfigSource) config, holder);
            }
        }
    }

    /**
     * Traces of 1024 elements or fewer pass through unchanged. Longer traces go first to the
     * filter at index 0 of primary, and if the result is still longer than 1024, to the
     * AccessibilityUtil in secondary.
     */
    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceFilter[] filters = (StackTraceFilter[])primary;
        StackTraceElement[] trimmed = elements;
        // 只有一个过滤器
        for (int i = 0; i < 1; i++) {
            StackTraceFilter filter = filters[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = filter.filterStackTrace(elements);
        }
        if (trimmed.length > 1024) {
            return ((AccessibilityUtil)secondary).filterStackTrace(trimmed);
        }
        return trimmed;
    }

    /**
     * Lazily builds a map from backend name to factory class name, caches it in secondary, and
     * then instantiates the class for the requested name by reflection. The map comes from the
     * meta-data of the TransportBackendDiscovery service entry. When that meta-data cannot be
     * read, an empty map is cached, so later calls do not query the PackageManager again.
     */
    public CctBackendFactory createBackendFactory(String name) {
        if ((Map)this.secondary == null) {
            Context context = (Context)this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }

            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                // Only String values under keys that start with backend: are used. Each
                // comma-separated name, trimmed and non-empty, maps to the key without its
                // 8-character prefix. For example, key backend:pkg.MyFactory with value " a, b,"
                // adds a and b, both mapped to pkg.MyFactory. A name listed under two keys keeps
                // whichever key the bundle iterates last.
                HashMap found = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String)value).split(",", -1);
                        for (String entry : names) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }

            this.secondary = backends;
        }

        // Unknown names return null, and so does each caught reflective failure below, after a
        // warning is logged. The class needs an accessible no-argument constructor.
        String className = (String)((Map)this.secondary).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Reads long_value for the key through Room and returns null when no row matches or the column
     * is null. It must not run inside a suspending transaction, and the cursor and pooled query
     * are released on every path.
     */
    public Long getLongPreference(String key) {
        WorkDatabase_Impl database = (WorkDatabase_Impl)this.primary;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Long result = null;
        Cursor cursor = database.query(query, null);

        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Has no effect for any kind.
     */
    @Override
    public void clear() {
    }

    /**
     * Adds the bucket once to the ordered list in secondary, then returns its entry list from the
     * map in primary, creating an empty list on first use. Kind 23 sets up both containers. The
     * method is synchronized with getRegisteredModels, which walks the same two containers.
     */
    public synchronized List getOrCreateList(String bucket) {
        if (!((ArrayList)this.secondary).contains(bucket)) {
            ((ArrayList)this.secondary).add(bucket);
        }

        List list = (List)((HashMap)this.primary).get(bucket);
        if (list == null) {
            list = new ArrayList();
            ((HashMap)this.primary).put(bucket, list);
        }

        return list;
    }

    /**
     * Returns one RequestManager per host Lifecycle, cached in the map in primary, and must run on
     * the main thread. A new manager is wired to a LifecycleAdapter over the host lifecycle and
     * gets a LifecycleRemover listener built from this holder and the lifecycle. It is started at
     * once only when the parent is visible. Later calls for the same lifecycle return the cached
     * manager without changing its state.
     */
    public com.bumptech.glide.RequestManager getRequestManager(Context context, com.bumptech.glide.Glide glide, androidx.lifecycle.Lifecycle hostLifecycle, FragmentManager fragmentManager, boolean isParentVisible) {
        com.bumptech.glide.util.Util.assertMainThread();
        com.bumptech.glide.util.Util.assertMainThread();
        HashMap primary = (HashMap)this.primary;
        com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager)primary.get(hostLifecycle);
        if (requestManager == null) {
            LifecycleAdapter lifecycle = new LifecycleAdapter(hostLifecycle);
            ChildTreeNode treeNode = new ChildTreeNode();
            com.bumptech.glide.RequestManager created = com.bumptech.glide.RequestManagerAccess.newRequestManager(glide, lifecycle, treeNode, new com.bumptech.glide.manager.RequestTracker(), com.bumptech.glide.RequestManagerAccess.connectivityMonitorFactory(glide), context);
            primary.put(hostLifecycle, created);
            lifecycle.addListener(new LifecycleRemover(this, hostLifecycle));
            if (isParentVisible) {
                created.onStart();
            }
            return created;
        }

        return requestManager;
    }

    /**
     * Walks buckets in registration order and collects each distinct resource class from entries
     * whose data class accepts dataClass and whose resource class is assignable to resourceClass.
     * For example, with dataClass InputStream and resourceClass Object, an InputStream-to-Bitmap
     * entry adds Bitmap once, even if several buckets hold such an entry.
     */
    public synchronized ArrayList getRegisteredModels(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for (String bucket : (ArrayList<String>)this.secondary) {
            List entries = (List)((HashMap)this.primary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>)entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Runs the insert inside a transaction. setTransactionSuccessful is reached only if insert
     * returns, and endTransaction always runs, so a failing insert is rolled back and its
     * exception propagates.
     */
    public void insertRow(Preference row) {
        WorkDatabase_Impl database = (WorkDatabase_Impl)this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            ((PreferenceInserter)this.secondary).insert(row);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    @Override
    public void onInstallReferrerServiceDisconnected() {}

    /**
     * Code 0 launches a coroutine in the CoroutineContextHolder.io context with the client and the
     * ThemeApplication from secondary. Codes 1 and 2 end the client connection and print any error
     * that raises. Other codes leave the connection untouched.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient client = (InstallReferrerClient)this.primary;
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode == 2) {
                    try {
                        client.endConnection();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    client.endConnection();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            Coroutines.launchDefault(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContextHolder.io), null, null, new SuspendTaskLambda(client, (ThemeApplication)this.secondary, null, 0), 3);
        }
    }

    /**
     * Logs an analytics event for a tapped search result and then opens it. The event prefix comes
     * from the type's ordinal: 19 gives A_Co_List, 20 gives A_G_T_List, 12 and 15 give A_Wa_List,
     * 13 gives A_I_List, 14 gives A_Wi_List, and any other ordinal gives A_T_List. For example,
     * ordinal 13 logs A_I_List_Item_onClick.
     */
    public void reportItemClick(SourceBrief brief, ContentType type, int groupIndex) {
        ContentType bigTheme = ContentType.BIG_THEME;
        int ordinal = type.ordinal();
        String eventPrefix;
        if (ordinal != 19) {
            if (ordinal != 20) {
                switch (ordinal) {
                    case 12:
                    case 15:
                        eventPrefix = "A_Wa_List";
                        break;
                    case 13:
                        eventPrefix = "A_I_List";
                        break;
                    case 14:
                        eventPrefix = "A_Wi_List";
                        break;
                    default:
                        eventPrefix = "A_T_List";
                        break;
                }
            } else {
                eventPrefix = "A_G_T_List";
            }
        } else {
            eventPrefix = "A_Co_List";
        }

        String source = "search_result";
        // The group counts as a recommendation only when groupIndex is inside the adapter's items
        // and that group's type is -10. Out-of-range indexes such as -1 fall back to
        // search_result.
        String categoryKey = groupIndex >= 0 && groupIndex < ((SearchFragment)this.primary).getAdapter().items.size()
                && ((SourceGroup)((SearchFragment)this.primary).getAdapter().items.get(groupIndex)).getType() == -10 ? "search_recommend" : "search_result";
        Bundle bundle = new Bundle();
        bundle.putString("key", brief.getKey());
        bundle.putString("category_key", categoryKey);
        // Extra parameters depend on the type: the widget type for widgets, still or live for
        // wallpapers, and download status for themes. For themes, a null key is checked as an
        // empty string.
        if (type == ContentType.WIDGET) {
            bundle.putString("widget_type", String.valueOf(brief.getWidgetType()));
        } else if (type == ContentType.STILL_WALLPAPER) {
            bundle.putString("type", "still");
        } else if (type == ContentType.LIVE_WALLPAPER) {
            bundle.putString("type", "live");
        } else if (type == ContentType.THEME || type == bigTheme) {
            String key = brief.getKey();
            String checkedKey = key == null ? "" : key;
            bundle.putString("status", DownloadedKeys.keys.contains(checkedKey) ? "downloaded" : "undownloaded");
        }
        AnalyticsLogger.logEventWithParams(bundle, eventPrefix.concat("_Item_onClick"));

        SearchFragment fragment = (SearchFragment)this.primary;
        // The same recommendation test is repeated to choose the value stored in
        // FlowCollectHelper.searchSource before the card opens.
        if (groupIndex >= 0 && groupIndex < fragment.getAdapter().items.size() && ((SourceGroup)fragment.getAdapter().items.get(groupIndex)).getType() == -10) {
            source = "search_recommend";
        }

        if (!StringUtils.isBlank(source)) {
            FlowCollectHelper.searchSource = source;
        }

        SearchFragment opener = (SearchFragment)this.primary;
        FragmentActivity activity = (FragmentActivity)this.secondary;
        // Big-theme entries open as the content type derived from the item's own source type. All
        // other entries open with the type passed in.
        if (type == bigTheme) {
            int sourceType = brief.getSourceType();
            opener.openCard(activity, brief, ContentType.fromValue(sourceType), groupIndex);
            return;
        }
        opener.openCard(activity, brief, type, groupIndex);
    }

    /**
     * Creates a gallery image entry and an output stream for it, returning null when either cannot
     * be made. Any throwable is rethrown unchanged through rethrow, without wrapping.
     */
    public GalleryOutput saveImageToGallery(String displayName, String mimeType) {
        try {
            ContentResolver resolver = (ContentResolver)this.secondary;
            int sdkInt = Build.VERSION.SDK_INT;
            GalleryOutput binding = null;
            // On API 29 and later, the row goes into the external_primary images collection under
            // CustomEventMapping.relativePath and is marked pending with is_pending 1. A null
            // stream deletes the row, ignoring any delete error.
            if (sdkInt >= 29) {
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", mimeType);
                values.put("relative_path", CustomEventMapping.relativePath);
                values.put("is_pending", Integer.valueOf(1));
                Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
                if (uri != null) {
                    OutputStream stream = resolver.openOutputStream(uri);
                    if (stream == null) {
                        try {
                            resolver.delete(uri, null, null);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        binding = new GalleryOutput(this, uri, stream, null, 6, false);
                    }
                }
            } else {
                // Before API 29, the file is written directly under Pictures/Theme_Compressed,
                // creating the folder when needed, and its absolute path is stored in the _data
                // column.
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File dir = new File(picturesDir, "Theme_Compressed");
                if (dir.exists() || dir.mkdirs()) {
                    File target = new File(dir, displayName);
                    if (target.exists()) {
                        // 重名时在扩展名前加上时间戳
                        int dotIndex = StringUtils.indexOfChar(displayName, '.', 0, 6);
                        long now = System.currentTimeMillis();
                        String uniqueName = dotIndex > 0 ? displayName.substring(0, dotIndex) + "_" + now + displayName.substring(dotIndex)
                                : displayName + "_" + now;
                        target = new File(dir, uniqueName);
                    }

                    ContentValues values = new ContentValues();
                    values.put("_display_name", target.getName());
                    values.put("mime_type", mimeType);
                    values.put("_data", target.getAbsolutePath());
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        Object result;
                        try {
                            // A failure to open the file becomes a FailureResult. In that case the
                            // media row inserted above is deleted and null is returned.
                            result = new FileOutputStream(target);
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        FileOutputStream stream = (FileOutputStream)(result instanceof FailureResult ? null : result);
                        if (stream != null) {
                            return new GalleryOutput(this, uri, stream, target, 6, false);
                        }
                        try {
                            resolver.delete(uri, null, null);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                binding = null;
            }
            return binding;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public BitmapWithExtras getCachedBitmap(MemoryCache.Key key) {
        CachedBitmap cached = ((StrongBitmapCache)this.secondary).get(key);
        if (cached != null) {
            return new BitmapWithExtras(cached.bitmap, cached.extras);
        }
        return null;
    }

    /**
     * Returns the extractor chosen earlier, if there is one. Otherwise a single extractor is taken
     * without sniffing; with several, each sniffs the input in turn and the first to accept is
     * kept in secondary. The peek position is reset after every attempt, and an EOFException
     * counts as a rejection. Only a newly chosen extractor receives init(output), so later calls
     * skip it.
     */
    public InputExtractor selectExtractor(ExtractorInputReader input, OutputSink output) throws UnreadableStreamException {
        InputExtractor[] extractors = (InputExtractor[])primary;
        InputExtractor selected = (InputExtractor)secondary;
        if (selected != null) {
            return selected;
        }
        int count = extractors.length;
        int index = 0;
        if (count != 1) {
            for (InputExtractor extractor : extractors) {
                try {
                    // 使下面对 EOFException 的捕获可以通过编译
                    if (false) {
                        throw (EOFException) null;
                    }
                    if (!extractor.sniff(input)) {
                        continue;
                    }
                    secondary = extractor;
                } catch (EOFException e) {
                    continue;
                } finally {
                    input.resetPeekPosition();
                }
                break;
            }

            // No extractor accepted the stream, and an empty array also ends here. The message
            // lists each extractor's simple class name separated by commas; 58 is the length of
            // the fixed text around the names.
            if ((InputExtractor)secondary == null) {
                StringBuilder names = new StringBuilder();
                for (; index < extractors.length; index++) {
                    names.append(extractors[index].getClass().getSimpleName());
                    if (index < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String joined = names.toString();
                int capacity = joined.length() + 58;
                String message = new StringBuilder(capacity).append("None of the available extractors (").append(joined)
                        .append(") could read the stream.").toString();
                throw new UnreadableStreamException(message);
            }
        } else {
            secondary = extractors[0];
        }

        ((InputExtractor)secondary).init(output);
        return (InputExtractor)secondary;
    }

    /**
     * Kinds 14, 23 and 24 fill both slots with new containers: two AtomicIntegers, a list plus a
     * map for the bucket registry, or two LinkedHashMaps. Other kinds leave both slots null.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                return;
            case 23:
                secondary = new ArrayList();
                primary = new HashMap();
                return;
            case 24:
                primary = new LinkedHashMap();
                secondary = new LinkedHashMap();
                return;
            default:
                return;
        }
    }

    /**
     * Note the order: first goes to secondary and second goes to primary, the reverse of
     * TaskHolder(int, Object, Object).
     */
    public TaskHolder(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Sets up the logger role used by log, with the Log tag in primary and an initially empty
     * listener list in secondary.
     */
    public TaskHolder(String tag) {
        kind = 1;
        this.primary = tag;
        this.secondary = new CopyOnWriteArrayList();
    }

    /**
     * Kind 9 keeps the given context and leaves the backend map null, so createBackendFactory
     * builds it on first use. Other kinds keep the application context and its ContentResolver,
     * which saveImageToGallery uses.
     */
    public TaskHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                secondary = null;
                this.primary = context;
                return;
            default:
                Context applicationContext = context.getApplicationContext();
                this.primary = applicationContext;
                this.secondary = applicationContext.getContentResolver();
                return;
        }
    }

    public TaskHolder(AppHelper factory) {
        kind = 0;
        this.primary = new HashMap();
        this.secondary = factory;
    }

    public TaskHolder(DiyStatusBarIconViews views) {
        kind = 11;
        FavoriteResViews resViews = new FavoriteResViews(views);
        this.secondary = new ObjectCache(2);
        this.primary = resViews;
    }

    /**
     * Kind 16 pairs the Room database with a PreferenceInserter over it, for getLongPreference and
     * insertRow.
     */
    public TaskHolder(WorkDatabase_Impl database) {
        kind = 16;
        this.primary = database;
        this.secondary = new PreferenceInserter(database, 2);
    }

    /**
     * Kind 10 serves filterStackTrace: the filters go in primary and an AccessibilityUtil(18)
     * fallback goes in secondary.
     */
    public TaskHolder(final StackTraceFilter[] filters) {
        kind = 10;
        this.primary = filters;
        this.secondary = new AccessibilityUtil(18);
    }

    public TaskHolder(final ExecutorService executor) {
        kind = 22;
        this.secondary = new java.util.ArrayDeque(0);
        this.primary = executor;
    }

    public TaskHolder(final PagAnimationView animationView, final View decors, final TextView titleView, final TextView subtitleView) {
        kind = 29;
        this.primary = animationView;
        this.secondary = decors;
    }

    public TaskHolder(final ResultPayload payload) {
        kind = 15;
        this.secondary = ContainerFactory.create();
        this.primary = payload;
    }

    /**
     * Kind 20 builds the strong cache with maxSize and this holder, and keeps in primary the cache
     * that receives bitmaps too large for it.
     */
    public TaskHolder(int maxSize, MultiTypeHolder weakCache) {
        kind = 20;
        this.primary = weakCache;
        this.secondary = new StrongBitmapCache(maxSize, this);
    }

    /**
     * Kinds 18 and 19 pair a timestamp adjuster with a reader that each search resizes to its
     * window.
     */
    public TaskHolder(ScrAdjuster adjuster) {
        kind = 18;
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    public TaskHolder(StreamScrAdjuster adjuster) {
        kind = 19;
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    public TaskHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 17 starts with no extractor chosen, so the first selectExtractor call performs the
     * selection.
     */
    public TaskHolder(InputExtractor[] extractors) {
        kind = 17;
        this.primary = extractors;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
