// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would fill it is absent, so nothing is stored under any key.
package yads;

public class KeyedProvider {
    public static Object provideByKey(yads.KeyedProvider p0, String key) {
        return null;
    }

    public static Object fetchByKey(yads.KeyedProvider p0, String key) {
        return null;
    }
}
