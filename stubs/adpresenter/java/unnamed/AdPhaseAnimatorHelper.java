// A stand-in for an ad SDK internal class, not the real library: what an element's animator needs
// of its config.
package unnamed;

public class AdPhaseAnimatorHelper {
    public final AdElementConfig config;
    public final boolean flag;

    public AdPhaseAnimatorHelper(AdElementConfig config, boolean flag) {
        this.config = config;
        this.flag = flag;
    }
}
