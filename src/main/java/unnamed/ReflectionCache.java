package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    /**
     * Evaluated once at class load. It is true only on API 27 and above.
     */
    public static final boolean isSupported = Build.VERSION.SDK_INT >= 27;
    public static boolean initialized = false;
    public static Method method;
    /** android.os.SystemProperties and its getBoolean, looked up once for the debug.layout check. */
    public static Class<?> systemPropertiesClass;
    public static Method getBooleanMethod;
}
