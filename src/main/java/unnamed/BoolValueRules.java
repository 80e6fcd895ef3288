package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Local boolean values that win over remote config. None are set in this build, so every key
 * gives null and the remote or default value is used.
 */
public final class BoolValueRules implements Function1<String, Boolean> {
    public static final BoolValueRules INSTANCE = new BoolValueRules();

    @Override
    public Boolean invoke(String key) {
        return null;
    }
}
