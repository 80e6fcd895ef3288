// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: one page of a presented ad.
package unnamed;

import android.view.View;

public class AdPage {
    public final View view;
    public boolean leaving;

    public AdPage(View view) {
        this.view = view;
    }

    public View view() {
        return view;
    }

    public void setLeaving(boolean leaving) {
        this.leaving = leaving;
    }
}
