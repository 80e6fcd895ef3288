package com.elbelix.plugin.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.themekit.widgets.themes.R;

/**
 * An image view whose four corners all share one corner object and one size, set from XML or from
 * setCornerRadius.
 */
public final class RoundedCornerImageView extends ShapeableImageView {

    public RoundedCornerImageView(Context context) {
        // Mask 6 defaults both attrs and defStyleAttr, giving null and 0.
        this(context, null, 0, 6, null);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray must be recycled. The finally block does this even if building the shape
        // throws.
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView, defStyleAttr, 0);
        try {
            // Index 0 of the RoundedCornerImageView styleable (cornerRadius) is read as a dimension in pixels. If it is absent, the
            // radius is 0f.
            final float radius = t.getDimension(0, 0f);

            ShapeAppearanceModel.Builder b = getShapeAppearanceModel().toBuilder();
            // Every corner receives the same rounded treatment and size, so one radius value
            // controls all four corners.
            b.setAllCorners(CornerFamily.ROUNDED, radius);
            setShapeAppearanceModel(b.build());
        } finally {
            t.recycle();
        }
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and only resets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-arguments constructor: set bits in mask replace the matching argument with its default
    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Repeats the corner setup from the constructor, so the two must be changed together.
     * Replacing the shape model drops any corner settings made earlier.
     */
    public final void setCornerRadius(float radius) {
        ShapeAppearanceModel.Builder b = getShapeAppearanceModel().toBuilder();
        b.setAllCorners(CornerFamily.ROUNDED, radius);
        setShapeAppearanceModel(b.build());
    }
}
