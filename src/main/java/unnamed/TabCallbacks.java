/*
 * Routes TabLayout selection events to one owner object, choosing what to do by variant. Selecting
 * a tab either switches the title views inside its custom view, forwards the tab position to a
 * fragment, activity or pager, or updates colors and scrolling. Unselecting mostly undoes the
 * visual part and moves nothing. Reselecting does nothing for any variant.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity;
import com.themekit.widgets.themes.R;

/**
 * One listener serves several screens. The owner must match the variant: 0 MyThemeActivity, 1
 * DiyControlFragment, 2 DiyStatusBarActivity, 3 ViewPager, 4 ViewPager2, any other value
 * WallpaperStatusBarInstallActivity. A mismatched owner fails with ClassCastException on the first
 * callback.
 */
public final class TabCallbacks implements TabLayout.OnTabSelectedListener {
    /**
     * Chosen at construction and never changed; it fixes how owner is cast in each callback.
     */
    public final int variant;
    public final Object owner;

    /**
     * The owner comes first and the variant second.
     */
    public TabCallbacks(Object owner, int id) {
        this.variant = id;
        this.owner = owner;
    }

    // Unused no-op hooks.
    private final void ignoreTab(TabLayout.Tab tab) {}

    private final void skipTab(TabLayout.Tab tab) {}

    private final void dropTab(TabLayout.Tab tab) {}

    private final void passTab(TabLayout.Tab tab) {}

    private final void leaveTab(TabLayout.Tab tab) {}

    private final void holdTab(TabLayout.Tab tab) {}

    /**
     * The tab is used without a null check in every branch.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView statusTitle;
        int _variant = this.variant;
        Object _owner = this.owner;
        View tabView;
        TextView titleView;
        switch (_variant) {
            case 0:
                tabView = tab.getCustomView();
                TextView selectTitle;
                if (tabView != null) {
                    selectTitle = (TextView) tabView.findViewById(R.id.title_select);
                } else {
                    selectTitle = null;
                }

                if (tabView != null) {
                    titleView = (TextView) tabView.findViewById(R.id.title_unselect);
                } else {
                    titleView = null;
                }

                // The selected title is shown and the unselected one set INVISIBLE, so it keeps
                // its layout space while hidden.
                if (selectTitle != null) {
                    selectTitle.setVisibility(View.VISIBLE);
                }

                if (titleView != null) {
                    titleView.setVisibility(View.INVISIBLE);
                }

                MyThemeActivity themeActivity = (MyThemeActivity) _owner;
                boolean selected = true;
                // Called even when the tab has no custom view, in which case tabView is null.
                themeActivity.updateTabView(tabView, selected);
                return;
            case 1:
                DiyControlFragment controlFragment = (DiyControlFragment) _owner;
                // The fragment's selection state is updated before selectTab moves it to the new
                // position.
                controlFragment.updateTabSelection(tab, true);
                controlFragment.selectTab(tab.getPosition());
                return;
            case 2:
                DiyStatusBarActivity statusBarActivity = (DiyStatusBarActivity) _owner;
                int[] defaultColors = statusBarActivity.defaultColors;
                statusTitle = tab.getCustomView() instanceof TextView ? (TextView) tab.getCustomView() : null;
                boolean isSelected = true;
                if (statusTitle != null) {
                    statusTitle.setSelected(isSelected);
                }

                // lastIndex is written before the color lookups, which both read it.
                statusBarActivity.lastIndex = tab.getPosition();
                ColorAdapter colorAdapter = statusBarActivity.colorAdapter;
                if (colorAdapter == null) {
                    // A colorAdapter that was never set throws
                    // UninitializedPropertyAccessException instead of a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("colorAdapter");
                    throw null;
                }

                colorAdapter.selectColor(defaultColors[statusBarActivity.lastIndex]);
                // scrollRecyclerTo receives the value stored in defaultColors at the tab position,
                // not the position itself.
                Integer colorIndex = kotlin.collections.ArraysKt.getOrNull(defaultColors, statusBarActivity.lastIndex);
                int scrollIndex;
                // A null from getOrNull (an index outside defaultColors) makes -1 the scroll index.
                if (colorIndex != null) {
                    scrollIndex = colorIndex.intValue();
                } else {
                    scrollIndex = -1;
                }

                DiyStatusBarBinding binding = statusBarActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                DiyStatusBarActivity.scrollRecyclerTo(binding.colorList, scrollIndex);
                return;
            case 3:
                ((ViewPager) _owner).setCurrentItem(tab.getPosition());
                return;
            case 4:
                ((ViewPager2) _owner).setCurrentItem(tab.getPosition(), true);
                return;
            default:
                WallpaperStatusBarInstallActivity installActivity = (WallpaperStatusBarInstallActivity) _owner;
                tabView = tab.getCustomView();
                if (tabView != null) {
                    titleView = (TextView) tabView.findViewById(R.id.title);
                    if (titleView != null) {
                        // Only the title view inside the custom view is changed; a tab without a
                        // custom view or without that title still reaches updateActionButtons.
                        WallpaperStatusBarInstallActivity.clearCompoundDrawables(titleView);
                    }
                }

                installActivity.updateActionButtons();
        }

    }

    /**
     * Returns without doing anything for every variant, including the default.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
        }

    }

    /**
     * Unlike onTabSelected, variants 0 and 1 accept a null tab here.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int _variant = this.variant;
        Object _owner = this.owner;
        View tabView;
        TextView titleView;
        TextView selectTitle;
        switch (_variant) {
            case 0:
                boolean selected = false;
                if (tab != null) {
                    tabView = tab.getCustomView();
                } else {
                    tabView = null;
                }

                if (tabView != null) {
                    selectTitle = (TextView) tabView.findViewById(R.id.title_select);
                } else {
                    selectTitle = null;
                }

                if (tabView != null) {
                    titleView = (TextView) tabView.findViewById(R.id.title_unselect);
                } else {
                    titleView = null;
                }

                if (selectTitle != null) {
                    // Unselecting hides the selected title with GONE, while selecting hides the
                    // other title only with INVISIBLE.
                    selectTitle.setVisibility(View.GONE);
                }

                if (titleView != null) {
                    titleView.setVisibility(View.VISIBLE);
                }

                MyThemeActivity themeActivity = (MyThemeActivity) _owner;
                themeActivity.updateTabView(tabView, selected);
                return;
            case 1:
                if (tab != null) {
                    DiyControlFragment controlFragment = (DiyControlFragment) _owner;
                    boolean isSelected = false;
                    // Only the selection state is cleared; the fragment is not moved to another
                    // tab.
                    controlFragment.updateTabSelection(tab, isSelected);
                    return;
                }

                return;
            case 2:
                // Throws NullPointerException on a null tab for this variant.
                tab.getClass();
                TextView tabTitle;
                if (tab.getCustomView() instanceof TextView) {
                    tabTitle = (TextView) tab.getCustomView();
                } else {
                    tabTitle = null;
                }

                if (tabTitle != null) {
                    // lastIndex and the selected color are left as they are; only the next
                    // selection changes them.
                    tabTitle.setSelected(false);
                }

                return;
            case 3:
            case 4:
                // Pagers move only on selection, so there is nothing to undo here.
                break;
            default:
                TextView title;
                tab.getClass();
                tabView = tab.getCustomView();
                if (tabView != null) {
                    title = (TextView) tabView.findViewById(R.id.title);
                    if (title != null) {
                        // The same drawable clearing as on selection, but updateActionButtons is
                        // not called.
                        WallpaperStatusBarInstallActivity.clearCompoundDrawables(title);
                    }
                }
        }

    }
}
