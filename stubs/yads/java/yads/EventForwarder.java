// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

public class EventForwarder {
    public static void dispatchKey(EventSource source, String key, EventTarget target) {
    }

    public static void forwardKey(EventSource source, String key, EventTarget target) {
    }
}
