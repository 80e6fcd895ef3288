// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class a05 {
    /** Reads the value from the bundle; the stand-in SDK stores none, so there is nothing to read. */
    public static wu b(android.os.Bundle bundle) {
        return null;
    }
}
