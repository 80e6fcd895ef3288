// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

/** The callback an SDK event is answered through; callers only hand it on. */
public interface s05 {
}
