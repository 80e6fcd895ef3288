// A stand-in for the Facebook SDK's in-app purchase reflection helpers (not the real library): look up
// billing classes and methods by name, and call them; a missing class or method, or a failing call, gives null.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BillingReflection {

    private BillingReflection() {
    }

    public static Class<?> findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... args) {
        try {
            return clazz.getMethod(methodName, args);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static Object invokeMethod(Class<?> clazz, Object obj, Method method, Object... args) {
        if (obj != null) {
            obj = clazz.cast(obj);
        }
        try {
            return method.invoke(obj, args);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }
}
