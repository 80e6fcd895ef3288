// A stand-in for an ad SDK internal class, not the real library: one element of an ad to animate,
// its config and whether it animates.
package unnamed;

public class AdElementSpec {
    public final AdElementConfig config;
    public final boolean animated;

    public AdElementSpec(AdElementConfig config, boolean animated) {
        this.config = config;
        this.animated = animated;
    }
}
