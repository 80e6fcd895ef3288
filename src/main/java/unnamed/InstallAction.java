package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The install an icon-pack row (holder) runs once its ad is over: the item's icon is installed,
 * and when the watermark unlock applied at the tap, the item is recorded among the pack's unlocked
 * goods.
 */
public final class InstallAction implements ThunkFunction {
    public final DiyIconPackItem item;
    public final Source holder;
    public final boolean unlockRequired;
    public final int position;

    public InstallAction(DiyIconPackItem item, Source holder, boolean unlockRequired, int position) {
        this.item = item;
        this.holder = holder;
        this.unlockRequired = unlockRequired;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        this.holder.installIcon(this.item);
        if (this.unlockRequired) {
            CoroutineScope scope = ListFactory.scopeOf(this.holder.activity);
            CoroutineUtils.launch(scope, CoroutineContextHolder.defaultContext, null, new WatermarkSyncTask(this.holder, this.item, null, 1), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
