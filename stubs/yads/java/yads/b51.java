// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class b51 {
    public static Object a(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    /** The SDK's checks on a number or a list; the stand-in SDK holds no data to check against, so none passes. */
    public static boolean a(double value) {
        return false;
    }

    public static boolean a(long value) {
        return false;
    }

    public static boolean b(long value) {
        return false;
    }

    public static boolean c(long value) {
        return false;
    }

    public static boolean a(java.util.List list) {
        return false;
    }
}
