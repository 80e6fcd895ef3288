package unnamed;

import kotlin.jvm.functions.Function1;

/** Writes a URL query pair (a KeyValuePair) as "key=value", or just "key" when it has no value. */
public final class PairFormatter implements Function1 {
    public final int kind;

    public PairFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        KeyValuePair pair = (KeyValuePair) item;
        String key = (String) pair.key;
        return pair.value == null ? key : key + "=" + pair.value;
    }
}
