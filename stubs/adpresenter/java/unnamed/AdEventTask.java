// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: hands an ad event (kind 1 a click, 3 the privacy
// sheet) to the ad on the main thread; the stand-in ad has no listener, so nothing follows.
package unnamed;

public final class AdEventTask implements Runnable {
    public final int kind;
    public final AdHandle ad;
    public final Object info;

    public AdEventTask(int kind, AdHandle ad, Object info) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public void run() {
    }
}
