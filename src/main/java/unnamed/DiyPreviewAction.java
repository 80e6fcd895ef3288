package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The DIY control preview's actions by kind. 0: the use-control dialog's apply, once the control
 * centre is enabled: the control is applied. 1: the remove-watermark ad was watched: the watermark
 * is removed by ad and the buttons work again.
 */
public final class DiyPreviewAction implements Function0 {
    public final DiyControlPreviewActivity activity;
    public final int kind;

    public DiyPreviewAction(DiyControlPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.applyControl();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            activity.removedByAd = true;
            activity.setButtonsEnabled(true);
        }
        activity.updateWatermarkViews();
        return Unit.INSTANCE;
    }
}
