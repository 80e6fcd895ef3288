package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A page switch posted to a UseControlDialog's pager (kind 21): shows the page of the step the
 * dialog has reached (stepCount), as when a saved step is restored.
 */
public final class PageSwitcher implements Runnable {
    public final UseControlDialog dialog;
    public final int kind;

    public PageSwitcher(UseControlDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.getBinding().viewPager.setCurrentItem(dialog.stepCount, true);
    }
}
