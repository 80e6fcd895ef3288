package unnamed;

import kotlin.jvm.functions.Function1;

/** Looks a key up in a set of rules; null where no rule gives a value. */
public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    public static Object resolve(String key, Function1 rules) {
        return rules.invoke(key);
    }
}
