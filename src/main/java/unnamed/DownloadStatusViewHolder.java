/*
 * Item holder for a download status entry that shows a preview image and a selection mark.
 * bindViews resolves both views into a binding. bind loads the entry's thumbnail file and applies
 * the holder's selection mode. updateCheckPosition places the mark according to the preview's
 * laid-out height.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

import java.io.File;

public final class DownloadStatusViewHolder extends BaseItemHolder {
    public DownloadStatusBinding binding;
    public boolean selected;

    @Override
    public final int getLayoutId() {
        return R.layout.item_download_status_bar;
    }

    @Override
    public final void bindViews() {
        View view = this.itemView;
        if (view != null) {
            int i = R.id.preview;
            // A missing view is reported by its resource name and the method returns, leaving any
            // earlier binding in place and adding no layout listener.
            ImageView imageView = (ImageView) ViewFinder.findChildById(R.id.preview, view);
            if (imageView == null) {
                ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return;
            }
            i = R.id.select;
            ImageView imageView2 = (ImageView) ViewFinder.findChildById(R.id.select, view);
            if (imageView2 == null) {
                ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return;
            }
            // The root view must be a MaterialCardView, or this cast throws.
            MaterialCardView cardView = (MaterialCardView) view;
            this.binding = new DownloadStatusBinding(imageView, imageView2);
        }
        DownloadStatusBinding statusBinding = this.binding;
        if (statusBinding != null) {
            statusBinding.preview.addOnLayoutChangeListener(new LayoutChangeListener(this, 3));
        }
    }

    @Override
    public final void bind(int i, Object obj) {
        SourceBrief sourceBrief = (SourceBrief) obj;
        // The holder-wide selection mode is reapplied together with this entry's own selected
        // state.
        applySelection(this.selected, sourceBrief);
        DownloadStatusBinding statusBinding = this.binding;
        if (statusBinding != null) {
            ImageView imageView = statusBinding.preview;
            String thumb = sourceBrief.getThumb();
            // A null or blank thumbnail skips loading; the else branch clears any pending Glide
            // request and empties the image so the view does not keep showing an earlier picture.
            if (thumb != null && !StringUtils.isBlank(thumb)) {
                com.bumptech.glide.Glide.with(imageView).load(new File(thumb)).into(imageView);
            } else {
                RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
                requestManager.getClass();
                requestManager.clear(new ViewClearTarget(imageView));
                imageView.setImageDrawable(null);
            }
        }
    }

    public final void applySelection(boolean z, SourceBrief sourceBrief) {
        this.selected = z;
        DownloadStatusBinding statusBinding = this.binding;
        // selected is stored before this check, so a later bind still uses it even when the views
        // are not bound yet.
        if (statusBinding == null) {
            return;
        }
        ImageView imageView = statusBinding.select;
        // The mark shows as selected only in selection mode and when the item itself is selected.
        imageView.setVisibility(z ? View.VISIBLE : View.GONE);
        imageView.setSelected(z && sourceBrief.isSelected());
        updateCheckPosition();
    }

    public final void updateCheckPosition() {
        FrameLayout.LayoutParams layoutParams;
        DownloadStatusBinding statusBinding = this.binding;
        if (statusBinding == null) {
            return;
        }
        ImageView imageView = statusBinding.preview;
        ImageView imageView2 = statusBinding.select;
        // A zero height means the preview has not been laid out yet, so there is nothing to
        // measure against.
        if (imageView.getHeight() <= 0) {
            return;
        }
        Context context = imageView.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example at density 2.0: the 36 dp threshold is 72 px and the 6 dp margin is 12 px. A 100
        // px preview gets top margin 12 and a 50 px one gets top margin 0, both with end margin
        // 12.
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0f, displayMetrics);
        Context context2 = imageView.getContext();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context2.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
        if (layoutParams2 instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams == null) {
            return;
        }
        // Tall previews get the check mark at the top end, short ones centred at the end
        boolean z = imageView.getHeight() >= minHeight;
        int i2 = z ? 8388661 : 8388629;
        int i3 = z ? px : 0;
        // The layout params are reassigned only when something changed, because setLayoutParams
        // requests a new layout pass.
        if (layoutParams.gravity == i2 && layoutParams.topMargin == i3 && layoutParams.getMarginEnd() == px) {
            return;
        }
        layoutParams.gravity = i2;
        layoutParams.topMargin = i3;
        layoutParams.setMarginEnd(px);
        imageView2.setLayoutParams(layoutParams);
    }

    public DownloadStatusViewHolder(int i) {
        super(i);
    }
}
