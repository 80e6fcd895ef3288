/*
 * Binds the subscription page's views under a root that is already inflated. bind calls the
 * private constructor, which looks up each view once through find and stores it in a final field.
 * find throws NullPointerException with the missing id's resource name, so a layout that lacks any
 * of these ids fails at bind time, not at first use. The cast in find is unchecked, so a view of
 * the wrong type shows up as a ClassCastException at the field assignment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.themekit.widgets.themes.R;

/**
 * View binding of the subscription page (activity_vip and activity_vip_style2 share these ids).
 */
public final class WallpaperBinding {
    /**
     * Kept exactly as passed to bind; every other field is a descendant found under it.
     */
    public final View root;
    public final ImageView closeButton;
    public final ConstraintLayout lifetimeOption;
    public final ConstraintLayout yearlyOption;
    public final ConstraintLayout monthlyOption;
    public final ConstraintLayout weeklyOption;
    public final ConstraintLayout sixMonthOption;
    public final TextView lifetimePriceText;
    public final TextView yearlyPriceText;
    public final TextView monthlyPriceText;
    public final TextView weeklyPriceText;
    public final TextView sixMonthPriceText;
    public final View lifetimeBadge;
    public final View yearlyBadge;
    public final View monthlyBadge;
    public final View weeklyBadge;
    public final View sixMonthBadge;
    public final View promoView;
    public final ImageView promoImage;
    public final View freeTrialBadge;
    public final TextView privacyText;
    public final TextView termsText;
    public final TextView restoreText;

    private WallpaperBinding(View root) {
        this.root = root;
        closeButton = find(root, R.id.vip_close);
        lifetimeOption = find(root, R.id.vip_option_lifetime);
        yearlyOption = find(root, R.id.vip_option_yearly);
        monthlyOption = find(root, R.id.vip_option_monthly);
        weeklyOption = find(root, R.id.vip_option_weekly);
        sixMonthOption = find(root, R.id.vip_option_six_month);
        lifetimePriceText = find(root, R.id.vip_price_lifetime);
        yearlyPriceText = find(root, R.id.vip_price_yearly);
        monthlyPriceText = find(root, R.id.vip_price_monthly);
        weeklyPriceText = find(root, R.id.vip_price_weekly);
        sixMonthPriceText = find(root, R.id.vip_price_six_month);
        lifetimeBadge = find(root, R.id.vip_badge_lifetime);
        yearlyBadge = find(root, R.id.vip_badge_yearly);
        monthlyBadge = find(root, R.id.vip_badge_monthly);
        weeklyBadge = find(root, R.id.vip_badge_weekly);
        sixMonthBadge = find(root, R.id.vip_badge_six_month);
        promoView = find(root, R.id.vip_promo);
        promoImage = find(root, R.id.vip_promo_image);
        freeTrialBadge = find(root, R.id.vip_free_trial);
        privacyText = find(root, R.id.vip_privacy);
        termsText = find(root, R.id.vip_terms);
        restoreText = find(root, R.id.vip_restore);
    }

    /**
     * Does no inflating, so the caller supplies a root that already holds these ids.
     */
    public static WallpaperBinding bind(View root) {
        return new WallpaperBinding(root);
    }

    /**
     * T is erased, so this cast never fails here; the check happens where the caller stores the
     * result in a typed field.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/entry name. For an id the resources do
            // not know, it throws Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
