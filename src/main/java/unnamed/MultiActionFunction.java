/*
 * Bundles many single-argument functions into one Function1, with the body chosen by the selector
 * fixed at construction. The cases build a charset request header from quality weights, launch
 * fetch, retry or range steps on a scope, register the JSON element kinds on a serial descriptor
 * builder, format a JSON map entry, show a failure toast, store flags in RateUsDialog statics,
 * read unlock rows from a database and look up a serializer for a class. Each case casts the
 * argument to the type it expects, so a mismatched object raises ClassCastException, which leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.inmobi.media.Ll;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardAdUnlockStatusEntity;
import com.themekit.widgets.themes.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.text.Charsets;

/**
 * The selector is the only state, and a value outside 0 to 28 takes the default serializer lookup.
 */
public final class MultiActionFunction implements Function1 {

    public final int selector;
    public MultiActionFunction(int selector) {
        this.selector = selector;
    }
    /**
     * The first argument is not kept, so this constructor behaves exactly like the one taking only
     * a selector.
     */
    public MultiActionFunction(BaseResourceFragment sourceBriefHandler, int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (selector) {
                case 0: {
                    // The value is cast but not used; the cast still rejects a wrong type before
                    // Unit is returned.
                    AndroidSocket lifecycle = (AndroidSocket) obj;
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineScopeBox scope = (CoroutineScopeBox) obj;
                    ResponseData event = (ResponseData) scope.value;
                    // Weighted charsets become charset-and-weight pairs, ordered by
                    // DateComparator(27), and are listed after the unweighted ones.
                    List sortedQualities = CollectionUtil.sortedWith(new DateComparator(27), (Iterable) CollectionMapsKt.mapToList(event.qualities));
                    Charset defaultCharset = event.defaultCharset;
                    Iterable availableCharsets = event.availableCharsets;
                    ArrayList withoutQuality = new ArrayList();
                    // Charsets that have no entry in the qualities map are collected separately
                    // and listed first, with no q parameter.
                    for (Object element : availableCharsets) {
                        Charset candidate = (Charset) element;
                        if (!event.qualities.containsKey(candidate)) {
                            withoutQuality.add(element);
                        }
                    }
                    List sortedWithout = CollectionUtil.sortedWith(new DateComparator(26), withoutQuality);
                    StringBuilder sb = new StringBuilder();
                    for (Charset charset : (List<Charset>) sortedWithout) {
                        // A comma goes only between entries, so UTF-8 followed by ISO-8859-1 gives
                        // "UTF-8,ISO-8859-1".
                        if (sb.length() <= 0) {
                            sb.append(charset.name());
                        } else {
                            sb.append("," + charset.name());
                        }
                    }
                    Iterator it = sortedQualities.iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        Charset charset = (Charset) pair.getFirst();
                        float floatValue = ((Number) pair.getSecond()).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A weight outside 0 to 1 stops the build: the check call is made and null
                        // is returned in place of Unit.
                        if (!(0.0 <= floatValue && floatValue <= 1.0)) {
                            CoroutineErrors.check("Check failed.");
                            return null;
                        }
                        // Rounds the weight to two decimals: 0.876 becomes roundToInt(87.6) = 88,
                        // then 0.88, which appends "UTF-8;q=0.88".
                        double qvalue = MathUtil.roundToInt(floatValue * 100) / 100.0;
                        sb.append(charset.name() + ";q=" + qvalue);
                    }
                    // When there are no charsets at all, the header falls back to the default
                    // charset's name.
                    if (sb.length() == 0) {
                        sb.append(defaultCharset.name());
                    }
                    String str = sb.toString();
                    // The charset used is the first unweighted one, else the charset of the first
                    // weighted pair, else UTF-8.
                    Charset charset2 = (Charset) CollectionUtil.firstOrNull(sortedWithout);
                    if (charset2 == null) {
                        Pair pairs = (Pair) CollectionUtil.firstOrNull(sortedQualities);
                        charset2 = pairs != null ? (Charset) pairs.getFirst() : null;
                        if (charset2 == null) {
                            charset2 = Charsets.UTF_8;
                        }
                    }
                    // Two steps are launched in order: the header text with the chosen charset,
                    // then one carrying the default charset.
                    scope.launch(AppUtils2.CODE_FOUR, new HeaderValue(str, charset2, null));
                    scope.launch(PackStorageHelper.CHARSET_HEADER_KEY, new CharsetHeader(defaultCharset, null));
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineScopeBox scope = (CoroutineScopeBox) obj;
                    // Cases 2 and 3 launch the same FetchAction on the scope, differing only in
                    // the launch key and the discriminator, 6 or 7.
                    scope.launch(CodecAdapterFactory.typeFive, new FetchAction(scope, null, 6));
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineScopeBox scope = (CoroutineScopeBox) obj;
                    scope.launch(TaskScope.LAUNCH_KEY, new FetchAction(scope, null, 7));
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScopeBox scope = (CoroutineScopeBox) obj;
                    RetryConfig config = (RetryConfig) scope.value;
                    Function3 shouldRetry = config.shouldRetry;
                    // Each of the three required functions must be set; an unset one is reported
                    // by name, and throw null raises a NullPointerException should that call
                    // return.
                    if (shouldRetry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
                        throw null;
                    }
                    Function3 shouldRetryOnException = config.shouldRetryOnException;
                    if (shouldRetryOnException == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException");
                        throw null;
                    }
                    Function2 delayMillis = config.delayMillis;
                    if (delayMillis == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("delayMillis");
                        throw null;
                    }
                    // The hook and the callback are not checked, so a null can reach
                    // RetryExecutor.
                    Function2 retryHook = config.retryHook;
                    int maxAttempts = config.retryAttempts;
                    Function2 retryCallback = config.retryCallback;
                    scope.launch(CodecAdapterFactory.typeFive, new RetryExecutor(shouldRetry, shouldRetryOnException, maxAttempts, delayMillis, retryCallback, scope, retryHook, null));
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineScopeBox scope = (CoroutineScopeBox) obj;
                    RangeHolder holder = (RangeHolder) scope.value;
                    // The bounds are boxed Longs passed on as they are, so any of them may be
                    // null.
                    Long start = holder.start;
                    Long end = holder.end;
                    Long size = holder.length;
                    scope.launch(CodecAdapterFactory.typeFive, new RangeFetchAction(start, end, size, null));
                    return Unit.INSTANCE;
                }
                case 6: {
                    Integer count = (Integer) obj;
                    return Unit.INSTANCE;
                }
                case 7: {
                    ClassSerialDescriptorBuilder schemaBuilder = (ClassSerialDescriptorBuilder) obj;

                    // Registers five elements named after the JSON element kinds, each backed by a
                    // JsonDescriptor from 14 to 18, with no annotations and none optional.
                    DescriptorBuilder descriptor = new DescriptorBuilder(new JsonDescriptor(14));
                    schemaBuilder.element("JsonPrimitive", descriptor, CollectionsKt.emptyList(), false);

                    DescriptorBuilder descriptor2 = new DescriptorBuilder(new JsonDescriptor(15));
                    schemaBuilder.element("JsonNull", descriptor2, CollectionsKt.emptyList(), false);

                    DescriptorBuilder descriptor3 = new DescriptorBuilder(new JsonDescriptor(16));
                    schemaBuilder.element("JsonLiteral", descriptor3, CollectionsKt.emptyList(), false);

                    DescriptorBuilder descriptor4 = new DescriptorBuilder(new JsonDescriptor(17));
                    schemaBuilder.element("JsonObject", descriptor4, CollectionsKt.emptyList(), false);

                    DescriptorBuilder descriptor5 = new DescriptorBuilder(new JsonDescriptor(18));
                    schemaBuilder.element("JsonArray", descriptor5, CollectionsKt.emptyList(), false);

                    return Unit.INSTANCE;
                }
                case 8: {
                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // The key is quoted and escaped, then a colon and the value's toString are
                    // appended: key a with value 1 gives "a":1.
                    StringOpsKt.printQuoted(sb, key);
                    sb.append(':').append(value);
                    String str = sb.toString();
                    return str;
                }
                case 9: {
                    // Cases 9, 10 and 11 are identical, each showing the set_fail message as a
                    // long toast.
                    Context context = (Context) obj;
                    Toast.makeText(context, R.string.set_fail, Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
                case 10: {
                    Context context = (Context) obj;
                    Toast.makeText(context, R.string.set_fail, Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
                case 11: {
                    Context context = (Context) obj;
                    Toast.makeText(context, R.string.set_fail, Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                }
                case 12:
                    return Ll.a((Pair) obj);
                case 13: {
                    // Cases 13 to 22 each store the Boolean in a different static field of
                    // RateUsDialog and return Unit.
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagL = flag;
                    return Unit.INSTANCE;
                }
                case 14: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagM = flag;
                    return Unit.INSTANCE;
                }
                case 15: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagN = flag;
                    return Unit.INSTANCE;
                }
                case 16: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagO = flag;
                    return Unit.INSTANCE;
                }
                case 17: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagP = flag;
                    return Unit.INSTANCE;
                }
                case 18: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagQ = flag;
                    return Unit.INSTANCE;
                }
                case 19: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagR = flag;
                    return Unit.INSTANCE;
                }
                case 20: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagS = flag;
                    return Unit.INSTANCE;
                }
                case 21: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagT = flag;
                    return Unit.INSTANCE;
                }
                case 22: {
                    Boolean flag = (Boolean) obj;
                    RateUsDialog.flagU = flag;
                    return Unit.INSTANCE;
                }
                case 23: {
                    AppDatabase db = (AppDatabase) obj;
                    // Reads every row of rewardad_unlock_status; the column indexes are looked up
                    // once, before stepping through the rows.
                    RowCursor cursor = db.query("\n        SELECT *\n        FROM rewardad_unlock_status\n        ");
                    try {
                        int keyIndex = CursorUtil.columnIndex(cursor, "key");
                        int adLockedIndex = CursorUtil.columnIndex(cursor, "isAdLocked");
                        List arrayList = new ArrayList();
                        while (cursor.step()) {
                            String string = cursor.getString(keyIndex);
                            // The flag is stored as an integer: any nonzero value counts as locked
                            // and 0 as unlocked.
                            boolean isAdLocked = ((int) cursor.getLong(adLockedIndex)) != 0;
                            arrayList.add(new RewardAdUnlockStatusEntity(string, isAdLocked));
                        }
                        // An empty table yields an empty list.
                        return arrayList;
                    } finally {
                        // Closing in finally releases the cursor whether the loop finishes or a
                        // read throws.
                        cursor.close();
                    }
                }
                case 24: {
                    Integer entry1 = (Integer) obj;
                    return Unit.INSTANCE;
                }
                case 25: {
                    Iterable iterable = (Iterable) obj;
                    // Each call returns a fresh iterator over the given iterable.
                    return iterable.iterator();
                }
                case 26:
                    // Case 26 returns its argument unchanged, 27 returns a type test and 28 a null
                    // test, both boxed as Boolean.
                    return obj;
                case 27:
                    return obj instanceof io.bidmachine.analytics.internal.h.a;
                case 28:
                    return obj == null;
                default: {
                    // Uses the serializer found for kClass; with none, an interface gets a
                    // PolymorphicSerializer and anything else yields null.
                    KClass kClass = (KClass) obj;
                    Object result = null;
                    KSerializer serializer = CollectKt.serializerOrNull(kClass);
                    if (serializer != null) {
                        result = serializer;
                    } else if (Intrinsics.getJavaClass(kClass).isInterface()) {
                        result = new PolymorphicSerializer(kClass);
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // The try spans every case, so any throwable escapes unwrapped; sneakyThrow throws
            // before it can return, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at runtime, which lets a checked exception leave
        // a method that declares none.
        throw (T) thrown;
    }
}
