// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

/** Hears one SDK event together with the callback that answers it. */
public interface l73 {
    void a(vr event, s05 callback);
}
