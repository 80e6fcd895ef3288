// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: runs when a page's transition ends; kind 1 ends the
// previous page's disappearance, which then leaves the presenter.
package unnamed;

public final class TransitionEndTask implements Runnable {
    public final AdPresenter presenter;
    public final AdPage page;
    public final int kind;

    public TransitionEndTask(AdPresenter presenter, AdPage page, int kind) {
        this.presenter = presenter;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && presenter.previous == page) {
            page.setLeaving(false);
            presenter.previous = null;
        }
    }
}
