/*
 * Static forwarders that take the same arguments as the library functions. The exception is
 * getOrImplicitDefaultNullable, which takes the key before the map and swaps them on the call.
 */
package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The Kotlin runtime checks the code calls, under one name: each delegates to the Kotlin library.
 */
public class Intrinsics {
    /**
     * Protected rather than private, so only subclasses and classes in this package can create it.
     */
    protected Intrinsics() {
    }

    /**
     * Throws the exception held by a failed kotlin.Result value, and returns normally for a
     * success.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static <T> Class<T> getJavaClass(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Object getOrImplicitDefaultNullable(Object key, Map map) {
        return MapsKt.getOrImplicitDefaultNullable(map, key);
    }
}
