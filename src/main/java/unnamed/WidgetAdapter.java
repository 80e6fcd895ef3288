/*
 * A list adapter whose item holders are WidgetThemeViewHolder objects. It copies its display state
 * into each holder when creating it and again at every bind, so changing a field and rebinding
 * updates the rows shown. Fields map to differently named holder fields: showBadge to unlocked,
 * selectable to premium, selectedIds to ownedGoods, listener to loader and lockedIds to
 * lockedGoods. submitList unlocks items whose goods name is in unlockedNames before passing the
 * list on, and onViewRecycled cancels a holder's pending preview task.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WidgetAdapter extends RecyclerAdapter {
    /**
     * When null, submitList skips its unlocking pass.
     */
    public ArrayList unlockedNames;
    public boolean showBadge;
    public boolean selectable;
    public Set selectedIds;
    public TaggedWrapper listener;
    public Set lockedIds;
    /** Hear a tap on an item's install and unlock buttons. */
    public Function1 onInstallClick;
    public Function1 onUnlockClick;
    /** Hears a tap on an item row. */
    public ListItemClickListener onRemoteItemClickListener;

    /**
     * The view type i is ignored; every holder is a new WidgetThemeViewHolder(1).
     */
    @Override
    public final BaseItemHolder createItemHolder(int i) {
        WidgetThemeViewHolder widgetThemeViewHolder = new WidgetThemeViewHolder(1);
        widgetThemeViewHolder.unlocked = this.showBadge;
        widgetThemeViewHolder.premium = this.selectable;
        widgetThemeViewHolder.ownedGoods = this.selectedIds;
        widgetThemeViewHolder.loader = this.listener;
        widgetThemeViewHolder.lockedGoods = this.lockedIds;
        widgetThemeViewHolder.onInstallClick = this.onInstallClick;
        widgetThemeViewHolder.onUnlockClick = this.onUnlockClick;
        return widgetThemeViewHolder;
    }

    /**
     * With no listener set, the tap is dropped.
     */
    @Override
    public void onItemClick(int position) {
        ListItemClickListener listener = this.onRemoteItemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Items are changed in place, so the caller's WidgetItem objects stay unlocked afterwards; the
     * pass only clears locks and never sets them, and every element must be a WidgetItem or the
     * loop throws ClassCastException.
     */
    @Override
    public final void submitList(List list) {
        if (this.unlockedNames != null && list != null) {
            for (WidgetItem widgetItem : (List<WidgetItem>) list) {
                if (widgetItem.isLock() && this.unlockedNames.contains(widgetItem.getThemeGoodsName())) {
                    widgetItem.setLock(false);
                }
            }
        }
        super.submitList(list);
    }

    /**
     * Every holder passed here must be an ItemViewHolder, since it is cast. Holders that are not
     * WidgetThemeViewHolder skip the copy and are bound by the superclass alone; the copy comes
     * first so the superclass call, which runs last, finds the current state in place.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int n) {
        BaseItemHolder baseItemHolder = ((ItemViewHolder) viewHolder).itemHolder;
        WidgetThemeViewHolder widgetThemeViewHolder = null;
        if (baseItemHolder instanceof WidgetThemeViewHolder) {
            widgetThemeViewHolder = (WidgetThemeViewHolder) baseItemHolder;
        }
        if (widgetThemeViewHolder != null) {
            widgetThemeViewHolder.unlocked = this.showBadge;
        }
        if (widgetThemeViewHolder != null) {
            widgetThemeViewHolder.premium = this.selectable;
        }
        if (widgetThemeViewHolder != null) {
            Set set = this.selectedIds;
            widgetThemeViewHolder.ownedGoods = set;
        }
        if (widgetThemeViewHolder != null) {
            widgetThemeViewHolder.loader = this.listener;
        }
        if (widgetThemeViewHolder != null) {
            Set set2 = this.lockedIds;
            widgetThemeViewHolder.lockedGoods = set2;
            widgetThemeViewHolder.onInstallClick = this.onInstallClick;
            widgetThemeViewHolder.onUnlockClick = this.onUnlockClick;
        }
        super.onBindViewHolder(viewHolder, n);
    }

    @Override
    public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        WidgetThemeViewHolder widgetThemeViewHolder;
        BaseItemHolder baseItemHolder = ((ItemViewHolder) viewHolder).itemHolder;
        if (baseItemHolder instanceof WidgetThemeViewHolder) {
            widgetThemeViewHolder = (WidgetThemeViewHolder) baseItemHolder;
        } else {
            widgetThemeViewHolder = null;
        }
        // Removes the queued pendingPreview from the preview image's callbacks so it cannot run on
        // a reused row; pendingPreview is cleared afterwards even when holder is null.
        if (widgetThemeViewHolder != null && widgetThemeViewHolder.holder != null) {
            View previewImage = (ShapeableImageView) widgetThemeViewHolder.holder.preview;
            TaskRunnable2 pendingPreview = widgetThemeViewHolder.pendingPreview;
            if (pendingPreview != null) {
                previewImage.removeCallbacks(pendingPreview);
            }
        }
        if (widgetThemeViewHolder != null) {
            widgetThemeViewHolder.pendingPreview = null;
        }
        super.onViewRecycled(viewHolder);
    }
}
