// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class bd1 {
    /** The SDK's check on a list; the stand-in SDK holds no data to check against, so it never passes. */
    public static boolean a(java.util.List list) {
        return false;
    }
}
