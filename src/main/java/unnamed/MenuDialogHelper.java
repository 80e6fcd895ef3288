/*
 * Shows a menu in an AlertDialog and links the dialog's events back to the menu. List clicks
 * perform the chosen item, dismissal tells the presenter to close the menu, and closing the menu
 * dismisses the dialog. The menu, dialog and dialogHelper fields have no constructor and must be
 * assigned before any callback runs.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.ListMenuPresenterAccess;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, androidx.appcompat.view.menu.MenuPresenter.Callback {
    public MenuBuilder menu;
    public AlertDialog dialog;
    public ListMenuPresenter dialogHelper;

    @Override // androidx.appcompat.view.menu.MenuPresenter.Callback
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        AlertDialog pickerDialog;
        // The dialog closes on a close-all request or when the closing menu is this one; other
        // menus leave it open.
        if ((closeAll || menuBuilder == this.menu) && (pickerDialog = this.dialog) != null) {
            pickerDialog.dismiss();
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ListMenuPresenter dialogHelper = this.dialogHelper;
        // The list adapter is created on first use.
        if (ListMenuPresenterAccess.adapter(dialogHelper) == null) {
            ListMenuPresenterAccess.newAdapter(dialogHelper);
        }
        // which is the clicked row index, looked up in the presenter's adapter; no presenter is
        // passed and the flags are 0.
        this.menu.performItemAction((MenuItem) ListMenuPresenterAccess.adapter(dialogHelper).getItem(which), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passing true asks the presenter to close the whole menu whenever the dialog goes away.
        this.dialogHelper.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        MenuBuilder menuBuilderImpl = this.menu;
        // 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK; a first, non-repeated ACTION_DOWN
        // starts tracking so that the matching ACTION_UP can be recognised.
        if (keyCode == 82 || keyCode == 4) {
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(keyEvent)) {
                            menuBuilderImpl.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Repeated presses, untracked releases, a missing window or dispatcher state, and all
        // other keys fall through to the menu's shortcut handling.
        return menuBuilderImpl.performShortcut(keyCode, keyEvent, 0);
    }

    @Override // androidx.appcompat.view.menu.MenuPresenter.Callback
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        return false;
    }
}
