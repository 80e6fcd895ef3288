/*
 * One LiveData observer type serves several screens: kind, fixed at construction, picks both how
 * the target is cast and what is done with each emitted value. Kinds 0 to 4 each have their own
 * branch, and any other kind falls to the default, which feeds a PagedList to a
 * SourceListFragment's adapter. The target and the value must have the types the chosen branch
 * casts to, or onChanged throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import android.widget.ImageView;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zendesk.classic.messaging.ui.InputBox;

public final class DispatchingObserver implements Observer {
    public final Object target;
    public final int kind;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                // Merges the incoming product list with what the adapter shows. For each new item
                // the current list is scanned linearly for the same id, so n incoming items
                // against m shown items cost up to n times m comparisons.
                List data = (List) value;
                AdmConfigSearchActivity activity = (AdmConfigSearchActivity) this.target;
                ConfigAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                data.getClass();
                Iterable<ProductItem> items = data;
                ArrayList<Object> updated = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(items, 10));
                for (ProductItem item : items) {
                    List<Object> list = adapter.getCurrentList();
                    list.getClass();
                    // Look up the item with the same id among those already shown
                    Iterator iterator = list.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((ProductItem) found).id.equals(item.id));
                    ProductItem productItem = (ProductItem) found;
                    // Example: a shown item "a" with selected true and an incoming "a" with
                    // selected false yield a new "a" carrying true. Incoming ids with no match are
                    // added unchanged, and the incoming order is kept.
                    if (productItem != null) {
                        // Keep the selection state of the item already shown
                        boolean selected = productItem.selected;
                        String id = item.id;
                        item = new ProductItem(id, item.title, item.subtitle, selected);
                    }
                    updated.add(item);
                }
                // items is set before submitList so it already holds the merged list when the
                // adapter handles the submission.
                adapter.items = updated;
                adapter.submitList(updated);
                return;
            }
            case 1: {
                // The list is passed unchanged to the model obtained from the dialog's lazy
                // holder.
                List items = (List) value;
                NotificationSetupDialog dialog = (NotificationSetupDialog) this.target;
                items.getClass();
                dialog.modelLazy.getValue().setItems(items);
                return;
            }
            case 2: {
                FavoriteResEntity favoriteEntity = (FavoriteResEntity) value;
                WidgetInstallDialog dialog = (WidgetInstallDialog) this.target;
                dialog.setFavoriteEntity(favoriteEntity);
                // A null entity means not favorite, and the button's selected state mirrors the
                // flag just set.
                dialog.setFavorite(favoriteEntity != null);
                dialog.binding.favoriteButton.setSelected(dialog.isFavorite());
                if (dialog.isFavorite()) {
                    String storageKey = favoriteEntity != null ? favoriteEntity.getStorageKey() : null;
                    SourceBrief brief = dialog.getSourceBrief();
                    // A refresh is launched only when the favorite's storage key differs from the
                    // current brief's key. If both keys are null, areEqual holds and nothing runs.
                    if (!Intrinsics.areEqual(storageKey, brief != null ? brief.getStorageKey() : null)) {
                        CoroutineUtils.launch(ListFactory.lifecycleScope(dialog.activity), null, null,
                                new FavoriteRefreshBlock(dialog, null, 0), 3);
                    }
                }
                return;
            }
            case 3:
                ((InputBox) this.target).setAttachmentsCount((Integer) value);
                return;
            case 4: {
                // Kind 4 and the default differ only in the fragment type and its adapter
                // accessor.
                PagedList pagedListBase = (PagedList) value;
                PagedListFragment fragment = (PagedListFragment) this.target;
                fragment.getListAdapter().submitList(pagedListBase);
                return;
            }
            default: {
                PagedList pagedListBase = (PagedList) value;
                SourceListFragment fragment = (SourceListFragment) this.target;
                fragment.getAdapter().submitList(pagedListBase);
                return;
            }
        }
    }
}
