package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Copies each animation frame's value onto the host's view. Type 0 sets alpha and type 1 sets both
 * scales from a Float, while type 2 and any other type set translationY from an Integer.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedHost host;
  public final int type;

  public AnimatorUpdateHandler(AnimatedHost host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int type = this.type;
    AnimatedHost host = this.host;
    // A value of the other boxed type throws ClassCastException, so the animator's value type must
    // match the type.
    switch (type) {
      case 0:
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        host.view.setAlpha(value);
        return;
      case 1:
        float value2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = host.view;
        view.setScaleX(value2);
        view.setScaleY(value2);
        return;
      case 2:
        int value3 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        host.view.setTranslationY((float) value3);
        return;
      default:
        int value4 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        host.view.setTranslationY((float) value4);
        return;
    }
  }

  /**
   * The byte argument is not stored, so this builds the same handler as the two-argument
   * constructor.
   */
  public AnimatorUpdateHandler(AnimatedHost host, int type, byte flag) {
    this.type = type;
    this.host = host;
  }
}
