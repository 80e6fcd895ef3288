/*
 * A single ViewPager2 page-change callback whose behaviour is chosen by kind, routing page events
 * to the target it was built with. Kinds 0 to 4, 7 and 8, and any other value not listed, update
 * an activity, fragment or dialog when a page is selected. Kind 5 holds a list of callbacks and
 * passes every event on to each of them. Kind 6 calls onPageChanged(false) on a PagerStateObserver
 * for selection and scroll-state changes. Scrolling is overridden only for kind 5; for events a
 * kind does not handle, the base class implementation runs.
 */
package unnamed;

import android.view.View;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo;
import com.live.wallpaper.theme.background.launcher.free.view.GradientBackgroundTextView;
import com.live.wallpaper.theme.background.launcher.free.view.ProgressImageView;
import com.obtetix.lib.pag.PagAnimationView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class PageChangeRouter extends ViewPager2.OnPageChangeCallback {
    /**
     * Chooses the branch in every callback; target's runtime type must match what that branch
     * casts it to, or a ClassCastException is thrown on the first event.
     */
    public final int kind;
    public final Object target;

    /**
     * target is stored untyped and cast on each event according to kind.
     */
    public PageChangeRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 5:
                // If a callback adds or removes entries in this list during the loop, the iterator
                // throws ConcurrentModificationException; it is reported and the remaining
                // callbacks miss this event.
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    FlowDebugUtils.reportError("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            case 6:
                ((PagerStateObserver) this.target).onPageChanged(false);
                return;
            default:
                super.onPageScrollStateChanged(i);
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.kind) {
            case 5:
                try {
                    // Each callback gets the same position, offset fraction and pixel offset.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        // A change to the list during this loop is caught and reported in the same
                        // way as for scroll-state changes.
                        callback.onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    FlowDebugUtils.reportError("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            default:
                super.onPageScrolled(i, f, i2);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                MyThemeActivity myThemeActivity = (MyThemeActivity) this.target;
                super.onPageSelected(position);
                // Positions outside the adapter's page count are ignored, and currentPage keeps
                // its old value.
                if (position >= 0 && position < myThemeActivity.getPagerAdapter().pages.count()) {
                    myThemeActivity.currentPage = position;
                    // The fragment is looked up with the position just stored; a null result
                    // leaves both views as they were.
                    BillListFragment billListFragment = (BillListFragment) myThemeActivity.getPagerAdapter().fragments.get(myThemeActivity.currentPage);
                    if (billListFragment != null) {
                        // Delete mode shows the done text and hides the edit icon, and the reverse
                        // otherwise.
                        boolean z = billListFragment.getPanelState() == ChooserMode.DELETE;
                        myThemeActivity.getBinding().editIcon.setVisibility(!z ? View.VISIBLE : View.GONE);
                        myThemeActivity.getBinding().doneText.setVisibility(z ? View.VISIBLE : View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onPageSelected(position);
                ThemeTabFragment themeTabFragment = (ThemeTabFragment) this.target;
                List categorys = themeTabFragment.listData;
                // A null list or an out-of-range position skips both logging and refresh.
                if (categorys != null && categorys.size() > position && position >= 0) {
                    List categoryList = themeTabFragment.listData;
                    categoryList.getClass();
                    String key = ((CategoryInfo) categoryList.get(position)).getKey();
                    String pre = "";
                    // Only tab types with ordinal 11, 12, 13, 14 or 19 get an event prefix; any
                    // other type leaves it empty, and nothing is logged or refreshed.
                    switch (themeTabFragment.getTabType().ordinal()) {
                        case 11:
                            pre = "A_T_List";
                            break;
                        case 12:
                            pre = "A_St_Wa_List";
                            break;
                        case 13:
                            pre = "A_I_List";
                            break;
                        case 14:
                            pre = "A_Wi_List";
                            break;
                        case 19:
                            pre = "A_Co_List";
                            break;
                        default:
                            break;
                    }
                    if (!StringUtils.isBlank(pre)) {
                        // For ordinal 13 the event name is A_I_List_Category_onClick, and the
                        // bundle holds the selected category key.
                        String q = pre.concat("_Category_onClick");
                        Bundle bundle = new Bundle();
                        bundle.putString("category_key", key);
                        AnalyticsLogger.logEvent(bundle, q);
                        // While initialLoad is true the fragment is not refreshed and the flag is
                        // only cleared, so refresh happens from the next logged selection onward.
                        if (!themeTabFragment.getInitialLoad()) {
                            themeTabFragment.onRefreshed();
                        }
                        themeTabFragment.setInitialLoad(false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onPageSelected(position);
                ((PagedPreview) this.target).currentPosition = position;
                return;
            case 3:
                super.onPageSelected(position);
                ((WidgetInstallDialog) this.target).setPosition(position);
                return;
            case 4:
                super.onPageSelected(position);
                UseControlDialog dialog = (UseControlDialog) this.target;
                ControlGuidePagerAdapter adapter = dialog.adapter;
                if (adapter == null) {
                    // adapter must be set before any page change; otherwise this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A single-item guide always keeps pageIndex at 0 and does not move the pager.
                if (adapter.items.size() == 1) {
                    dialog.pageIndex = 0;
                    return;
                } else if (position < dialog.stepCount) {
                    dialog.getBinding().viewPager.setCurrentItem(dialog.pageIndex, true);
                    return;
                } else {
                    // Reaching a new furthest position records it. Position 1 moves to step 1,
                    // fills the progress view and hides the animation, while any other new
                    // position resets to step 0; both paths lock swiping and disable the confirm
                    // button.
                    dialog.stepCount = position;
                    if (position == 1) {
                        dialog.pageIndex = 1;
                        UseControlDialog.updateNumberSelection(dialog, 1);
                        ProgressImageView.animateProgress(dialog.getBinding().progressView, 1.0f, true, 12);
                        dialog.getBinding().viewPager.setUserInputEnabled(false);
                        dialog.getBinding().pagAnimation.setVisibility(View.GONE);
                        dialog.getBinding().confirmButton.setEnabled(false);
                        return;
                    }
                    dialog.pageIndex = 0;
                    UseControlDialog.updateNumberSelection(dialog, 0);
                    dialog.getBinding().viewPager.setUserInputEnabled(false);
                    dialog.getBinding().confirmButton.setEnabled(false);
                    return;
                }
            case 5:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    FlowDebugUtils.reportError("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                    return;
                }
            case 6:
                ((PagerStateObserver) this.target).onPageChanged(false);
                return;
            case 7:
                ThemeInstallActivity themeInstallActivity = (ThemeInstallActivity) this.target;
                super.onPageSelected(position);
                // The page value is cast to ContentType, so every page entry must hold one.
                if (position >= 0 && position < themeInstallActivity.getTabAdapter().tabs.size()) {
                    // The pair's first element holds the tab's type, and getClass() below rejects
                    // a null one.
                    ContentType absType = (ContentType) themeInstallActivity.getTabAdapter().tabs.get(position).first;
                    absType.getClass();
                    // Both fields are stored before refreshSelection and updateViews run, so those
                    // calls see the new tab.
                    themeInstallActivity.selectedType = absType;
                    themeInstallActivity.selectedPosition = position;
                    themeInstallActivity.refreshSelection();
                    themeInstallActivity.updateViews();
                    return;
                }
                return;
            case 8:
                super.onPageSelected(position);
                WallpaperFragment wallpaperFragment = (WallpaperFragment) this.target;
                List categorys2 = wallpaperFragment.getFragments();
                // A null list or an out-of-range position logs nothing.
                if (categorys2 != null && categorys2.size() > position && position >= 0) {
                    List categoryList2 = wallpaperFragment.getFragments();
                    categoryList2.getClass();
                    String key2 = ((CategoryInfo) categoryList2.get(position)).getKey();
                    String pre2 = "";
                    // Only wallpaper type ordinals 12, still, and 15, live, give a prefix; any
                    // other type logs nothing.
                    switch (wallpaperFragment.getWallpaperType().ordinal()) {
                        case 12:
                            pre2 = "still";
                            break;
                        case 15:
                            pre2 = "live";
                            break;
                        default:
                            break;
                    }
                    if (!StringUtils.isBlank(pre2)) {
                        // Logs A_Wa_List_Category_onClick with the category key and the type, for
                        // example type live for ordinal 15.
                        AnalyticsLogger.logEvent("category_key", key2, "type", pre2, "A_Wa_List_Category_onClick");
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onPageSelected(position);
                WidgetInstallActivity widgetInstallActivity = (WidgetInstallActivity) this.target;
                // The size counts from 1: position 0 gives size 1, and it is updated only while
                // several sizes are shown.
                if (widgetInstallActivity.getMultipleSizeDisplay()) {
                    widgetInstallActivity.setSize(position + 1);
                    return;
                }
                return;
        }
    }

    /**
     * Creates the kind 5 dispatcher with an empty callback list of initial capacity 3.
     */
    public PageChangeRouter() {
        this.kind = 5;
        this.target = new ArrayList(3);
    }
}
