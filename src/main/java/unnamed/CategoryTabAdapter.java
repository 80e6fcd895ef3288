package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo;
import com.themekit.widgets.themes.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter that shows the category tabs belonging to a {@link ViewPager2}.
 */
public final class CategoryTabAdapter extends RecyclerView.Adapter<ContainerViewHolder> {

    public final ViewPager2 viewPager;
    public final CategoryTabListener tabListener;
    public final FragmentActivity activity;
    public final String languageCode;
    public List<CategoryInfo> categoryNames;


    public CategoryTabAdapter(final FragmentActivity activity, ViewPager2 viewPager,
                       CategoryTabListener tabListener) {
        // Read once, so a locale change after construction does not reach holders created by this
        // adapter.
        languageCode = Locale.getDefault().getLanguage();

        this.activity = activity;
        this.viewPager = viewPager;
        this.tabListener = tabListener;
        // Default when the pager has no CategoryPagerAdapter or its categories are null, so
        // getItemCount never dereferences null.
        categoryNames = Collections.emptyList();

        RecyclerView.Adapter<?> adapterOfViewPager = viewPager.getAdapter();
        CategoryPagerAdapter categoryPagerAdapter =
                adapterOfViewPager instanceof CategoryPagerAdapter ? (CategoryPagerAdapter) adapterOfViewPager : null;
        if (categoryPagerAdapter != null) {
            List<CategoryInfo> categories = categoryPagerAdapter.categories;
            if (categories != null) {
                // The same list object is kept, not copied. Later edits to it show here only after
                // this adapter is notified of the change.
                categoryNames = categories;
            }
        }
        // The main screen's wallpaper tab keeps its categories in a WallpaperPagerAdapter.
        if (adapterOfViewPager instanceof WallpaperPagerAdapter) {
            categoryNames = ((WallpaperPagerAdapter) adapterOfViewPager).getCategories();
        }

    }

    @Override
    public int getItemCount() {
        return categoryNames.size();
    }

    /**
     * Determines the view type for the item at the specified position in the list.
     *
     * @param position The position of the item in the list.
     */
    @Override
    public int getItemViewType(final int position) {
        // The layout id doubles as the only view type, so onCreateViewHolder can inflate it
        // directly.
        return R.layout.tab_cell_nav;
    }

    /**
     * Inflates the layout given as view type and wraps it in a {@link ContainerViewHolder}.
     *
     * @param parentView  The parent {@link ViewGroup} in which the view is created.
     * @param typeOfField The view type of the view.
     */
    @Override
    public ContainerViewHolder onCreateViewHolder(ViewGroup parentView, int typeOfField) {
        View inflatedViewContainer =
                LayoutInflater.from(activity).inflate(typeOfField, parentView, false);
        return new ContainerViewHolder(this, Objects.requireNonNull(inflatedViewContainer), languageCode);
    }


    /**
     * Binds the category name to a tab, marks the tab of the pager's current page as selected
     * and sets a click listener on it.
     *
     * @param interfaceItem  The {@link ContainerViewHolder} to bind data to.
     * @param iterableField The position of the item in the list.
     */
    @Override
    public void onBindViewHolder(final ContainerViewHolder interfaceItem, final int iterableField) {
        CategoryInfo tabName = categoryNames.get(iterableField);
        String categoryName = tabName.getName();

        // With a null name, nothing is updated. A recycled holder then keeps its earlier text,
        // selection and click listener.
        if (categoryName != null) {
            interfaceItem.titleView.setText(categoryName);
            // Selection reflects the pager position at bind time only. The highlight moves only
            // when tabs are rebound.
            interfaceItem.itemView.setSelected(
                    viewPager.getCurrentItem() ==
                            iterableField);

            interfaceItem.itemView.setOnClickListener(
                    new ClickActionHandler(22, this, interfaceItem)
            );
        }
    }


}
