package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device id the API signs requests with and sends in the user agent: the Android id. */
public final class OffsetUtil {
    private OffsetUtil() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * Runs block's emit of value under newContext without dispatching (countOrElement: the
     * context's thread elements), as kotlinx's flow operators do when a collector switches context.
     */
    public static Object withContextUndispatched(kotlin.coroutines.CoroutineContext newContext, Object value,
            Object countOrElement, CollectorLambda block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) block::emit,
                continuation);
    }
}
