package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Local string values that win over remote config. None are set in this build, so every key
 * gives null and the remote or default value is used.
 */
public final class StringValueRules implements Function1<String, String> {
    public static final StringValueRules INSTANCE = new StringValueRules();

    @Override
    public String invoke(String key) {
        return null;
    }
}
