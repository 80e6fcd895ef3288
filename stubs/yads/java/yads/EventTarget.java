// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only.
package yads;

/** Where the SDK's keyed events go. */
public class EventTarget {
}
