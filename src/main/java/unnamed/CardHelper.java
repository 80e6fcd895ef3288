/*
 * Builds the background, foreground, ripple and checked-icon drawables of a MaterialCardView and
 * keeps them in step. The constructor builds a shape model from the card's style attributes and
 * applies it through setShapeAppearance, so the background and foreground shapes use one model.
 * The ripple shape joins that model once it is created. Drawables given to the card are wrapped by
 * wrapWithInset, whose insets come from the card's max elevation plus, when isCompatInsetRequired
 * holds, the largest corner inset. updateForeground uses the checked layer (ripple, foreground
 * shape, checked icon) when the card or an ancestor whose state it mirrors is clickable, and the
 * bare foreground shape otherwise. animateCheckedIcon fades the icon by alpha.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.themekit.widgets.themes.R;

import java.util.WeakHashMap;

public final class CardHelper {
  /**
   * 1 - COS_45 is about 0.2929, so a corner of radius 10 contributes an inset of about 2.93.
   */
  public static final double COS_45 = Math.cos(Math.toRadians(45));
  /**
   * Only vertical shadow extents are scaled by this factor; horizontal ones use the max elevation
   * unscaled.
   */
  private static final float SHADOW_MULTIPLIER = 1.5f;

  public final dz4 backgroundShape;
  public final dz4 foregroundShape;
  public jf7 shapeModel;
  public dz4 rippleShape;

  public final MaterialCardView card;

  public final Rect tempRect = new Rect();

  public boolean backgroundSet = false;
  public boolean pendingUpdate;

  /**
   * Non-null only on API 28 and lower; setCheckedIcon uses it in place of a null icon, so on later
   * versions the icon stays null.
   */
  public static final ColorDrawable legacyBackground =
      Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
  public Drawable checkedIcon;
  public ValueAnimator checkedIconAnimator;
  /**
   * Ranges from 0 (hidden) to 1 (fully shown) and is kept between animations, so a reversed
   * animation starts from where the last one stopped.
   */
  public float checkedIconProgress = 0f;
  public ColorStateList checkedIconTintList;
  public LayerDrawable checkedLayer;
  public ColorStateList rippleColor;
  public Drawable currentForeground;
  public RippleDrawable rippleDrawable;
  public final TimeInterpolator motionInterpolator;
  public final int openDuration;
  public final int closeDuration;
  public ColorStateList borderColor;
  public int checkedGravity;
  public int contentPadding;
  public int contentPaddingEnd;
  public int strokeWidth;

  public CardHelper(MaterialCardView card, AttributeSet materialCardViewAttr, int defStyleAttr) {
    this.card = card;

    // Cache shape appearance attributes, or defaults, for use by the foreground drawable.
    backgroundShape = new dz4(card.getContext(), materialCardViewAttr, defStyleAttr, R.style.Widget_MaterialComponents_CardView);

    backgroundShape.j(card.getContext());
    backgroundShape.o();
    final a20 shapeAppearanceModelBuilder = backgroundShape.b.a.e();
    final TypedArray cardAttr = card.getContext().obtainStyledAttributes(materialCardViewAttr, vm6.f, defStyleAttr, R.style.CardView);
    // When the card style sets attribute index 3, its dimension is passed to the builder before
    // c() builds the model, so all shapes receive it.
    if (cardAttr.hasValue(3)) {
      shapeAppearanceModelBuilder.d(cardAttr.getDimension(3, 0));
    }

    // Assigned before setShapeAppearance runs, so the constructor's shape model reaches the
    // foreground too.
    foregroundShape = new dz4();

    setShapeAppearance(shapeAppearanceModelBuilder.c());

    // The interpolator falls back to am.a when the theme lacks the attribute; both durations fall
    // back to 300, read by ValueAnimator as milliseconds.
    motionInterpolator = wt7.H(card.getContext(), R.attr.motionEasingLinearInterpolator, am.a);

    openDuration = wt7.G(R.attr.motionDurationShort2, card.getContext(), 300);
    closeDuration = wt7.G(R.attr.motionDurationShort1, card.getContext(), 300);

    // Safe to recycle here because cardAttr is only read by the corner check above.
    cardAttr.recycle();
  }

  /**
   * An h17 treatment gives radius × (1 - cos 45°), e.g. radius 8 → about 2.34. An ip1 treatment
   * gives half the radius, e.g. 8 → 4. Any other treatment, including null, gives 0.
   */
  public static float cornerInset(x06 treatment, float radius) {
    if (treatment instanceof h17) {
      return (float) (radius * (1 - COS_45));
    } else if (treatment instanceof ip1) {
      return radius / 2f;
    }
    return 0;
  }

  /**
   * The largest inset needed by any corner of the background shape.
   */
  public final float getCompatElevationInset() {
    // The top-left size comes from backgroundShape.h(); the other three corner sizes are resolved
    // from the model against backgroundShape.g(). The result is the largest of the four corner
    // insets.
    final x06 topLeft = shapeModel.a;
    final dz4 shape = backgroundShape;
    return Math.max(Math.max(cornerInset(topLeft, shape.h()), cornerInset(shapeModel.b, shape.b.a.f.a(shape.g()))), Math.max(cornerInset(shapeModel.c, shape.b.a.g.a(shape.g())), cornerInset(shapeModel.d, shape.b.a.h.a(shape.g()))));
  }

  /**
   * Get the checked layer for {@link MaterialCardView#setForeground(Drawable)}.
   */
  public final LayerDrawable getCheckedLayer() {
    // Built lazily once. rippleShape is kept so that later setShapeAppearance calls reshape the
    // ripple mask as well.
    if (rippleDrawable == null) {
      final int[] states = rz6.a;
      // Ripple masked by a shape that follows the card's shape model.
      rippleShape = new dz4(shapeModel);
      rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
    }
    if (checkedLayer == null) {
      // Layer index 0 is the ripple, 1 the foreground shape, and 2 the checked icon. Index 2 is
      // the layer that updateCheckedLayerInsets positions and that setCheckedIcon swaps through
      // the id.
      checkedLayer = new LayerDrawable(new Drawable[]{rippleDrawable, foregroundShape, checkedIcon});

      // The checked icon layer gets an id so its drawable can be replaced later.
      checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
    }
    return checkedLayer;
  }

  /**
   * Without compat padding both insets are 0. With it, max elevation 4 and no compat inset give
   * vertical ceil(4 × 1.5) = 6 and horizontal ceil(4) = 4.
   */
  public final xy4 wrapWithInset(Drawable drawable) {
    final MaterialCardView card = this.card;
    int vInset = 0;
    int hInset = 0;
    if (card.getUseCompatPadding()) {
      vInset = (int) Math.ceil((card.getMaxCardElevation() * SHADOW_MULTIPLIER) + (isCompatInsetRequired() ? getCompatElevationInset() : 0));
      hInset = (int) Math.ceil(card.getMaxCardElevation() + (isCompatInsetRequired() ? getCompatElevationInset() : 0));
    }
    return new xy4(drawable, hInset, vInset, hInset, vInset);
  }

  /**
   * Positions the checked-icon layer in a corner of a width × height card, leaving a box
   * contentPaddingEnd wide and high. Example: width 200, contentPadding 16, contentPaddingEnd 24,
   * no compat padding, gravity END gives left inset 200 - 16 - 24 = 160 and right inset 16. Does
   * nothing until getCheckedLayer has built the layer.
   */
  public final void updateCheckedLayerInsets(final int width, final int height) {
    if (checkedLayer != null) {
      // Recompute bounds and offsets and set to the checked layer bounds and insets.
      final MaterialCardView card = this.card;
      int vInset = 0;
      int hInset = 0;
      if (card.getUseCompatPadding()) {
        // Doubled because the shadow takes space on both sides of the card, and both sides are
        // subtracted from the width or height below.
        vInset = (int) Math.ceil(2f * ((card.getMaxCardElevation() * SHADOW_MULTIPLIER) + (isCompatInsetRequired() ? getCompatElevationInset() : 0)));
        hInset = (int) Math.ceil(2f * (card.getMaxCardElevation() + (isCompatInsetRequired() ? getCompatElevationInset() : 0)));
      }
      final int rippleLeft;
      final int rippleTop;
      final int rippleRight;
      final int rippleBottom;

      if ((this.checkedGravity & Gravity.END) == Gravity.END) {
        // The END test needs every bit of Gravity.END, so a plain RIGHT gravity takes the
        // start-side branch.
        rippleLeft = width - this.contentPadding - this.contentPaddingEnd - hInset;
      } else {
        rippleLeft = this.contentPadding;
      }
      if ((this.checkedGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        rippleTop = height - this.contentPadding - this.contentPaddingEnd - vInset;
      } else {
        rippleTop = this.contentPadding;
      }
      if ((this.checkedGravity & Gravity.END) == Gravity.END) {
        rippleRight = this.contentPadding;
      } else {
        rippleRight = width - this.contentPadding - this.contentPaddingEnd - hInset;
      }
      if ((this.checkedGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        rippleBottom = this.contentPadding;
      } else {
        rippleBottom = height - this.contentPadding - this.contentPaddingEnd - vInset;
      }
      WeakHashMap viewTags = cy8.a;
      // In right-to-left layout the left and right insets are swapped, so the box mirrors to the
      // other side.
      if (card.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
        checkedLayer.setLayerInset(2, rippleRight, rippleTop, rippleLeft, rippleBottom);
      } else {
        checkedLayer.setLayerInset(2, rippleLeft, rippleTop, rippleRight, rippleBottom);
      }
    }
  }

  /**
   * With animation, the duration is scaled by the distance still to travel. Example: checking at
   * progress 0.4 with a 300 open duration gives 0.6 × 300 = 180. Does nothing while no icon is
   * set.
   */
  public final void animateCheckedIcon(final boolean isChecking, final boolean shouldAnimate) {
    if (checkedIcon != null) {
      if (shouldAnimate) {
        final float end = isChecking ? 1f : 0f;
        float animationFraction = isChecking ? 1f - checkedIconProgress : checkedIconProgress;
        if (checkedIconAnimator != null) {
          // A running animator is cancelled first so that two animators never write
          // checkedIconProgress at once.
          checkedIconAnimator.cancel();
          checkedIconAnimator = null;
        }
        checkedIconAnimator = ValueAnimator.ofFloat(checkedIconProgress, end);
        checkedIconAnimator.addUpdateListener(animation -> {
          checkedIconProgress = (float) animation.getAnimatedValue();
          checkedIcon.setAlpha((int) (255f * checkedIconProgress));
        });
        checkedIconAnimator.setInterpolator(motionInterpolator);
        checkedIconAnimator.setDuration((long) ((isChecking ? openDuration : closeDuration) * animationFraction));
        checkedIconAnimator.start();
      } else {
        // Animate instantly.
        checkedIcon.setAlpha(isChecking ? 255 : 0);
        // The jump also sets progress, so a later animation starts from the shown state.
        checkedIconProgress = isChecking ? 1f : 0f;
      }
    }
  }

  public final void setCheckedIcon(Drawable checkedIcon) {
    if (checkedIcon != null) {
      // mutate() keeps the tint applied next from reaching other users of the same drawable state.
      this.checkedIcon = checkedIcon.mutate();
      this.checkedIcon.setTintList(checkedIconTintList);
      // Snaps the new icon to the state given by card.j, without animating.
      animateCheckedIcon(card.j, false);
    } else {
      this.checkedIcon = legacyBackground;
    }
    if (checkedLayer != null) {
      // Replaces the drawable in place through the id set in getCheckedLayer; before the layer
      // exists, getCheckedLayer picks up the new icon when it builds the layer.
      checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
    }
  }

  public final void setShapeAppearance(jf7 shapeAppearanceModel) {
    // The same model object is given to every shape, so all of them follow a single appearance.
    // rippleShape is null until getCheckedLayer has run, hence its check.
    shapeModel = shapeAppearanceModel;
    backgroundShape.setShapeAppearanceModel(shapeModel);
    backgroundShape.x = !backgroundShape.k();
    if (foregroundShape != null) {
      foregroundShape.setShapeAppearanceModel(shapeModel);
    }
    if (rippleShape != null) {
      rippleShape.setShapeAppearanceModel(shapeModel);
    }
  }

  public final boolean isCompatInsetRequired() {
    final MaterialCardView card = this.card;
    // All three conditions must hold; with compat padding off, no corner inset is ever added.
    return card.getPreventCornerOverlap() && backgroundShape.k() && card.getUseCompatPadding();
  }

  /**
   * Walks up through ancestors only while each view duplicates its parent's state, and stops at a
   * parent that is not a View. Only the last view reached decides. Example: a card that is not
   * clickable and duplicates the state of a clickable parent gives true.
   */
  public final boolean isClickableInHierarchy() {
    // If the card is clickable, the card will handle touch events, so it is clickable.
    View cardOrChild = card;
    if (cardOrChild.isClickable()) {
      return true;
    }
    // If the card isn't clickable, check if a parent's click state can apply to this card.
    while (cardOrChild.isDuplicateParentStateEnabled() && (cardOrChild.getParent() instanceof View)) {
      cardOrChild = (View) cardOrChild.getParent();
    }
    // Re-check is the card or one of it's parent's clickable.
    return cardOrChild.isClickable();
  }

  public final void updateForeground() {
    // Nothing changes on the card when the chosen foreground is the same object as before.
    final Drawable previousForeground = currentForeground;
    final Drawable updateForeground;
    if (isClickableInHierarchy()) {
      updateForeground = getCheckedLayer();
    } else {
      updateForeground = foregroundShape;
    }
    currentForeground = updateForeground;

    // Update the current foreground.
    if (previousForeground != updateForeground) {
      final MaterialCardView card = this.card;
      // An existing InsetDrawable keeps its insets and only swaps its inner drawable. Otherwise a
      // new inset wrapper is built from the current elevation.
      if (card.getForeground() instanceof InsetDrawable) {
        ((InsetDrawable) card.getForeground()).setDrawable(updateForeground);
      } else {
        card.setForeground(wrapWithInset(updateForeground));
      }
    }
  }

  public final void updateCompatInsets() {
    // Shifts the stored padding in tempRect by the corner inset, minus the part the card already
    // pads for itself. It writes the result to card.d, then sets the delegate's shadow padding.
    final MaterialCardView card = this.card;
    final float offsetDeltaXY;
    if ((card.getPreventCornerOverlap() && !backgroundShape.k()) || isCompatInsetRequired()) {
      offsetDeltaXY = (float) (getCompatElevationInset());
    } else {
      offsetDeltaXY = 0;
    }

    // Corner overlap padding that the card already applies on its own.
    final float paddingDeltaXY;
    if (card.getPreventCornerOverlap() && card.getUseCompatPadding()) {
      // Radius 10 gives about 2.93. If the offset was also 2.93, offsetDiff truncates to 0 and the
      // padding is left unshifted.
      paddingDeltaXY = (float) ((1 - COS_45) * card.getCardViewRadius());
    } else {
      paddingDeltaXY = 0f;
    }
    // The cast to int truncates toward zero, so a difference of 1.9 adds only 1 pixel per side.
    final int offsetDiff = (int) (offsetDeltaXY - paddingDeltaXY);

    // Apply the stored padding shifted by the offset, then refresh the shadow padding.
    final Rect padding = tempRect;
    card.d.set(padding.left + offsetDiff, padding.top + offsetDiff, padding.right + offsetDiff, padding.bottom + offsetDiff);
    final y1a delegate = card.f;
    final CardView delegateCard = (CardView) delegate.d;
    // Without compat padding on the delegate card, its padding is zeroed and the method stops
    // there.
    if (!delegateCard.getUseCompatPadding()) {
      delegate.L(0, 0, 0, 0);
      return;
    }
    final d17 background = (d17) delegate.c;
    final float maxElevation = background.e;
    final float radius = background.a;
    // Both values are ceil-rounded from the delegate background's fields e and a, so any fraction
    // rounds up to a whole pixel.
    final int horizontalPadding = (int) Math.ceil(e17.a(maxElevation, radius, delegateCard.getPreventCornerOverlap()));
    final int verticalPadding = (int) Math.ceil(e17.b(maxElevation, radius, delegateCard.getPreventCornerOverlap()));
    delegate.L(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }

  public final void updateBackgroundAndForeground() {
    // Only replace the background when the client has not set its own.
    if (!backgroundSet) {
      // Left alone once backgroundSet is true, so a background set on the card is not overwritten.
      card.setBackgroundInternal(wrapWithInset(backgroundShape));
    }
    // The foreground is always wrapped again, so its insets follow the current elevation.
    card.setForeground(wrapWithInset(currentForeground));
  }
}
