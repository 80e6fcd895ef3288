package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model whose content load reports to an AdLoadListener2 (mode 0); after a load error the
 * listener has RetryCoroutine reload it in the view model's scope.
 */
public abstract class ContentViewModel extends ViewModel {
    /** Starts the content load again. */
    public abstract void reload();
}
