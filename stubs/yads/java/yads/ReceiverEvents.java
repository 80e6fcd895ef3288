// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class ReceiverEvents {
    public static void forwardEvent(ViewHost view, EventReceiver receiver, ReceiverEvent event) {
    }

    public static void relayEvent(ViewHost view, EventReceiver receiver, ReceiverEvent event) {
    }

    public static void passEvent(ViewHost view, EventReceiver receiver, ReceiverEvent event) {
    }

    public static void sendEvent(ViewHost view, EventReceiver receiver, ReceiverEvent event) {
    }
}
