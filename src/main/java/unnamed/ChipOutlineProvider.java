/*
 * Supplies a view outline that depends on kind. For kind 0 the owner is a Chip, and its chip
 * drawable provides the outline. Any other kind casts the owner to MultiTypeViewHolder and sets a
 * rounded rectangle that covers the whole view.
 */
package unnamed;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Outline provider for a Chip (kind 0) or a rounded rectangle for other views.
 *
 * @see Chip
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
  public ChipOutlineProvider(Object obj, int kind) {
    this.kind = kind;
    this.owner = obj;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    switch (this.kind) {
      case 0: {
        Chip chip = (Chip) this.owner;
        android.graphics.drawable.Drawable outlineWrapper = chip.getChipDrawable();
        // With no chip drawable, the outline is made fully transparent rather than left as it is.
        if (outlineWrapper != null) {
          outlineWrapper.getOutline(outline);
        } else {
          outline.setAlpha(0.0f);
        }
        return;
      }
      default: {
        // Corner radius of 8dp.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, ((MultiTypeViewHolder) this.owner).getContext().getResources().getDisplayMetrics());
        // The radius is converted to pixels with the display density, so a density of 2.0 gives 16
        // px. The cast above throws ClassCastException for an owner of any other type.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        return;
      }
    }
  }

  public final int kind;
  public final Object owner;
}
