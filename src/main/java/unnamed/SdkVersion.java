/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load, so the read does not fail where
 * that Android class is absent.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class SdkVersion {

    public static final Integer sdkInt;

    static {
        Integer sdk;
        try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = versionClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);
            if (value instanceof Integer) {
                sdk = (Integer) value;
            } else {
                sdk = null;
            }
        } catch (Throwable ignored) {
            sdk = null;
        }
        // Any exception, a non-Integer value, or a value of zero or below leaves sdkInt null.
        sdkInt = (sdk == null || sdk <= 0) ? null : sdk;
    }
}
