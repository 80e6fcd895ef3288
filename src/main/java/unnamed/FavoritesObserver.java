/*
 * Callback for FavoritesActivity that, depending on kind, either acts on its small banner ad view
 * or redraws the favorites list. In the list case it keeps a copy of the favorites in
 * activity.items and groups them by getType value into a fixed sequence of sections. It drops
 * empty sections, submits the rest to the activity's adapter, and then toggles the list and
 * no-data views. Every binding access throws through Intrinsics while the activity's binding is
 * unset.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.lifecycle.Observer;

public final class FavoritesObserver implements Function1 {
    public final int kind;
    public final FavoritesActivity activity;


    public FavoritesObserver(FavoritesActivity favoritesActivity, int i) {
        this.kind = i;
        this.activity = favoritesActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FavoritesActivity favoritesActivity = this.activity;
        switch (i) {
            // kind 0 takes a Boolean: true calls a() on the banner view held in binding.primary,
            // and false does nothing; a null Boolean throws at getClass.
            case 0: {
                Boolean it = (Boolean) obj;
                it.getClass();
                if (it.booleanValue()) {
                    FavoriteResViews favoriteResViews = favoritesActivity.binding;
                    if (favoriteResViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdSmallBannerView) favoriteResViews.primary).a();
                }
                return unit;
            }

            default: {
                // Every other kind takes a list of FavoriteResEntity; null and empty lists both
                // lead to the empty state.
                List list = (List) obj;
                Collection collection = list;
                boolean z = false;
                if (collection != null && !collection.isEmpty()) {
                    z = true;
                }
                if (z) {
                    // items gets its own ArrayList, so later changes to the observed list do not
                    // alter it.
                    favoritesActivity.items = new ArrayList<>(collection);

                    Iterable iterable = favoritesActivity.items;

                    // Groups by type in first-seen order, keeping each group's entries in list
                    // order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object obj2 : iterable) {
                        Object type =
                                ((FavoriteResEntity) obj2).getType();
                        Object group = linkedHashMap.get(type);
                        if (group == null) {
                            group = new ArrayList();
                            linkedHashMap.put(type, group);
                        }
                        ((List) group).add(obj2);
                    }
                    List list0 = (List) linkedHashMap.get(0);
                    if (list0 == null) {
                        list0 = EmptyList.INSTANCE;
                    }
                    List list8 = (List) linkedHashMap.get(11);
                    if (list8 == null) {
                        list8 = EmptyList.INSTANCE;
                    }
                    // The section keyed 0 combines the type 11 group and the type 0 group through
                    // CollectionUtil.concat; every other section holds a single type.
                    ArrayList merged = CollectionUtil.concat(list8, list0);
                    List list3 = (List) linkedHashMap.get(3);
                    if (list3 == null) {
                        list3 = EmptyList.INSTANCE;
                    }
                    List list2 = (List) linkedHashMap.get(2);
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    List list1 = (List) linkedHashMap.get(1);
                    if (list1 == null) {
                        list1 = EmptyList.INSTANCE;
                    }
                    List list4 = (List) linkedHashMap.get(4);
                    if (list4 == null) {
                        list4 = EmptyList.INSTANCE;
                    }
                    List list5 = (List) linkedHashMap.get(9);
                    if (list5 == null) {
                        list5 = EmptyList.INSTANCE;
                    }
                    // Section order is fixed as 0, 3, 2, 1, 4, 9 whatever the list's order, and
                    // entries whose type is none of 0, 11, 3, 2, 1, 4 or 9 appear in no section.
                    // For types [1, 11, 0, 1] this submits section 0 with the 11 and 0 entries,
                    // then section 1 with both type 1 entries.
                    List groups = ListFactory.listOf(new AppCandidateEntry[]{new AppCandidateEntry(0, merged), new AppCandidateEntry(3, list3), new AppCandidateEntry(2, list2), new AppCandidateEntry(1, list1), new AppCandidateEntry(4, list4), new AppCandidateEntry(9, list5)});
                    ArrayList arrayList = new ArrayList();
                    // Only sections with at least one entry are submitted.
                    for (Object obj3 : (Iterable) groups) {
                        if (!((Collection) ((AppCandidateEntry) obj3).second).isEmpty()) {
                            arrayList.add(obj3);
                        }
                    }

                    ((FavoritesAdapter) favoritesActivity.adapter.getValue()).submitList(arrayList);
                    // The data case shows the list with VISIBLE and hides the no-data view with
                    // GONE, the reverse of the empty state.
                    FavoriteResViews favoriteResViews4 = favoritesActivity.binding;
                    if (favoriteResViews4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) favoriteResViews4.quaternary).setVisibility(View.VISIBLE);
                    ((ListNoDataView) favoriteResViews4.tertiary).setVisibility(View.GONE);
                } else {
                    // Empty state: the list is hidden with GONE and the no-data view is shown
                    // with VISIBLE.
                    FavoriteResViews favoriteResViews2 = favoritesActivity.binding;
                    if (favoriteResViews2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) favoriteResViews2.quaternary).setVisibility(View.GONE);
                    FavoriteResViews favoriteResViews3 = favoritesActivity.binding;
                    if (favoriteResViews3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ListNoDataView) favoriteResViews3.tertiary).setVisibility(View.VISIBLE);
                }
                return unit;
            }
        }
    }
}
