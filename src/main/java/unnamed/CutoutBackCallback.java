package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;

/** Back on the cutout screen steps back through its panels (BackPressCallback's kind 4). */
public final class CutoutBackCallback extends OnBackPressedCallback {
    public final CutoutActivity activity;

    public CutoutBackCallback(CutoutActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.handleBack();
    }
}
