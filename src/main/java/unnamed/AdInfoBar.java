package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The info row of a native ad (NativeAdContainer): the icon, a text column with the headline and
 * the rating, and the call to action, on a rounded background. The container builds and fills the
 * parts.
 */
public final class AdInfoBar extends LinearLayout {
    public GradientDrawable backgroundDrawable;
    public ImageView icon;
    public LinearLayout textColumn;
    public TextView headline;
    public TextView rating;
    public TextView callToAction;

    public AdInfoBar(Context context) {
        super(context);
    }
}
