/*
 * Static helpers for several unrelated jobs, kept in one abstract class that also declares decode
 * and compare-and-set style hooks for subclasses. The media helpers do the following: compute Opus
 * packet durations, build Opus codec header lists and HEVC codec strings, read MPEG-TS PCR
 * timestamps, and pass SEI bytes to media3's caption parser. A mutually recursive group
 * (objectToValueBuilder, toStructBuilder, toValue) turns plain Java maps, lists and scalars into
 * protobuf Struct and Value messages. Other helpers map a protobuf viewability configuration into
 * local rule objects and deal with intents, bundles, connectivity and a WorkManager counter. All
 * log calls share LOG_LOCK and format their text through formatLogMessage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.versionedparcelable.ParcelImpl;
import androidx.work.impl.WorkDatabase;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ListValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;
import android.app.Activity;

import io.bidmachine.protobuf.sdk.GeometryMetric;
import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.Measurement;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;
import io.bidmachine.protobuf.sdk.ViewabilityRule;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeUtils {

    public static final byte[] START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by the HEVC profile space (0 to 3) in buildHevcCodecString, so space 0 adds no
     * letter and spaces 1 to 3 add A, B or C before the profile number.
     */
    public static final String[] SUFFIXES = {"", "A", "B", "C"};
    /**
     * Shared monitor for every log method and for formatLogMessage's stack-trace rendering, so
     * messages from different threads are not interleaved. Java monitors are reentrant, so
     * formatLogMessage can take it again while a log method already holds it.
     */
    public static final Object LOG_LOCK = new Object();

    public static final TokenKey stateRegistered = new TokenKey("STATE_REG", 4);
    public static final TokenKey stateCompleted = new TokenKey("STATE_COMPLETED", 4);
    public static final TokenKey stateCancelled = new TokenKey("STATE_CANCELLED", 4);
    public static final TokenKey noResult = new TokenKey("NO_RESULT", 4);
    public static final TokenKey paramClause0 = new TokenKey("PARAM_CLAUSE_0", 4);

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Returns whatever PackageManager gives for this package's own launcher entry, which is null
     * when the package declares no launchable activity. createLaunchIntent falls back to this when
     * its class name cannot be loaded.
     */
    public static Intent getLaunchIntent(Activity activity) {
        return activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
    }

    /**
     * Looks the clock up under FrameClockKey.INSTANCE in the given coroutine context. If the
     * context has none, the missing clock is reported through CoroutineErrors.fail, and the
     * trailing null is reached only if that call returns.
     */
    public static final SuspendingElement getMonotonicFrameClock(kotlin.coroutines.CoroutineContext elements) {
        SuspendingElement clock = elements.get(FrameClockKey.INSTANCE);
        if (clock != null) {
            return clock;
        }
        CoroutineErrors.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Returns the duration of one Opus packet in microseconds, from its TOC byte and, for code-3
     * packets, the following frame-count byte. The result is the number of frames times the
     * per-frame duration chosen by the 5-bit config. Example: TOC 0xFC gives config 31 and frame
     * code 0, so one frame of 2500 << 3 = 20000, which is 20000 µs.
     */
    public static long getSampleDuration(byte tocByte, byte countByte) {
        int configIndex;
        int frameDuration;
        int toc = tocByte & 255;
        int frameCountCode = tocByte & 3;
        int frameCount = 1;
        // The low two TOC bits give the frame count: code 0 means one frame, codes 1 and 2 mean
        // two frames, and code 3 takes the count from the low six bits of countByte, which allows
        // 0 to 63 frames. countByte is read only in that last case.
        if (frameCountCode != 0) {
            if (frameCountCode == 1 || frameCountCode == 2) {
                configIndex = 2;
            } else {
                configIndex = countByte & 63;
            }
            frameCount = configIndex;
        }
        // Config 16 to 31 gives 2.5, 5, 10 or 20 ms by its low two bits. Config 12 to 15 gives 10
        // or 20 ms by its lowest bit. Config 0 to 11 gives 10, 20 or 40 ms, or 60 ms when the low
        // bits are 3. Example: config 13 gives 10000 << 1 = 20000.
        int config = (toc >> 3) & 31;
        int durationIndex = config & 3;
        if (config >= 16) {
            frameDuration = 2500 << durationIndex;
        } else if (config >= 12) {
            frameDuration = 10000 << (config & 1);
        } else if (durationIndex == 3) {
            frameDuration = 60000;
        } else {
            frameDuration = 10000 << durationIndex;
        }
        // The int duration is widened before multiplying. Example: code 3 with countByte 0x05 and
        // a 60000 µs frame gives 5 × 60000 = 300000.
        return (long) frameCount * frameDuration;
    }

    /**
     * On API 34 and up, the typed Bundle lookup goes through BundleApi33Helper. On older APIs, the
     * value is fetched untyped and kept only if it is an instance of cls.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi33Helper.getParcelable(bundle, key, cls);
        }
        Parcelable parcelableField = bundle.getParcelable(key);
        // A missing key, a null value or a value of another class all fail isInstance and return
        // null, so callers never get a ClassCastException from this path.
        if (cls.isInstance(parcelableField)) {
            return parcelableField;
        }
        return null;
    }

    /**
     * The info, warning, debug and error variants all follow this pattern: take LOG_LOCK, run the
     * text through formatLogMessage, then write at the matching Log level.
     */
    public static void logInfo(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Reports true when the active network is connected. Otherwise it falls back to scanning every
     * network the ConnectivityManager lists. A missing active network therefore does not by itself
     * give false.
     */
    public static final boolean isNetworkConnected(Context context) {
        boolean connected;
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connected = true;
        } else {
            connected = false;
        }
        // Only reached when the active-network check failed. The scan stops at the first connected
        // entry, and a null array or an array with no connected entry gives false.
        if (!connected) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            boolean anyConnected = false;
            if (allNetworkInfo != null) {
                int length = allNetworkInfo.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (allNetworkInfo[index].isConnected()) {
                        anyConnected = true;
                        break;
                    } else {
                        index++;
                    }
                }
            }
            return anyConnected;
        }
        return connected;
    }

    /**
     * Values already wrapped in either wrapper class are returned as they are, so wrapping twice
     * never happens. Serializable providers get SerializableValueWrapper and all others get
     * ValueWrapper.
     */
    public static ValueProvider toSerializableWrapper(ValueProvider provider) {
        if (provider instanceof ValueWrapper) {
            return provider;
        }
        if (provider instanceof SerializableValueWrapper) {
            return provider;
        }
        if (provider instanceof Serializable) {
            return new SerializableValueWrapper(provider);
        }
        return new ValueWrapper(provider);
    }

    /**
     * Converts the number through numberToValueBuilder, so any value the converter changes is what
     * ends up in the struct. An existing field with the same key is replaced by putFields.
     */
    public static final void putNumberField(Struct.Builder builder, String key, Number number) {
        Value value = numberToValueBuilder(number).build();
        builder.putFields(key, value);
    }

    /**
     * Reads a 188-byte-style transport packet header at position and returns the 33-bit PCR base
     * of packet id pid. If the packet cannot supply one, it returns -9223372036854775807
     * (Long.MIN_VALUE + 1) as the "no timestamp" value. The reader's position is moved as a side
     * effect.
     */
    public static long readPcrTimestamp(ParsableByteArray reader, int position, int pid) {
        reader.setPosition(position);
        // At least five bytes are needed for the four-byte header plus the adaptation-field length
        // byte. The later check asks for seven more before reading the PCR.
        if (reader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = reader.readInt();
        // Bit 0x800000 of the 32-bit header is the transport error flag, and bits 8 to 20 hold the
        // 13-bit packet id. A flagged error or a different pid gives no timestamp.
        if ((8388608 & header) != 0 || ((2096896 & header) >> 8) != pid) {
            return -9223372036854775807L;
        }
        // Requires the adaptation-field-present bit (0x20), an adaptation field of at least 7
        // bytes, and the PCR flag (0x10) in its flags byte. The checks run left to right, so each
        // readUnsignedByte only happens when the earlier tests passed.
        if ((header & 32) == 0 || reader.readUnsignedByte() < 7 || reader.bytesLeft() < 7 || (reader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] pcrBytes = new byte[6];
        reader.readBytes(pcrBytes, 0, 6);
        // Joins 33 bits: the first four bytes shifted into bits 32 to 1, plus the top bit of the
        // fifth byte. Example: bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3. The sixth
        // byte is read but not used.
        return ((pcrBytes[0] & 255L) << 25) | ((pcrBytes[1] & 255L) << 17) | ((pcrBytes[2] & 255L) << 9) | ((pcrBytes[3] & 255L) << 1) | ((pcrBytes[4] & 255L) >> 7);
    }

    /**
     * Sends the items from AppHelper.collectUniqueItems, and does nothing if there are none. On
     * API 30 and up, a non-empty list of parsed content URIs goes out as a batch and an empty one
     * falls back to sending title and text. Below API 30, title and text are always sent. The
     * LifecycleAction variant (0, 1 or 2) records which of the three paths was taken.
     */
    public static final void sendToDevices(ActivityBase activityBase, PluginDefinition pluginDefinition, String title, String text) {
        List collectUniqueItems = AppHelper.collectUniqueItems();
        if (collectUniqueItems.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            List parseContentUris = AudioUtils.parseContentUris(collectUniqueItems);
            if (parseContentUris.isEmpty()) {
                pluginDefinition.sendWith(title, text, new LifecycleAction(pluginDefinition, 0));
                return;
            } else {
                PluginDefinition.sendBatch(pluginDefinition, parseContentUris, new LifecycleAction(pluginDefinition, 1));
                return;
            }
        }
        pluginDefinition.sendWith(title, text, new LifecycleAction(pluginDefinition, 2));
    }

    /**
     * Same branching as sendToDevices, but the items come from the given collection, and the
     * callbacks also carry the activity and the original collection for use once the send
     * finishes.
     */
    public static final void sendToDevicesList(ActivityBase activityBase, PluginDefinition pluginDefinition, String title, String text, Collection collection) {
        ArrayList arrayList = AppHelper.resolveUniqueItems(collection);
        if (arrayList.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            List parseContentUris = AudioUtils.parseContentUris(arrayList);
            if (parseContentUris.isEmpty()) {
                pluginDefinition.sendWith(title, text, new SendCallback(activityBase, collection, pluginDefinition, 0));
                return;
            }
            PluginDefinition.sendBatch(pluginDefinition, parseContentUris, new SendCallback(activityBase, collection, pluginDefinition, 1));
            return;
        }
        pluginDefinition.sendWith(title, text, new SendCallback(activityBase, collection, pluginDefinition, 2));
    }

    /**
     * Resolves the collection first and launches nothing when it is empty. Otherwise the work runs
     * as a coroutine in the scope obtained for activityBase and receives the resolved list, not
     * the raw collection.
     */
    public static final void launchSendJob(ActivityBase activityBase, Collection collection, PluginDefinition pluginDefinition, boolean enabled) {
        ArrayList resolved = AppHelper.resolveUniqueItems(collection);
        if (resolved.isEmpty()) return;
        CoroutineUtils.launch(ListFactory.scopeOf(activityBase), null, null, new DiyWallpaperSaveContinuation(activityBase, resolved, enabled, pluginDefinition, null, 0), 3);
    }

    /**
     * Reads the SEI messages in seiBuffer, from its position to its limit, into the caption outputs
     * (media3's CeaUtil.consume); the buffer's position then stands where the reading ended.
     */
    public static final void parseSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer, androidx.media3.extractor.TrackOutput[] outputs) {
        androidx.media3.common.util.ParsableByteArray buffer = new androidx.media3.common.util.ParsableByteArray(seiBuffer.data, seiBuffer.limit);
        // The media3 buffer starts where the caller's buffer stands, so bytes before
        // seiBuffer.position are skipped.
        buffer.setPosition(seiBuffer.position);
        androidx.media3.extractor.CeaUtil.consume(presentationTimeUs, buffer, outputs);
        // Copying the position back lets the caller see how far consume read.
        seiBuffer.position = buffer.getPosition();
    }

    public static final BoolValue toBoolValue(boolean value) {
        BoolValue build = BoolValue.newBuilder().setValue(value).build();
        return build;
    }

    public static final StringValue toStringValue(String value) {
        StringValue build = StringValue.newBuilder().setValue(value).build();
        return build;
    }

    /**
     * The converter's result is used when it is non-null; otherwise the number's own doubleValue
     * is stored. Example: an Integer 3 with a null conversion becomes the number value 3.0.
     */
    public static final Value.Builder numberToValueBuilder(Number number) {
        Value.Builder newBuilder = Value.newBuilder();
        Double converted = (Double) Base64Decoder.converter.convert(number);
        Value.Builder numberValue = newBuilder.setNumberValue(converted != null ? converted.doubleValue() : number.doubleValue());
        return numberValue;
    }

    /**
     * Returns null for a null or empty map, so callers can tell "nothing to send" apart from a
     * struct. A map whose entries are all skipped still returns a non-null builder with no fields.
     */
    public static final Struct.Builder toStructBuilder(Map map) {
        if (map != null && !map.isEmpty()) {
            Struct.Builder newBuilder = Struct.newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                // Keys are stringified with toString. Null keys and keys whose text is empty are
                // dropped. Two keys with the same text collapse to one field, and the later entry
                // in iteration order wins.
                if (key != null) {
                    String name = key.toString();
                    if (name.length() != 0) {
                        Value.Builder objectToValueBuilder = objectToValueBuilder(entry.getValue());
                        // Values that objectToValueBuilder cannot map are skipped rather than
                        // stored as a null Value. This covers null, unsupported types, empty lists
                        // and empty maps.
                        if (objectToValueBuilder == null) {
                            continue;
                        } else {
                            Value build = objectToValueBuilder.build();
                            newBuilder.putFields(name, build);
                        }
                    }
                }
            }
            return newBuilder;
        }
        return null;
    }

    /**
     * Maps Value, Value.Builder, String, Number, Boolean, List and Map inputs to a Value builder.
     * Lists and maps recurse through this method and toStructBuilder. Any other type, or null,
     * gives null.
     */
    public static final Value.Builder objectToValueBuilder(Object value) {
        if (value != null) {
            if (value instanceof Value) {
                return ((Value) value).toBuilder();
            }
            if (value instanceof Value.Builder) {
                // The caller's builder instance itself is returned, so later changes through
                // either reference affect the same object. A Value input, by contrast, gets a
                // fresh builder from toBuilder.
                return (Value.Builder) value;
            }
            if (value instanceof String) {
                Value.Builder stringValue = Value.newBuilder().setStringValue((String) value);
                return stringValue;
            }
            if (value instanceof Number) {
                return numberToValueBuilder((Number) value);
            }
            if (value instanceof Boolean) {
                Value.Builder boolValue = Value.newBuilder().setBoolValue(((Boolean) value).booleanValue());
                return boolValue;
            }
            if (value instanceof List) {
                List list = (List) value;
                ListValue.Builder builder = null;
                // An empty list yields no builder at all, so it falls through to return null
                // instead of producing an empty list value. List elements that cannot be mapped
                // are dropped, and the others keep their order.
                if (!list.isEmpty()) {
                    ListValue.Builder newBuilder = ListValue.newBuilder();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Value.Builder objectToValueBuilder = objectToValueBuilder(it.next());
                        if (objectToValueBuilder != null) {
                            newBuilder.addValues(objectToValueBuilder);
                        }
                    }
                    builder = newBuilder;
                }
                if (builder != null) {
                    Value.Builder listValue = Value.newBuilder().setListValue(builder);
                    return listValue;
                }
            } else if (value instanceof Map) {
                Struct.Builder structBuilder = toStructBuilder((Map) value);
                if (structBuilder != null) {
                    Value.Builder structValue = Value.newBuilder().setStructValue(structBuilder);
                    return structValue;
                }
            }
        }
        return null;
    }

    /**
     * Value inputs come back unchanged and builders are built directly. Everything else goes
     * through objectToValueBuilder, so the same rules hold: null, empty collections and
     * unsupported types give null.
     */
    public static final Value toValue(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Value) {
            return (Value) value;
        }
        if (value instanceof Value.Builder) {
            return ((Value.Builder) value).build();
        }
        Value.Builder objectToValueBuilder = objectToValueBuilder(value);
        if (objectToValueBuilder != null) {
            return objectToValueBuilder.build();
        }
        return null;
    }

    /**
     * Turns each protobuf rule into a ViewabilityRuleSet that holds the event and billable key,
     * the measurement settings, and the requirements that could be mapped. Unmappable requirements
     * are reported through Logger2 and left out.
     */
    public static final ViewabilityConfig convertViewabilityConfig(ViewabilityConfiguration viewabilityConfiguration) {
        // Uses reference equality with the protobuf default instance, so only that exact singleton
        // returns null. Any other message, even one with no rules, produces a config, possibly
        // with no rule sets.
        if (viewabilityConfiguration == ViewabilityConfiguration.getDefaultInstance()) {
            return null;
        }
        Iterable rulesList = viewabilityConfiguration.getRulesList();
        ArrayList ruleSets = new ArrayList<>(CollectionUtil.capacityFor(rulesList, 10));
        for (ViewabilityRule viewabilityRule : (Iterable<ViewabilityRule>) rulesList) {
            int event = viewabilityRule.getEvent();
            boolean billable = viewabilityRule.getBillable();
            ViewabilityRuleKey ruleKey = new ViewabilityRuleKey(event, billable);
            Measurement measurement = viewabilityRule.getMeasurement();
            int count = measurement.getCount();
            long intervalMs = measurement.getIntervalMs();
            // An unset failure timeout becomes null, which keeps it distinct from an explicit 0.
            // count and intervalMs are copied as they stand, with no range check.
            Long failureTimeoutMs = measurement.hasFailureTimeoutMs() ? Long.valueOf(measurement.getFailureTimeoutMs()) : null;
            MeasurementSettings settings = new MeasurementSettings();
            settings.count = count;
            settings.intervalMs = intervalMs;
            settings.failureTimeoutMs = failureTimeoutMs;
            List<MetricRequirement> requiredMetricsList = viewabilityRule.getRequiredMetricsList();
            // Requirements are processed in the order given by OrderingComparator(3), not in
            // message order, so the requirement list follows that sort.
            Iterable orderedRequirements = kotlin.collections.CollectionsKt.sortedWith(requiredMetricsList, new OrderingComparator(3));
            ArrayList requirements = new ArrayList<>();
            for (MetricRequirement requirement : (Iterable<MetricRequirement>) orderedRequirements) {
                Object metric = null;
                // Only the first present kind is used, checked in this order: geometry,
                // visibility, lifecycle, overlap. Geometry optional fields that are unset become
                // null instead of 0, and minAlpha is narrowed to float.
                if (requirement.hasGeometry()) {
                    GeometryMetric geometry = requirement.getGeometry();
                    metric = new GeometryRequirement(geometry.getVisible(),
                            geometry.hasMinAlpha() ? Float.valueOf((float) geometry.getMinAlpha()) : null,
                            geometry.hasMinWidth() ? Float.valueOf(geometry.getMinWidth()) : null,
                            geometry.hasMinHeight() ? Float.valueOf(geometry.getMinHeight()) : null);
                } else if (requirement.hasVisibility()) {
                    VisibilityMetric visibility = requirement.getVisibility();
                    VisibilityMetric.VisibilityScope scope = visibility.getScope();
                    // 0 marks a scope that has no mapping
                    int scopeType = 0;
                    switch (scope) {
                        case PARENT_VIEW:
                            scopeType = 1;
                            break;
                        case SCREEN:
                            scopeType = 2;
                            break;
                        case SAFE_AREA:
                            scopeType = 3;
                            break;
                        default:
                            Logger2.reportEvent(new DelegatingCallback(scope, 29));
                            break;
                    }
                    // Scopes outside the three listed ones leave scopeType at 0. They were already
                    // reported in the default branch, so no VisibilityRequirement is created for
                    // them.
                    if (scopeType != 0) {
                        metric = new VisibilityRequirement(scopeType, (float) visibility.getMinVisiblePercentage());
                    }
                } else if (requirement.hasLifecycle()) {
                    LifecycleMetric lifecycle = requirement.getLifecycle();
                    Iterable requiredStatesList = lifecycle.getRequiredStatesList();
                    ArrayList states;
                    if (requiredStatesList != null) {
                        states = new ArrayList<>();
                        for (LifecycleMetric.LifecycleState state : (Iterable<LifecycleMetric.LifecycleState>) requiredStatesList) {
                            LifecycleStateKind kind;
                            // The generated enum switch map decides which states are recognised:
                            // only a state that maps to 1 becomes HAS_WINDOW_FOCUS. A null state
                            // gives -1, and it is reported and dropped like any other unknown
                            // state.
                            if ((state == null ? -1 : ViewabilityWhenMappings.$EnumSwitchMapping$1[state.ordinal()]) == 1) {
                                kind = LifecycleStateKind.HAS_WINDOW_FOCUS;
                            } else {
                                Logger2.reportEvent(new TaggedCallback(state, 1));
                                kind = null;
                            }
                            if (kind != null) {
                                states.add(kind);
                            }
                        }
                    } else {
                        states = null;
                    }
                    // A lifecycle requirement whose states were all unrecognised, or that listed
                    // none, adds no metric.
                    if (states != null && !states.isEmpty()) {
                        metric = new LifecycleRequirement(states);
                    }
                } else if (requirement.hasOverlap()) {
                    OverlapMetric overlap = requirement.getOverlap();
                    OverlapMetric.OverlapScope scope = overlap.getScope();
                    // 0 marks a scope that has no mapping
                    int scopeType = 0;
                    switch (scope) {
                        case VIEW_SIBLINGS:
                            scopeType = 1;
                            break;
                        case ALL_VIEWS:
                            scopeType = 2;
                            break;
                        case WINDOWS:
                            scopeType = 3;
                            break;
                        default:
                            Logger2.reportEvent(new TaggedCallback(scope, 0));
                            break;
                    }
                    if (scopeType != 0) {
                        metric = new OverlapRequirement(scopeType, (float) overlap.getMaxOverlapPercentage());
                    }
                } else {
                    // Reached when the requirement has none of the four kinds set; the requirement
                    // is reported and dropped.
                    Logger2.reportEvent(new DelegatingCallback(requirement, 28));
                }
                if (metric != null) {
                    requirements.add(metric);
                }
            }
            // A rule is always added, even when every requirement was dropped; in that case its
            // list is empty.
            ruleSets.add(new ViewabilityRuleSet(ruleKey, settings, requirements));
        }
        return new ViewabilityConfig(ruleSets);
    }

    public static void logWarning(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    public static void logWarningWithError(String tag, String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            Log.w(tag, formatLogMessage(message, throwable));
        }
    }

    /**
     * Stores x's IEEE bits in the high 32 bits and y's in the low 32. Example: x = 1f (0x3F800000)
     * and y = 2f (0x40000000) give 0x3F80000040000000.
     */
    public static final long packOffsetFloats(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        // The mask is needed because floatToIntBits returns an int that sign-extends when widened.
        // Without it, a negative y would set all 32 high bits and overwrite x.
        long packed = Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
        return packed;
    }

    /**
     * Same layout as packOffsetFloats: width in the high half and height in the low half, with the
     * same mask on the low value.
     */
    public static final long packSizeFloats(float width, float height) {
        long widthBits = Float.floatToIntBits(width);
        long packed = Float.floatToIntBits(height) & 0xffffffffL | widthBits << 32;
        return packed;
    }

    /**
     * Reads the stored counter (0 when absent), writes back the next value and returns the value
     * read. Example: stored 5 returns 5 and stores 6; no stored value returns 0 and stores 1. The
     * read and the write are separate DAO calls.
     */
    public static final int incrementPreferenceCounter(WorkDatabase workDatabase, String key) {
        Long longPreference = workDatabase.preferenceDao().getLongValue(key);
        int current;
        if (longPreference != null) {
            current = (int) longPreference.longValue();
        } else {
            current = 0;
        }
        // When the counter reaches Integer.MAX_VALUE it wraps to 0 instead of overflowing to a
        // negative number.
        int next = current != Integer.MAX_VALUE ? current + 1 : 0;
        androidx.work.impl.model.PreferenceDao preferenceDao = workDatabase.preferenceDao();
        preferenceDao.insertPreference(new androidx.work.impl.model.Preference(key, (long) next));
        return current;
    }

    /**
     * The data extra is added only when non-null, so a receiver sees no "data" key at all rather
     * than a null value. openType and showAlert are always set, and the flags replace any flags
     * already on the intent.
     */
    public static void addLaunchExtras(Intent intent, String data) {
        if (data != null) {
            intent.putExtra("data", data);
        }
        intent.putExtra("openType", "ElroTix");
        intent.putExtra("showAlert", false);
        intent.setFlags(268468224); // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    }

    /**
     * Appends details about the throwable to the message. If any cause in the chain is an
     * UnknownHostException, a short fixed note replaces the stack trace; otherwise the full trace
     * is used, with tabs turned into four spaces. A null throwable or empty details return the
     * message unchanged.
     */
    public static String formatLogMessage(String message, Throwable throwable) {
        String details;
        if (throwable != null) {
            // Walks throwable, then its getCause chain, until a cause is null, which exits the
            // loop. The whole trace is then rendered from the outermost throwable, not from the
            // last cause.
            synchronized (LOG_LOCK) {
                Throwable current = throwable;
                while (true) {
                    if (current == null) {
                        details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    // The check applies at any depth. For example, an IOException caused by an
                    // UnknownHostException still gets the short note.
                    if (current instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    current = current.getCause();
                }
            }
        } else {
            details = null;
        }
        if (!TextUtils.isEmpty(details)) {
            // Each detail line is indented by two spaces. Example: message "fail" with details
            // "A\nB" gives "fail\n  A\n  B\n".
            return new StringBuilder(message).append("\n  ").append(details.replace("\n", "\n  ")).append('\n').toString();
        }
        return message;
    }

    /**
     * Wires a holder, a CompleterFuture that wraps it, and the holder's back-reference to that
     * future before registering the completion callback. The returned future therefore exists even
     * if registration fails.
     */
    public static CompleterFuture asListenableFuture(kotlinx.coroutines.Deferred deferred) {
        CompleterHolder completerHolder = new CompleterHolder();
        completerHolder.future = new CancellationFuture();
        CompleterFuture future = new CompleterFuture(completerHolder);
        completerHolder.completer = future;
        completerHolder.tag = CollectionUtil.class;
        try {
            deferred.invokeOnCompletion(new AppHelperAction(10, completerHolder, deferred));
            // The tag starts as CollectionUtil.class and is replaced by this string only after
            // invokeOnCompletion returns normally.
            completerHolder.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // If registration throws, the exception completes the returned future instead of
            // reaching the caller.
            future.delegate.setException(e);
        }
        return future;
    }

    /**
     * Builds a string of the form "hvc1.<space letter><profile>.<compat flags in hex>.<L or
     * H><level>", then appends each constraint byte as two hex digits. Example: space 0, profile
     * 1, flags 6, low tier, level 93 and constraints {0x90,0,0,0,0,0} give "hvc1.1.6.L93.90".
     * profileSpace must be 0 to 3 to index SUFFIXES.
     */
    public static String buildHevcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        Object[] formatArgs = {SUFFIXES[profileSpace], profileIdc, compatibilityFlags, highTier ? 'H' : 'L', levelIdc};
        String str = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", formatArgs);
        StringBuilder sb = new StringBuilder(str);
        int length = constraintBytes.length;
        // Trailing zero bytes are trimmed first, so only bytes up to the last non-zero one are
        // written. An all-zero or empty array adds no suffix.
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int i = 0; i < length; i++) {
            sb.append(String.format(".%02X", Integer.valueOf(constraintBytes[i])));
        }
        return sb.toString();
    }

    /**
     * Returns three entries: the header unchanged, then two 8-byte longs in native byte order. The
     * first long is the pre-skip, read little-endian from header bytes 10 and 11 and converted
     * from 48 kHz samples to nanoseconds. The second long is the fixed value 80000000.
     */
    public static ArrayList buildOpusHeaders(byte[] header) {
        // Example: bytes 10 and 11 of 0x38 and 0x01 give 312 samples, and 312 × 1000000000 / 48000
        // = 6500000. The header must be at least 12 bytes long.
        long preSkipNanos = ((header[11] & 255) << 8 | header[10] & 255) * 1000000000L / 48000L;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(header);
        byte[] array = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array();
        arrayList.add(array);
        byte[] array2 = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array();
        arrayList.add(array2);
        return arrayList;
    }

    /**
     * Blends color at the given alpha over the background, then places contentColor over that
     * blend. It returns the larger luminance plus 0.05 divided by the smaller luminance plus 0.05,
     * so the result is never below 1.
     */
    public static final float contrastRatio(long color, long contentColor, long backgroundColor, float alpha) {
        long blended = AppUtils3.blendColors(ColorUtils.withAlpha(color, alpha), backgroundColor);
        // ratio of the lighter to the darker luminance, each offset by 0.05
        float lum1 = AppUtils3.getColorLuminance(AppUtils3.blendColors(contentColor, blended)) + 0.05f;
        float lum2 = AppUtils3.getColorLuminance(blended) + 0.05f;
        // Example: luminances 1.0 and 0.0 give 1.05 / 0.05 = 21, and equal luminances give 1.
        return Math.max(lum1, lum2) / Math.min(lum1, lum2);
    }

    /**
     * Always logs at debug level under the fixed tag "DefaultCodec". An UnknownHostException
     * anywhere in the cause chain shortens the output, as in formatLogMessage.
     */
    public static void logCodecError(Exception exception) {
        synchronized (LOG_LOCK) {
            Log.d("DefaultCodec", formatLogMessage("MediaCodec error", exception));
        }
    }

    public static void logDebug(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.d(tag, formatLogMessage(message, null));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            Log.e(tag, formatLogMessage(message, throwable));
        }
    }

    /**
     * Puts a space between the number and its unit in FileSizeFormatter's output. If that output
     * were "12MB", this would give "12 MB". The replacements are case-sensitive because of the
     * false argument.
     */
    public static final String formatByteSize(long bytes) {
        String decimalString = FileSizeFormatter.toDecimalString(bytes);
        String replace = StringComparisons.replace(StringComparisons.replace(StringComparisons.replace(decimalString, "GB", " GB", false), "MB", " MB", false), "KB", " KB", false);
        // The lookbehind matches a final "B" only when a digit comes just before it. "512B"
        // becomes "512 B", while an already spaced "12 MB" is left alone.
        Pattern pattern = Pattern.compile("(?<=\\d)B$");
        String replaceAll = pattern.matcher(replace).replaceAll(" B");
        return replaceAll;
    }

    /**
     * Only ParcelImpl wrappers are unwrapped. Any other parcelable, or null, is reported as
     * invalid, and null is returned if the report call returns.
     */
    public static androidx.versionedparcelable.VersionedParcelable unwrapParcel(Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            return ((ParcelImpl) parcelable).getVersionedParcel();
        }
        ErrorReporter.report("Invalid parcel");
        return null;
    }

    /**
     * Tries to load className and build an explicit intent for it. If loading or class
     * initialisation fails, it logs the stack trace and falls back to the package's launcher
     * intent, which can itself be null.
     */
    public static Intent createLaunchIntent(Activity launchingActivity, String className) {
        Class<?> baseActivityClass = null;
        try {
            baseActivityClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        }
        if (baseActivityClass != null) {
            Intent localIntent = new Intent(launchingActivity, baseActivityClass);
            return localIntent;
        }
        return getLaunchIntent(launchingActivity);
    }

    /**
     * The buffer must sit at position 0 and be array-backed with array offset 0, so decodeWith
     * implementations can index the backing array from 0. This is checked by
     * Preconditions2.checkCondition before delegating.
     */
    public Metadata2 decodeBuffer(TimestampedBuffer input) {
        ByteBuffer byteBuffer = input.data;
        Preconditions2.checkCondition(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeWith(input, byteBuffer);
    }

    /**
     * Subclass hooks that take a record plus an expected and a new value and return a boolean
     * result. Their behaviour is defined only by the implementing class.
     */
    public abstract boolean checkPair(PendingFuture record, Object expected, Object update);

    public abstract boolean checkRecord(PendingFuture record, WaiterNode expected, WaiterNode update);

    public abstract boolean checkTriple(PendingFuture record, ListenerNode expected, ListenerNode update);

    /**
     * Called by decodeBuffer only after its buffer preconditions have been checked, with the same
     * input and its data buffer.
     */
    public abstract Metadata2 decodeWith(TimestampedBuffer input, ByteBuffer buffer);

    public abstract void onMerge(WaiterNode segment, WaiterNode next);

    public abstract void onThreadBound(WaiterNode segment, Thread thread);
}
