/*
 * Builds ImageViews for label images to be placed in a LinearLayout. Each view shows the label's
 * bitmap scaled to fit and is sized from the label's dp width and height converted to pixels. The
 * start and end values become its left and right margins.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.bidmachine.LabelData;

public final class LabelImageLayout extends FrameLayout {
    public LabelImageLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final ImageView createLabelView(LabelData data, int start, int end) {
        Context context = getContext();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(data.getImage());
        int width = Base64Decoder.dpToPx(data.getWidthDp(), imageView.getContext());
        int height = Base64Decoder.dpToPx(data.getHeightDp(), imageView.getContext());
        // Width and height are converted from dp, but start and end are used as given, without
        // conversion; top and bottom margins stay 0.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(start, 0, end, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
