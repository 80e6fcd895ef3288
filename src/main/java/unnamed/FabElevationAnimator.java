/*
 * Gives a floating action button state-driven elevation. Each call to applyElevation rebuilds a
 * StateListAnimator, but only while the button still uses the animator this class last installed,
 * and then updates padding when needed. The pressed, hovered-focused, focused and hovered states
 * each get a pair from createElevationAnimator that sets elevation at once and animates
 * translationZ over 100 ms. The plain enabled state plays a sequence that ends with translationZ
 * at zero, and the empty state sets both values to zero.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabElevationAnimator extends FabController {
    public StateListAnimator stateListAnimator;

    public FabElevationAnimator(FloatingActionButton floatingActionButton, TypedDelegate typedDelegate) {
        super(floatingActionButton, typedDelegate);
    }

    @Override
    public final void applyElevation(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        FloatingActionButton fab = this.view;

        // The field starts null, so the first rebuild needs the button to have no animator; an
        // animator installed by other code fails this identity check and stays in place.
        if (fab.getStateListAnimator() == this.stateListAnimator) {
            StateListAnimator newAnimator = new StateListAnimator();
            // StateListAnimator uses the first state set that matches, so pressed is added before
            // hover and focus, and the enabled and empty sets come last as fallbacks.
            newAnimator.addState(FabController.PRESSED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, pressedTranslationZ));
            newAnimator.addState(FabController.HOVERED_FOCUSED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            newAnimator.addState(FabController.FOCUSED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            newAnimator.addState(FabController.HOVERED_ENABLED_STATE_SET, this.createElevationAnimator(elevation, hoveredFocusedTranslationZ));

            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animatorsList = new ArrayList<>();

            // A zero duration applies the elevation at once.
            animatorsList.add(ObjectAnimator.ofFloat(fab, "elevation", new float[]{elevation}).setDuration(0L));

            // Older releases first animate from the current translationZ before settling at zero
            if (Build.VERSION.SDK_INT <= 24) {
                animatorsList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{fab.getTranslationZ()}).setDuration(100L));
            }

            animatorsList.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{0f}).setDuration(100L));

            // Played one after another, so on older releases translationZ first holds its current
            // value for 100 ms, then eases to 0 over another 100 ms.
            animatorSet.playSequentially(animatorsList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FabController.ELEVATION_ANIM_INTERPOLATOR);

            newAnimator.addState(FabController.ENABLED_STATE_SET, animatorSet);
            newAnimator.addState(FabController.EMPTY_STATE_SET, this.createElevationAnimator(0f, 0f));

            // Stored so the identity check above recognises this animator on the next call and
            // rebuilds it.
            this.stateListAnimator = newAnimator;
            fab.setStateListAnimator(newAnimator);
        }

        // Padding is recomputed when the shadow target's l flag is set, or when the minimum touch
        // target is enforced and the button's size is below it.
        if (((FloatingActionButton) this.shadowDelegate.target).l
                || this.ensureMinTouchTargetSize && fab.getSizeDimension() < this.minTouchTargetSize) {
            this.updatePadding();
        }
    }

    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();

        FloatingActionButton fab = this.view;

        // play().with() runs both together, so elevation jumps at once while translationZ moves
        // over 100 ms.
        animatorSet.play(ObjectAnimator.ofFloat(fab, "elevation", new float[]{elevation}).setDuration(0L))
                .with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));

        animatorSet.setInterpolator(FabController.ELEVATION_ANIM_INTERPOLATOR);

        return animatorSet;
    }
}
