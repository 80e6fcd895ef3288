// Stand-in for the Bigo Ads SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package sg.bigo.ads.api;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
