// Stand-in for a BidMachine SDK internal (not the real library): an ad's view and the process
// callback its ad reports through; with no SDK the view has no click handling to reset.
package unnamed;

import io.bidmachine.AdProcessCallback;

public class AdProcessView {
    private final AdProcessCallback adProcessCallback;

    public AdProcessView(AdProcessCallback adProcessCallback) {
        this.adProcessCallback = adProcessCallback;
    }

    public AdProcessCallback getAdProcessCallback() {
        return adProcessCallback;
    }

    /** The view's click has been handled. */
    public static void onClickProcessed(AdProcessView view) {
    }
}
