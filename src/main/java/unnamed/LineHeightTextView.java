/*
 * A text view that also applies a line height when a text appearance is applied. The height is
 * read from that appearance's MaterialTextAppearance attributes unless the theme flag
 * textAppearanceLineHeightEnabled is false. resolveDimensionPixelSize turns those attributes into
 * pixels and follows theme attribute references along the way.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.themekit.widgets.themes.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Tries each attribute index in order and stops at the first that gives a non-negative size;
     * -1 means none did. Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference, so that
     * value is resolved through the current theme.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... iArr) {
        int result = -1;
        for (int index = 0; index < iArr.length && result < 0; index++) {
            int attr = iArr[index];
            TypedValue typedValue = new TypedValue();
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                result = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return result;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (AppUtils.getThemeBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            // Indices 1 and 2 of the styleable are tried in that order, and the array is recycled
            // before the result is used.
            int lineHeight = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // A result of -1 leaves the line height set by super unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
