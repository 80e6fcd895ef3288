/*
 * One Function1 class whose int type selects which of eight observer behaviours invoke performs
 * against an IconPickerFragment. The behaviours cover item lists, read-only and select-all flags,
 * the pending count, filter state, goods unlocks and watermark-key selections. Each branch casts
 * the incoming value to the type it expects, so the type code must match the data it is given. The
 * results land in the fragment's FileSelectionAdapter, which is refreshed only where a branch
 * changes it, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.db.entity.ResourceUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeGoodsUnlockStatusEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.ThemeUnlockStatusEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeUnlockStatusObserver implements Function1 {
    public final int type;
    public final IconPickerFragment fragment;

    /**
     * Type 7 has no case of its own, so invoke runs the default branch, which matches watermark
     * keys.
     */
    public ThemeUnlockStatusObserver(IconPickerFragment iconPickerFragment, ResourceUnlockRepository resourceUnlockRepository) {
        this.type = 7;
        this.fragment = iconPickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String suffix;
        switch (this.type) {
            case 0:
                List list = (List) obj;
                this.fragment.setItems(list);
                return Unit.INSTANCE;
            case 1:
                // Any non-null entity makes the fragment read-only; a null leaves it editable.
                // Either way the adapter flags are recomputed afterwards.
                this.fragment.setReadOnly(((ResourceUnlockStatusEntity) obj) != null);
                this.fragment.updateAdapterFlags();
                return Unit.INSTANCE;
            case 2:
                View progressBar = this.fragment.getProgressBar();
                if (progressBar != null) {
                    // The loader is hidden once items arrive.
                    progressBar.setVisibility(View.GONE);
                }
                List<DiyIconPackItem> packItems = (List) obj;
                ArrayList arrayList = new ArrayList();
                // selected items first, then the rest
                for (DiyIconPackItem item : packItems) {
                    if (item.getSelected()) {
                        // Order within each group is kept, so a list A, B (selected), C reaches
                        // the adapter as B, A, C; each entry is a copy made by copyOf, not the
                        // original item.
                        arrayList.add(DiyIconPackItem.copyOf(119, item, false));
                    }
                }
                for (DiyIconPackItem item : packItems) {
                    if (!item.getSelected()) {
                        arrayList.add(DiyIconPackItem.copyOf(127, item, false));
                    }
                }
                this.fragment.getAdapter().onItemsChanged(arrayList);
                this.fragment.updateSelectAllLabel();
                return Unit.INSTANCE;
            case 3:
                IconPickerFragment iconPickerFragment = this.fragment;
                Integer num = (Integer) obj;
                // A null count is treated as 0.
                iconPickerFragment.setPendingCount(num != null ? num.intValue() : 0);
                return Unit.INSTANCE;
            case 4:
                boolean unlocked = false;
                // Unlocked only when an entity exists and is not locked; a null entity counts as
                // locked.
                if (((ThemeUnlockStatusEntity) obj) != null && !((ThemeUnlockStatusEntity) obj).isLocked()) {
                    unlocked = true;
                }
                this.fragment.setSelectAllFlag(unlocked);
                // Checkboxes are switched on when the theme is unlocked or a filter is active, but
                // this branch never switches them off.
                if (unlocked || this.fragment.isFiltered()) {
                    FileSelectionAdapter adapter = this.fragment.getAdapter();
                    adapter.checkboxVisible = true;
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 5:
                // The value is unboxed, so a null Boolean would throw here.
                this.fragment.setFiltered(((Boolean) obj).booleanValue());
                if (this.fragment.getSelectAllFlag() || ((Boolean) obj).booleanValue()) {
                    FileSelectionAdapter filterAdapter = this.fragment.getAdapter();
                    filterAdapter.checkboxVisible = true;
                    filterAdapter.notifyDataSetChanged();
                }
                // Flags are recomputed whether or not the checkbox state changed.
                this.fragment.updateAdapterFlags();
                return Unit.INSTANCE;
            case 6:
                FileSelectionAdapter goodsAdapter = this.fragment.getAdapter();
                // An empty list leaves everything untouched, including excludedPaths.
                if (!((List) obj).isEmpty()) {
                    Iterable<ThemeGoodsUnlockStatusEntity> iterable = (List) obj;
                    ArrayList goodsNames = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
                    for (ThemeGoodsUnlockStatusEntity goodsEntity : iterable) {
                        goodsNames.add(goodsEntity.getGName());
                    }
                    boolean changed = false;
                    for (DiyIconPackItem item : (List<DiyIconPackItem>) goodsAdapter.items) {
                        // Only locked items whose name appears among the unlocked goods names are
                        // unlocked; changed records whether a redraw is needed.
                        if (item.locked && goodsNames.contains(item.getName())) {
                            changed = true;
                            item.locked = false;
                        }
                    }
                    // The name list replaces excludedPaths even when no item changed.
                    goodsAdapter.excludedPaths = goodsNames;
                    if (changed) {
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                ArrayList suffixes = new ArrayList();
                for (ResourceUnlockStatusEntity entity : (List<ResourceUnlockStatusEntity>) obj) {
                    String key = entity.getKey();
                    String fragmentKey = this.fragment.getKey();
                    // For example, with fragment key abc, the entity key Watermarkabc/icon1 yields
                    // icon1, while Watermarkxyz/icon1 gives null and is skipped.
                    String prefix = "Watermark" + fragmentKey + "/";
                    if (StringComparisons.startsWith(key, prefix, false)) {
                        suffix = StringUtils.removePrefix(key, prefix);
                    } else {
                        suffix = null;
                    }
                    if (suffix != null) {
                        suffixes.add(suffix);
                    }
                }
                // Converting to a set drops duplicate suffixes before the comparison.
                Set<String> keySet = CollectionUtil.toSet(suffixes);
                FileSelectionAdapter keyAdapter = this.fragment.getAdapter();
                // A redraw happens only when the selection actually differs; the existing set is
                // emptied and refilled in place rather than replaced.
                if (!Intrinsics.areEqual(keyAdapter.selectedPaths, keySet)) {
                    keyAdapter.selectedPaths.clear();
                    keyAdapter.selectedPaths.addAll((Collection) keySet);
                    keyAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }

    public ThemeUnlockStatusObserver(IconPickerFragment iconPickerFragment, int type) {
        this.type = type;
        this.fragment = iconPickerFragment;
    }
}
