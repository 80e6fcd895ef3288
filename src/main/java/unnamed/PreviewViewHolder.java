/*
 * Binds one of two list rows, picked by mode: mode 0 shows a titled favorites category with its
 * own horizontal list of items, and mode 1 shows an image cell with a preview and a delete button.
 * The untyped binding and previewView slots change meaning with mode; bindViews sets them up and
 * bind fills them, holding the FavoritesBinding and the row's adapter in mode 0 and the preview
 * and delete ImageViews in mode 1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.themekit.widgets.themes.R;

import java.util.List;

public final class PreviewViewHolder extends BaseItemHolder {
    /**
     * 0 for the favorites row, 1 for the image cell; getLayoutId, bindViews and bind all switch on
     * it and treat any non-zero value as the image cell.
     */
    public final int mode;
    public Object binding;
    /**
     * Set only by the ImageListOwner constructor; null in mode 0.
     */
    public Object listener;
    public Object previewView;
    /** The brief shown has its files (a widget folder) on disk under deltaFileKey. */
    public boolean hasDelta;
    public String deltaFileKey = "";

    public void setHasDelta(boolean hasDelta) {
        this.hasDelta = hasDelta;
    }

    public void setDeltaFileKey(String deltaFileKey) {
        this.deltaFileKey = deltaFileKey;
    }

    public PreviewViewHolder() {
        super(1);
        this.mode = 0;
    }

    public PreviewViewHolder(ImageListOwner listener) {
        super(1);
        this.mode = 1;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.item_favorites;
            default:
                return R.layout.item_image_1;
        }
    }

    @Override
    public final void bindViews() {
        switch (this.mode) {
            case 0:
                // Mode 0: with no itemView nothing is bound, and bind then skips the title and
                // list.
                View view = this.itemView;
                if (view != null) {
                    FavoritesBinding favoritesBinding = FavoritesBinding.bind(view);
                    this.binding = favoritesBinding;
                    RecyclerView recyclerView = favoritesBinding.list;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the
                    // category's items scroll sideways.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                    // 8 dp converted to pixels for the current screen, e.g. 16 px at density 2.0.
                    int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getContext().getResources().getDisplayMetrics());
                    FavoritesBinding currentBinding = (FavoritesBinding) this.binding;
                    if (currentBinding != null) {
                        currentBinding.list.addItemDecoration(new SpacingDecoration(0, applyDimension, 1));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Mode 1: binding holds the preview image and previewView the delete button.
                this.binding = (ImageView) this.itemView.findViewById(R.id.preview);
                this.previewView = (ImageView) this.itemView.findViewById(R.id.delete);
                return;
        }
    }

    @Override
    public final void bind(int i, Object obj) {
        boolean hasImage;
        switch (this.mode) {
            case 0:
                // Mode 0: pair.first is the category value and pair.second its item list. A new
                // adapter is created on every bind and replaces the previous one, the items are
                // submitted to it, and the row root gets a click handler carrying the pair.
                AppCandidateEntry pair = (AppCandidateEntry) obj;
                pair.getClass();
                int intValue = ((Number) pair.first).intValue();
                ContentType.Companion.getClass();
                ContentType category = ContentType.fromValue(intValue);
                final FavoritesBinding favoritesBinding = (FavoritesBinding) this.binding;
                if (favoritesBinding != null) {
                    TextView textView = favoritesBinding.title;
                    Context context = getContext();
                    textView.setText(CategoryNames.titleOf(((Number) pair.first).intValue(), context));
                    FavoritesAdapter favoritesAdapter = new FavoritesAdapter(category, 0);
                    this.previewView = favoritesAdapter;
                    favoritesBinding.list.setAdapter(favoritesAdapter);
                    BaseListAdapter listAdapter = (FavoritesAdapter) this.previewView;
                    if (listAdapter != null) {
                        listAdapter.submitItems((List) pair.second);
                    }
                    FavoritesBinding currentBinding = (FavoritesBinding) this.binding;
                    if (currentBinding != null) {
                        currentBinding.root.setOnClickListener(new ClickActionHandler(9, this, pair));
                    }
                }
                // Item clicks report the pair, the category and this holder through the adapter's
                // click listener.
                BaseListAdapter clickAdapter = (FavoritesAdapter) this.previewView;
                if (clickAdapter != null) {
                    clickAdapter.clickListener = new DiyStatusBarIconViews(pair, category, this, 3);
                }
                return;
            default:
                // Mode 1: obj is an image URI string; an empty string marks the choose-photo slot,
                // which shows the placeholder drawable and hides the delete button, while any
                // other string is parsed as a Uri and loaded with Glide.
                String str = (String) obj;
                str.getClass();
                ImageView imageView = (ImageView) this.previewView;
                if (imageView != null) {
                    if (str.length() > 0) {
                        hasImage = true;
                    } else {
                        hasImage = false;
                    }
                    // A hidden delete button takes no space.
                    imageView.setVisibility(hasImage ? View.VISIBLE : View.GONE);
                }
                ImageView imageView2 = (ImageView) this.binding;
                if (imageView2 != null) {
                    if (str.length() == 0) {
                        Glide.with(imageView2).load(R.drawable.ic_choose_photo).into(imageView2);
                    } else {
                        Glide.with(imageView2).load(Uri.parse(str)).into(imageView2);
                    }
                }
                ImageView imageView3 = (ImageView) this.previewView;
                if (imageView3 != null) {
                    // The delete button's click handler carries this holder and the string.
                    imageView3.setOnClickListener(new ClickActionHandler(18, this, str));
                    return;
                }
                return;
        }
    }
}
