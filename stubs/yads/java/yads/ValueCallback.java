// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only.
package yads;

/** Takes one value from the SDK. */
public interface ValueCallback {
    void invoke(Object value);
}
