/*
 * Holds typed references to the views of the activity_icon_install layout so callers reach them
 * through fields instead of repeated lookups. inflate builds the layout with no parent and looks
 * up each required child by ID in a fixed order. Once every lookup succeeds, it passes the views
 * to the constructor at the bottom of the class. If any lookup comes back null, it logs the
 * resource name of that ID and returns null instead of a binding. The three constructors do
 * nothing but assign arguments to fields, which are declared as View or ViewGroup so that
 * constructors taking different concrete view classes can fill the same fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.live.wallpaper.theme.background.launcher.free.view.TestResReportView;
import com.obtetix.lib.pag.PagAnimationImageView;
import com.obtetix.lib.pag.PagAnimationView;
import com.elbelix.plugin.views.RoundedCornerImageView;
import com.themekit.widgets.themes.R;

public final class ActivityIconInstallBinding {
    /**
     * The root of the layout; inflate supplies the view it inflated, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * Declared as ViewGroup because the constructors pass either a FrameLayout or a
     * ConstraintLayout here.
     */
    public final ViewGroup bottomLayout;
    public final Button bigBtnAction;
    public final TextView bigTvAction;
    /**
     * Like the other View-typed fields, this one holds different classes depending on the
     * constructor: an ImageView from the first two and a FrameLayout from inflate. Code reading it
     * has to check the type before casting.
     */
    public final View coinContainer;
    public final TextView coins;
    public final View adView;
    public final ImageView back;
    public final Button btnAction;
    /**
     * Filled with a RecyclerView, a RelativeLayout or a Button depending on which constructor
     * built the binding.
     */
    public final View btnApplyInline;
    public final View btnVip;
    public final ImageView guide;
    public final View testView;
    public final TextView title;
    public final View tvAction;
    public final View tvApplyInline;
    public final View fragmentContainer;
    public final View tvVip;
    /**
     * Holds an AdSmallBannerView from the first constructor and a ConstraintLayout from the other
     * two.
     */
    public final ViewGroup unlockContainer;

    /**
     * Takes views in a different order and with different classes from the ones inflate finds, for
     * example adView as a ProgressBar and btnApplyInline as a RecyclerView; rootView is taken from
     * its own argument.
     */
    public ActivityIconInstallBinding(ConstraintLayout layout, AdSmallBannerView unlockContainer, ImageView back, Button bigBtnAction, Button btnAction, ImageView guide, FrameLayout bottomLayout, TextView bigTvAction, RecyclerView btnApplyInline, ProgressBar adView, ImageView btnVip, ImageView coinContainer, ImageView fragmentContainer, FrameLayout testView, ImageView tvAction, TextView coins, ConstraintLayout rootView, TextView title, TextView tvApplyInline, TextView tvVip) {
        this.unlockContainer = unlockContainer;
        this.back = back;
        this.bigBtnAction = bigBtnAction;
        this.btnAction = btnAction;
        this.guide = guide;
        this.bottomLayout = bottomLayout;
        this.bigTvAction = bigTvAction;
        this.btnApplyInline = btnApplyInline;
        this.adView = adView;
        this.btnVip = btnVip;
        this.coinContainer = coinContainer;
        this.fragmentContainer = fragmentContainer;
        this.testView = testView;
        this.tvAction = tvAction;
        this.coins = coins;
        this.rootView = rootView;
        this.title = title;
        this.tvApplyInline = tvApplyInline;
        this.tvVip = tvVip;
    }

    /**
     * Takes nineteen views with yet another set of classes, such as tvVip as a Toolbar and
     * testView as a PagAnimationImageView; inflate does not call this one.
     */
    public ActivityIconInstallBinding(ConstraintLayout rootView, ConstraintLayout unlockContainer, RelativeLayout btnApplyInline, AdNewMediumBannerView adView, TextView bigTvAction, ImageView back, Button bigBtnAction, Button btnAction, ImageView guide, ImageView btnVip, ImageView coinContainer, PagAnimationImageView testView, PagAnimationView tvAction, RoundedCornerImageView tvApplyInline, ImageView fragmentContainer, Toolbar tvVip, TextView coins, TextView title, ConstraintLayout bottomLayout) {
        this.rootView = rootView;
        this.unlockContainer = unlockContainer;
        this.btnApplyInline = btnApplyInline;
        this.adView = adView;
        this.bigTvAction = bigTvAction;
        this.back = back;
        this.bigBtnAction = bigBtnAction;
        this.btnAction = btnAction;
        this.guide = guide;
        this.btnVip = btnVip;
        this.coinContainer = coinContainer;
        this.testView = testView;
        this.tvAction = tvAction;
        this.tvApplyInline = tvApplyInline;
        this.fragmentContainer = fragmentContainer;
        this.tvVip = tvVip;
        this.coins = coins;
        this.title = title;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Returns a binding holding the root plus eighteen children, or null after logging when any
     * one of them is missing. The root is not attached to any window.
     */
    public static ActivityIconInstallBinding inflate(LayoutInflater layoutInflater) {
       // Inflating with a null parent and attachToRoot false leaves the root's layout parameters
       // unresolved against any container. The caller attaches rootView itself, for example
       // through setContentView.
       View rootView = layoutInflater.inflate(R.layout.activity_icon_install, (ViewGroup) null, false);
       // resId is reassigned just before each lookup, so when the chain stops at a null result it
       // still holds the ID that failed. For example, if back is missing, resId is R.id.back when
       // control reaches the logging step.
       int resId = R.id.ad_view;
       // Each cast assumes the layout declares that ID with a compatible class; a mismatch throws
       // ClassCastException rather than returning null.
       AdNewMediumBannerView adView = (AdNewMediumBannerView) ViewFinder.findChildViewById(R.id.ad_view, rootView);
       if (adView != null) {
          resId = R.id.back;
          ImageView back = (ImageView) ViewFinder.findChildViewById(R.id.back, rootView);
          if (back != null) {
             resId = R.id.big_btn_action;
             Button bigBtnAction = (Button) ViewFinder.findChildViewById(R.id.big_btn_action, rootView);
             if (bigBtnAction != null) {
                resId = R.id.big_tv_action;
                TextView bigTvAction = (TextView) ViewFinder.findChildViewById(R.id.big_tv_action, rootView);
                if (bigTvAction != null) {
                   resId = R.id.bottom_layout;
                   FrameLayout bottomLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.bottom_layout, rootView);
                   if (bottomLayout != null) {
                      resId = R.id.btn_action;
                      Button btnAction = (Button) ViewFinder.findChildViewById(R.id.btn_action, rootView);
                      if (btnAction != null) {
                         resId = R.id.btn_apply_inline;
                         Button btnApplyInline = (Button) ViewFinder.findChildViewById(R.id.btn_apply_inline, rootView);
                         if (btnApplyInline != null) {
                            resId = R.id.btn_vip;
                            Button btnVip = (Button) ViewFinder.findChildViewById(R.id.btn_vip, rootView);
                            if (btnVip != null) {
                               resId = R.id.coin_container;
                               FrameLayout coinContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.coin_container, rootView);
                               if (coinContainer != null) {
                                  resId = R.id.coins;
                                  TextView coins = (TextView) ViewFinder.findChildViewById(R.id.coins, rootView);
                                  if (coins != null) {
                                     resId = R.id.fragment_container;
                                     FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_container, rootView);
                                     if (fragmentContainer != null) {
                                        resId = R.id.guide;
                                        ImageView guide = (ImageView) ViewFinder.findChildViewById(R.id.guide, rootView);
                                        if (guide != null) {
                                           resId = R.id.testView;
                                           // The TestResReportView found here is stored in the
                                           // View-typed testView field.
                                           TestResReportView testViewObj = (TestResReportView) ViewFinder.findChildViewById(R.id.testView, rootView);
                                           if (testViewObj != null) {
                                              resId = R.id.title;
                                              TextView title = (TextView) ViewFinder.findChildViewById(R.id.title, rootView);
                                              if (title != null) {
                                                 resId = R.id.tv_action;
                                                 TextView tvAction = (TextView) ViewFinder.findChildViewById(R.id.tv_action, rootView);
                                                 if (tvAction != null) {
                                                    resId = R.id.tv_apply_inline;
                                                    TextView tvApplyInline = (TextView) ViewFinder.findChildViewById(R.id.tv_apply_inline, rootView);
                                                    if (tvApplyInline != null) {
                                                       resId = R.id.tv_vip;
                                                       TextView tvVip = (TextView) ViewFinder.findChildViewById(R.id.tv_vip, rootView);
                                                       if (tvVip != null) {
                                                          resId = R.id.unlock_container;
                                                          ConstraintLayout unlockContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.unlock_container, rootView);
                                                          if (unlockContainer != null) {
                                                             // The root cast to ConstraintLayout depends on the
                                                             // layout's top element. The argument order matches
                                                             // the constructor at the end of the class.
                                                             return new ActivityIconInstallBinding((ConstraintLayout) rootView, adView, back, bigBtnAction, bigTvAction, bottomLayout, btnAction, btnApplyInline, btnVip, coinContainer, coins, fragmentContainer, guide, testViewObj, title, tvAction, tvApplyInline, tvVip, unlockContainer);
                                                          }
                                                       }
                                                    }
                                                 }
                                              }
                                           }
                                        }
                                     }
                                  }
                               }
                            }
                         }
                      }
                   }
                }
             }
          }
       }
       // getResourceName gives the full package:type/entry name, so the log identifies the view;
       // when the title lookup fails, the name ends in id/title.
       String missingId = rootView.getResources().getResourceName(resId);
       // Nothing is thrown, so callers get null and must check for it before reading any field.
       ErrorLogger.logError("Missing required view with ID: ".concat(missingId));
       return null;
    }

    /**
     * The constructor inflate uses. Its parameters follow the lookup order, which is alphabetical
     * by ID after the root: ad_view first, unlock_container last.
     */
    public ActivityIconInstallBinding(ConstraintLayout rootView, AdNewMediumBannerView adView, ImageView back, Button bigBtnAction, TextView bigTvAction, FrameLayout bottomLayout, Button btnAction, Button btnApplyInline, Button btnVip, FrameLayout coinContainer, TextView coins, FrameLayout fragmentContainer, ImageView guide, TestResReportView testView, TextView title, TextView tvAction, TextView tvApplyInline, TextView tvVip, ConstraintLayout unlockContainer) {
        this.rootView = rootView;
        this.adView = adView;
        this.back = back;
        this.bigBtnAction = bigBtnAction;
        this.bigTvAction = bigTvAction;
        this.bottomLayout = bottomLayout;
        this.btnAction = btnAction;
        this.btnApplyInline = btnApplyInline;
        this.btnVip = btnVip;
        this.coinContainer = coinContainer;
        this.coins = coins;
        this.fragmentContainer = fragmentContainer;
        this.guide = guide;
        this.testView = testView;
        this.title = title;
        this.tvAction = tvAction;
        this.tvApplyInline = tvApplyInline;
        this.tvVip = tvVip;
        this.unlockContainer = unlockContainer;
    }
}
