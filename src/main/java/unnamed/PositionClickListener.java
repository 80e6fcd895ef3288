package unnamed;

import android.view.View;

/**
 * A tap on a control of an icon-pack row (holder) at position. Kind 0 (the add button) and kind 1
 * (its edit badge) tell the row's click handler, when it takes list taps, which row wants another
 * app; kind 2 (the install button) installs the row's icon, after an ad while the item is still
 * ad-locked.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Source holder;
    public final int position;
    public final int kind;

    public PositionClickListener(Source holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Source holder = this.holder;
        switch (this.kind) {
            case 0:
            case 1:
                if (holder.clickHandler instanceof ListItemClickListener) {
                    ((ListItemClickListener) holder.clickHandler).onItemClick(this.position);
                }
                return;
            default:
                DiyIconPackItem item = holder.item;
                if (item == null) {
                    return;
                }
                // The same tests bind uses to label the button: "free" on a pack's first row while
                // the config makes it free, else "unlock" for an ad-locked item.
                boolean firstFree = !holder.isPremium && this.position == 0
                        && RemoteConfigManager.getInstance().getIconInstallConfig(false).getFirstFree();
                if (!firstFree && !holder.isUnlocked && item.locked && !IapManager.isPremium()) {
                    holder.requestInstall(this.position, item, true);
                } else {
                    holder.installIcon(item);
                }
        }
    }
}
