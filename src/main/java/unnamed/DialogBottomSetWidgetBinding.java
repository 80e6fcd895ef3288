/*
 * Keeps direct references to the child views of a bottom dialog so callers avoid repeated lookups.
 * inflate builds the dialog_bottom_set_widget layout and looks up each required child by ID in a
 * fixed order. It calls the first constructor only when every lookup succeeds; at the first
 * missing view it logs that ID's resource name and returns null. The other two constructors fill
 * the same fields from widget sets of other types, so several fields are declared as broad View,
 * FrameLayout, ViewGroup or Object types.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.live.wallpaper.theme.background.launcher.free.view.TestResReportView;
import com.themekit.widgets.themes.R;

public final class DialogBottomSetWidgetBinding {
    /**
     * FrameLayout is broad enough to hold the AdNewMediumBannerView of the first two constructors
     * as well as the plain FrameLayout of the third; callers who need banner methods must cast.
     */
    public final FrameLayout adView;
    public final ImageView cancelButton;
    /**
     * favoriteButton, installButton and progressBar are plain Views because the constructors pass
     * ImageViews, Buttons, a Group or a ProgressBar into them.
     */
    public final View favoriteButton;
    public final View installButton;
    public final View progressBar;
    public final TextView progressText;
    /**
     * Object rather than a View type because the third constructor stores a ComponentBuilder here,
     * while the others store an ImageView or a Button; every caller has to cast.
     */
    public final Object reportButton;
    /**
     * Holds a ConstraintLayout when built by inflate but a TextView from the other two
     * constructors.
     */
    public final View resMenu;
    public final View resMenuDivider;
    public final ConstraintLayout rootView;
    /**
     * Receives a TabLayout in the first two constructors and a MaterialCardView in the third;
     * FrameLayout is a common supertype of both.
     */
    public final FrameLayout tabLayout;
    /**
     * A TestResReportView after inflate, a TextView otherwise.
     */
    public final View testView;
    /**
     * ViewGroup covers the ViewPager2 of the first two constructors and the ConstraintLayout of
     * the third.
     */
    public final ViewGroup viewPager;
    // The control use step's names for views the third constructor also puts in installButton,
    // favoriteButton, tabLayout and testView (StepFragment reads both).
    public View autoStartClick;
    /**
     * Like autoStartClick, these stay null unless the third constructor built the binding, so code
     * reading them on an inflate-built binding must handle null.
     */
    public Group autoStartGroup;
    public MaterialCardView cardLayout;
    public TextView tertiaryTitle;

    /**
     * Used by inflate, which has already checked every argument for null.
     */
    public DialogBottomSetWidgetBinding(ConstraintLayout rootView, AdNewMediumBannerView adView, ImageView cancelButton, ImageView favoriteButton, Button installButton, ProgressBar progressBar, ImageView reportButton, ConstraintLayout resMenu, View resMenuDivider, TabLayout tabLayout, TestResReportView testView, TextView progressText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.cancelButton = cancelButton;
        this.favoriteButton = favoriteButton;
        this.installButton = installButton;
        this.progressBar = progressBar;
        this.reportButton = reportButton;
        this.resMenu = resMenu;
        this.resMenuDivider = resMenuDivider;
        this.tabLayout = tabLayout;
        this.testView = testView;
        this.progressText = progressText;
        this.viewPager = viewPager;
    }

    public static DialogBottomSetWidgetBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the returned view is the layout's own root;
        // the success path casts it to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.dialog_bottom_set_widget, (ViewGroup) null, false);
        // id starts as ad_view because that lookup has no else branch: if it fails, control falls
        // straight to the log line with this value. Each later failure overwrites id with the ID
        // it missed. For example, if every view up to report exists but res_menu does not, id
        // becomes R.id.res_menu and the log names that resource.
        int id = R.id.ad_view;
        AdNewMediumBannerView adNewMediumBannerView = (AdNewMediumBannerView) ViewFinder.findChildViewById(R.id.ad_view, inflate);
        if (adNewMediumBannerView != null) {
            // bg_install is only checked for presence and is not kept; a layout without it still
            // fails the whole binding.
            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.bg_install, inflate)) != null) {
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.cancel, inflate);
                if (imageView != null) {
                    ImageView favoriteView = (ImageView) ViewFinder.findChildViewById(R.id.favorite, inflate);
                    if (favoriteView != null) {
                        Button button = (Button) ViewFinder.findChildViewById(R.id.install, inflate);
                        if (button != null) {
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, inflate);
                            if (progressBar != null) {
                                ImageView reportView = (ImageView) ViewFinder.findChildViewById(R.id.report, inflate);
                                if (reportView != null) {
                                    ConstraintLayout resMenu = (ConstraintLayout) ViewFinder.findChildViewById(R.id.res_menu, inflate);
                                    if (resMenu != null) {
                                        View divider = ViewFinder.findChildViewById(R.id.res_menu_divider, inflate);
                                        if (divider != null) {
                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tab, inflate);
                                            if (tabLayout != null) {
                                                TestResReportView testResReportView = (TestResReportView) ViewFinder.findChildViewById(R.id.testView, inflate);
                                                if (testResReportView != null) {
                                                    // title is likewise required but not stored in any
                                                    // field.
                                                    if (((TextView) ViewFinder.findChildViewById(R.id.title, inflate)) != null) {
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_progress, inflate);
                                                        if (textView != null) {
                                                            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.view_pager, inflate);
                                                            if (viewPager != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                return new DialogBottomSetWidgetBinding((ConstraintLayout) inflate, adNewMediumBannerView, imageView, favoriteView, button, progressBar, reportView, resMenu, divider, tabLayout, testResReportView, textView, viewPager);
                                                            } else {
                                                                id = R.id.view_pager;
                                                            }
                                                        } else {
                                                            id = R.id.tv_progress;
                                                        }
                                                    } else {
                                                        id = R.id.title;
                                                    }
                                                } else {
                                                    id = R.id.testView;
                                                }
                                            } else {
                                                id = R.id.tab;
                                            }
                                        } else {
                                            id = R.id.res_menu_divider;
                                        }
                                    } else {
                                        id = R.id.res_menu;
                                    }
                                } else {
                                    id = R.id.report;
                                }
                            } else {
                                id = R.id.progress_bar;
                            }
                        } else {
                            id = R.id.install;
                        }
                    } else {
                        id = R.id.favorite;
                    }
                } else {
                    id = R.id.cancel;
                }
            } else {
                id = R.id.bg_install;
            }
        }
        // Reached only after a failed lookup. getResourceName expands the integer ID to its full
        // resource name for the log, and the null return leaves the caller to handle the failure.
        ErrorLogger.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Maps a different widget set onto the same fields: Buttons go into favoriteButton,
     * progressBar and reportButton, and TextViews go into resMenu, resMenuDivider and testView.
     */
    public DialogBottomSetWidgetBinding(ConstraintLayout constraintLayout, AdNewMediumBannerView adView, Button installButton, TextView progressText, Button favoriteButton, Button progressBar, Button reportButton, ImageView cancelButton, TabLayout tabLayout, TextView resMenu, TextView resMenuDivider, TextView testView, ConstraintLayout rootView, ViewPager2 viewPager) {
        this.adView = adView;
        this.installButton = installButton;
        this.progressText = progressText;
        this.favoriteButton = favoriteButton;
        this.progressBar = progressBar;
        this.reportButton = reportButton;
        this.cancelButton = cancelButton;
        this.tabLayout = tabLayout;
        this.resMenu = resMenu;
        this.resMenuDivider = resMenuDivider;
        this.testView = testView;
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    /**
     * The only path that assigns the non-final fields. Here reportButton receives a
     * ComponentBuilder, and rootView and viewPager both receive ConstraintLayouts.
     */
    public DialogBottomSetWidgetBinding(FrameLayout adView, View installButton, Group favoriteButton, View progressBar, ComponentBuilder reportButton, MaterialCardView tabLayout, ImageView cancelButton, TextView progressText, ConstraintLayout rootView, ConstraintLayout viewPager, TextView resMenu, TextView resMenuDivider, TextView testView) {
        this.adView = adView;
        this.installButton = installButton;
        this.favoriteButton = favoriteButton;
        this.progressBar = progressBar;
        this.reportButton = reportButton;
        this.tabLayout = tabLayout;
        this.cancelButton = cancelButton;
        this.progressText = progressText;
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.resMenu = resMenu;
        this.resMenuDivider = resMenuDivider;
        this.testView = testView;
        this.autoStartClick = installButton;
        this.autoStartGroup = favoriteButton;
        this.cardLayout = tabLayout;
        this.tertiaryTitle = testView;
    }
}
