// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class yz2 {
    public static void a(java.util.concurrent.CopyOnWriteArraySet listeners, int index, vz2 value) {
    }
}
