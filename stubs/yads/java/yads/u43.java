// Stand-in for Yandex Mobile Ads SDK internals (not the real library): only the type is used.
package yads;

/** The SDK's codec wrapper that frame-rendered events are reported to. */
public interface u43 {
}
