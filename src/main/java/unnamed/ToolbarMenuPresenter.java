/*
 * Lets a Toolbar show one menu item's action view in place of its other children. Expanding moves
 * the item's action view into the toolbar, removes every other child except those marked viewType
 * 2 and the child in field b, and parks them in the toolbar's F list. Collapsing removes the
 * action view, restores those children and clears the expanded item. The menu and expanded item
 * are kept here so that switching menus or a menu update can collapse an item that no longer
 * belongs.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenterBase {
    /**
     * Non-null only while an item is expanded through this presenter; set by expand and cleared by
     * collapse.
     */
    public MenuItemModel currentExpandedItem;
    public androidx.appcompat.view.menu.MenuBuilder menu;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.j;
        if (view instanceof CollapsibleView) {
            ((CollapsibleView) view).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.j);
        toolbar.removeView(toolbar.i);
        toolbar.j = null;
        ArrayList<View> hiddenViews = toolbar.F;
        // Expansion appended children from the last index down, so F holds them reversed; walking
        // F from its end restores the order, so children A, B, C give F = [C, B, A] and are added
        // back as A, B, C.
        int size = hiddenViews.size();
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            toolbar.addView(hiddenViews.get(size));
        }
        hiddenViews.clear();
        this.currentExpandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.v();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.i.getParent();
        // Views are detached from any other parent first, because adding a view that still has a
        // parent throws IllegalStateException.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.i);
            }
            toolbar.addView(toolbar.i);
        }
        View actionView = item.getActionView();
        toolbar.j = actionView;
        this.currentExpandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.j);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            layoutParams.gravity = (toolbar.o & 112) | 8388611;
            layoutParams.viewType = 2;
            toolbar.j.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.j);
        }
        // Going from the last index down keeps the remaining indices valid while children are
        // removed.
        int childCount = toolbar.getChildCount();
        while (true) {
            childCount--;
            if (childCount < 0) {
                break;
            }
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.b) {
                toolbar.removeViewAt(childCount);
                toolbar.F.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.j;
        if (view instanceof CollapsibleView) {
            ((CollapsibleView) view).onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
        MenuItemModel expandedItem;
        androidx.appcompat.view.menu.MenuBuilder previousMenu = this.menu;
        // The old menu's expanded item is collapsed before switching, so the toolbar does not keep
        // an action view whose menu is no longer tracked.
        if (previousMenu != null && (expandedItem = this.currentExpandedItem) != null) {
            previousMenu.collapseItem(expandedItem);
        }
        this.menu = menu;
    }

    @Override
    public final void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        // If the expanded item is no longer among the menu's items, or there is no menu, it is
        // collapsed; finding it returns early and leaves it expanded.
        if (this.currentExpandedItem != null) {
            androidx.appcompat.view.menu.MenuBuilder menu = this.menu;
            if (menu != null) {
                int size = menu.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.currentExpandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(this.currentExpandedItem);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }
}
