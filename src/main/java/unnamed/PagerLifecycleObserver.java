package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.live.wallpaper.theme.background.launcher.free.ui.NavigatePagerView;

/** The category picker hides the pager strip while it is open; once the picker is gone the strip shows again. */
public final class PagerLifecycleObserver implements DefaultLifecycleObserver {
    public final NavigatePagerView pagerView;

    public PagerLifecycleObserver(NavigatePagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        pagerView.setVisibility(View.VISIBLE);
        owner.getLifecycle().removeObserver(this);
    }
}
