/*
 * Click listener for a widget theme item whose action depends on kind. Both kinds do nothing when
 * the holder's loader is null, and both require a non-null item. Kind 0 installs the widget
 * directly through the fragment kept in the loader's primary slot. Any other kind first checks
 * that the fragment's resourceViewModel and key are set, builds a path from the key and the item's
 * goods name, then shows a reward ad for the watermark install. That call takes the activity from
 * the loader's secondary slot and two callbacks bound to the fragment and the item.
 */
package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;

public final class WidgetItemClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetThemeViewHolder holder;
    public final WidgetItem item;

    public WidgetItemClickListener(WidgetThemeViewHolder widgetThemeViewHolder, WidgetItem widgetItem, int i) {
        this.kind = i;
        this.holder = widgetThemeViewHolder;
        this.item = widgetItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TaggedWrapper wrapper = this.holder.loader;
                if (wrapper != null) {
                    WidgetItem widgetItem = this.item;
                    // getClass() throws for a null item before any install starts.
                    widgetItem.getClass();
                    WidgetInstallFragment fragment = (WidgetInstallFragment) wrapper.primary;
                    // true is passed to installWidget as the second argument on this direct path.
                    fragment.installWidget(widgetItem, true);
                    return;
                }
                return;
            default:
                TaggedWrapper wrapper2 = this.holder.loader;
                if (wrapper2 != null) {
                    WidgetItem widgetItem2 = this.item;
                    widgetItem2.getClass();
                    androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) wrapper2.secondary;
                    WidgetInstallFragment wf2 = (WidgetInstallFragment) wrapper2.primary;
                    ResourceUnlockRepository vm = wf2.resourceViewModel;
                    if (vm == null) {
                        // Throws if the fragment has not yet set resourceViewModel.
                        Intrinsics.throwUninitializedPropertyAccessException("resourceViewModel");
                        throw null;
                    }
                    String currentKey = wf2.key;
                    if (currentKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("key");
                        throw null;
                    }
                    // The path joins the fragment's key with the item's goods name.
                    String joinPath = AppHelper.joinPath(currentKey, widgetItem2.getThemeGoodsName());
                    // key is read again and checked once more before it is passed as a separate
                    // argument.
                    String str = wf2.key;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("key");
                        throw null;
                    }
                    // The activity comes from secondary and the fragment from primary.
                    // DispatchFunction 22 and DispatchingTask 0 are built around the same fragment
                    // and item, and 768 is passed as given.
                    AppHelper.showInstallRewardAd(activity, vm, joinPath, "theme_install_widget_item_watermark", str, "widget", new DispatchFunction(22, wf2, widgetItem2), new DispatchingTask(0, wf2, widgetItem2), 768);
                    return;
                }
                return;
        }
    }
}
