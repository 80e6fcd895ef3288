/*
 * Holds the widget install screen's views as final fields, filled by a caller that has already
 * found them. It looks nothing up and checks nothing, so a null passed in stays null in the field.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_widget_install: the size pages and their tabs, the unlock and install
 * buttons, and the banner.
 */
public final class ActivityWidgetInstallBinding {
    public final ConstraintLayout root;
    public final AdNewMediumBannerView adView;
    /**
     * Each action Button has a TextView partner kept in its own field: bigBtnAction/bigTvAction,
     * btnAction/tvAction, btnApplyInline/tvApplyInline and btnVip/tvVip.
     */
    public final Button bigBtnAction;
    public final TextView bigTvAction;
    public final Button btnAction;
    public final Button btnApplyInline;
    public final Button btnVip;
    public final ImageView close;
    public final TabLayout tab;
    public final TextView tvAction;
    public final TextView tvApplyInline;
    public final TextView tvVip;
    public final ConstraintLayout unlockContainer;
    public final ViewPager2 viewPager;

    /**
     * Parameters are assigned in the order of the fields. There are four Buttons and four
     * TextViews in a row, so swapped arguments still compile but wire a label or button to the
     * wrong action.
     */
    public ActivityWidgetInstallBinding(ConstraintLayout root, AdNewMediumBannerView adView, Button bigBtnAction,
                                        TextView bigTvAction, Button btnAction, Button btnApplyInline, Button btnVip,
                                        ImageView close, TabLayout tab, TextView tvAction, TextView tvApplyInline,
                                        TextView tvVip, ConstraintLayout unlockContainer, ViewPager2 viewPager) {
        this.root = root;
        this.adView = adView;
        this.bigBtnAction = bigBtnAction;
        this.bigTvAction = bigTvAction;
        this.btnAction = btnAction;
        this.btnApplyInline = btnApplyInline;
        this.btnVip = btnVip;
        this.close = close;
        this.tab = tab;
        this.tvAction = tvAction;
        this.tvApplyInline = tvApplyInline;
        this.tvVip = tvVip;
        this.unlockContainer = unlockContainer;
        this.viewPager = viewPager;
    }
}
