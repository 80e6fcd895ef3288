// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class MessageHub {
    public static void forward(MessageHub hub, String tag, String message) {
    }

    public static void forwardAlternate(MessageHub hub, String tag, String message) {
    }
}
