package unnamed;

import android.view.View;

/**
 * A tap on the icon or the watermark of an icon-pack row (Source). Kind 2 (the icon, first = its
 * icon file or null, second = the row) hands the row to the rows' callbacks where the list has
 * them (the DIY editor's, which picks and crops the row's picture), else tells the row's click
 * handler, when it takes list taps, as the add and edit buttons do; kind 3 (the watermark, first =
 * the row, second = its item) starts the ad that unlocks the item.
 */
public final class IconItemClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int position;
    public final int kind;

    public IconItemClickListener(Object first, Object second, int position, int kind) {
        this.first = first;
        this.second = second;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                Source holder = (Source) this.second;
                if (holder.callbacks != null) {
                    holder.callbacks.onItemClick(this.position);
                } else if (holder.clickHandler instanceof ListItemClickListener) {
                    ((ListItemClickListener) holder.clickHandler).onItemClick(this.position);
                }
                return;
            }
            default: {
                ((Source) this.first).requestRewardUnlock(this.position, (DiyIconPackItem) this.second, true);
            }
        }
    }
}
