package unnamed;

import kotlin.jvm.functions.Function1;

/** Looks a key up in a set of rules; null where no rule gives a value. */
public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    public static Object resolve(String key, Function1 rules) {
        return rules.invoke(key);
    }

    /** The context's thread-context elements (a count or the one element), set while code runs undispatched in it. */
    public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
