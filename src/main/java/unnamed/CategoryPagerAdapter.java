/*
 * ViewPager2 adapter that shows one SourceListFragment per entry of the public categories list.
 * That list starts empty, so the pager has no pages until a list is assigned, and getItemCount
 * reads its size on each call.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo;

import java.util.List;

public final class CategoryPagerAdapter
extends FragmentStateAdapter {
    public List categories;
    public final boolean freeUse;

    public CategoryPagerAdapter(ContentType themeType, FragmentActivity activity, boolean freeUse) {
        super(activity);
        this.freeUse = freeUse;
        this.categories = java.util.Collections.emptyList();
    }

    @Override
    public final Fragment createFragment(int n) {
        // Each page's fragment gets its arguments from the category at position n: its key, the
        // name of the ContentType matching its int type, the position itself and the adapter-wide
        // freeUse flag.
        CategoryInfo info = (CategoryInfo)this.categories.get(n);
        Fragment fragment = new SourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("list_key", info.getKey());
        int type = info.getType();
        bundle.putString("list_type", ContentType.fromValue(type).name());
        bundle.putInt("list_position", n);
        bundle.putBoolean("free_use", this.freeUse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
