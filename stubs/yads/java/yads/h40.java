// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

/** Hears one SDK event together with a payload bound to it beforehand and the callback that answers it. */
public interface h40 {
    void a(Object payload, vr event, s05 callback);
}
