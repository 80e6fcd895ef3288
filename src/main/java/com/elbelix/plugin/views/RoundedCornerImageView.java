package com.elbelix.plugin.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.AdUnlockBinding;
import unnamed.CornerShape;
import unnamed.DefaultArgsMarker;
import unnamed.Styleables;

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
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, Styleables.ATTRS, defStyleAttr, 0);
        try {
            // Index 0 of Styleables.ATTRS is read as a dimension in pixels. If it is absent, the
            // radius is 0f.
            final float radius = t.getDimension(0, 0f);

            final CornerShape corner = CornerShape.create(0);
            AdUnlockBinding b = getShapeAppearanceModel().toBuilder();
            b.topLeftCorner = corner;
            b.topRightCorner = corner;
            b.bottomRightCorner = corner;
            b.bottomLeftCorner = corner;
            // Every corner receives the same size, so one radius value controls all four corners.
            b.setAllCornerSizes(radius);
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
    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Repeats the corner setup from the constructor, so the two must be changed together.
     * Replacing the shape model drops any corner settings made earlier.
     */
    public final void setCornerRadius(float radius) {
        final CornerShape corner = CornerShape.create(0);
        AdUnlockBinding b = getShapeAppearanceModel().toBuilder();
        b.topLeftCorner = corner;
        b.topRightCorner = corner;
        b.bottomRightCorner = corner;
        b.bottomLeftCorner = corner;
        b.setAllCornerSizes(radius);
        setShapeAppearanceModel(b.build());
    }
}
