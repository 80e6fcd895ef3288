package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/** Shared pieces of the loading and collecting code. */
public final class CollectKt {
    /** Runs image load callbacks on the main thread. */
    public static final Executor executor = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private CollectKt() {
    }

    /** The serializer of kClass, or null when it has none. */
    public static KSerializer serializerOrNull(KClass kClass) {
        return SerializersKt.serializerOrNull(kClass);
    }

    /** A cancellation with message, caused by cause when there is one. */
    public static CancellationException createCancellation(String message, Throwable cause) {
        CancellationException cancellation = new CancellationException(message);
        cancellation.initCause(cause);
        return cancellation;
    }
}
