package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;

/** The choices of an unlock dialog: unlock by a mode, go VIP, apply or unlock the item. */
public interface UnlockDialogListener {
    void onUnlockItem();

    void onUnlockClick(UnlockMode unlockMode);

    void onApplyItem();

    void onVipClick();
}
