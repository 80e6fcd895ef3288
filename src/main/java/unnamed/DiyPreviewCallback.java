/*
 * Callback for the DIY control preview screen in which mode chooses the reaction. Mode 0 takes a
 * VIP flag and shows or hides the ad area. Any other mode takes an unlock-status record and sets
 * removedByAd. Both paths store the value on the activity, call updateWatermarkViews so the
 * watermark matches the new state, and return Unit.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiyPreviewCallback implements Function1 {
    public final int mode;
    public final DiyControlPreviewActivity activity;

    public DiyPreviewCallback(DiyControlPreviewActivity diyControlPreviewActivity, int i) {
        this.mode = i;
        this.activity = diyControlPreviewActivity;
    }

    @Override  // Function1
    public final Object invoke(Object obj) {
        DiyControlPreviewActivity diyControlPreviewActivity = this.activity;

        // 0 is View.VISIBLE, which is used for users who are not VIP.
        int visible = 0;

        switch (this.mode) {
            case 0:
                // The argument must be a non-null Boolean, because a null value would throw when
                // it is unboxed below.
                Boolean bool = (Boolean) obj;
                diyControlPreviewActivity.isVip = bool;

                ActivityDiyControlPreviewBinding binding = diyControlPreviewActivity.binding;
                if (binding != null) {
                    // 8 is View.GONE, so VIP users have the ad container hidden and everyone else
                    // sees it.
                    binding.adContainer.setVisibility(bool.booleanValue() ? 8 : visible);
                    if (bool.booleanValue()) {
                        binding.adView.b();
                    }
                    diyControlPreviewActivity.updateWatermarkViews();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }

                return Unit.INSTANCE;
            default:
                ResourceUnlockStatusEntity entity = (ResourceUnlockStatusEntity) obj;

                // Any non-null entity counts as unlocked. A null argument means there is no unlock
                // record, so removedByAd becomes false.
                diyControlPreviewActivity.removedByAd = entity != null;

                diyControlPreviewActivity.updateWatermarkViews();
                return Unit.INSTANCE;
            }
    }
}
