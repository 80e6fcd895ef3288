// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class tk implements u43 {
    public void a(t43 p0, android.media.MediaCodec p1, long p2, long p3) {
    }
}
