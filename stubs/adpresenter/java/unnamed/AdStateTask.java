// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: hands a state change (0 shown, 2 hidden) to the ad on
// the main thread; the stand-in ad has no listener, so nothing follows.
package unnamed;

public final class AdStateTask implements Runnable {
    public final AdHandle ad;
    public final int state;

    public AdStateTask(AdHandle ad, int state) {
        this.ad = ad;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
