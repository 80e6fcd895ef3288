/*
 * Controls a banner view over a messaging view. The main constructor looks up the banner's label
 * and button, wires the button click, builds a 300 ms slide transition that is used to show the
 * banner, and builds a 300 ms animator set that hides it. The hide animators shrink the list's top
 * padding and the banner's top margin by the banner height. show and hide pick their action from
 * stateCode, mapped through EnumOrdinals. The second constructor only assigns the given values to
 * the fields.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.SidePropagation;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.themekit.widgets.themes.R;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import zendesk.classic.messaging.ui.InputBox;
import zendesk.classic.messaging.ui.MessagingView;

public final class LostConnectionView {

  public final Object messagingView;
  public final Object label;
  public final Object button;
  public final Object transition;
  public final Object view;
  public final Object animatorSet;
  public final Serializable state;
  public Object pendingState;
  public int stateCode;

  public LostConnectionView(
          final MessagingView messagingView,
          final RecyclerView secondaryRowView,
          final InputBox inputBox,
          final View view) {
    this.stateCode = 4;
    this.messagingView = messagingView;
    this.view = view;
    // Starts at DISCONNECTED; the field type is only Serializable, so users must cast it.
    this.state = new AtomicReference<>(ConnectionStatus.DISCONNECTED);
    this.label = (TextView) view.findViewById(R.id.zui_lost_connection_label);
    this.button = (Button) view.findViewById(R.id.zui_lost_connection_button);

    view
            .findViewById(R.id.zui_lost_connection_button)
            .setOnClickListener(new IndexedClickListener(this, 4));

    TransitionSet set = new TransitionSet();
    // Ordering 0 makes the transitions in the set run together rather than in sequence.
    set.setOrdering(0);
    Slide fade = new Slide();
    fade.setSlideEdge(Gravity.BOTTOM);
    // The second call replaces the first, so the slide edge ends up as TOP.
    fade.setSlideEdge(Gravity.TOP);

    SidePropagation sidePropagation = new SidePropagation();
    sidePropagation.setSide(Gravity.TOP);
    fade.setPropagation(sidePropagation);
    set.addTransition(fade);
    // setInterpolator returns the set itself, so the reassignment keeps the same object.
    set = set.setInterpolator(new DecelerateInterpolator());
    set.setDuration(300L);
    this.transition = set.addListener(
            new LostConnectionTransitionListener(this, secondaryRowView, view, inputBox));

    final int measuredValue[] = new int[2];
    // The height and margin are read once at construction, so every hide uses these distances,
    // e.g. height 48 and padding 100 animate the padding from 100 down to 52.
    final int topPadding = view.getHeight();
    final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    final ValueAnimator animatorHide = ValueAnimator.ofInt(secondaryRowView.getPaddingTop(), secondaryRowView.getPaddingTop() - topPadding);
    animatorHide.addUpdateListener(new PaddingTopUpdateListener(secondaryRowView, animatorHide));
    animatorHide.setDuration(300);

    // The margin goes from topMargin to topMargin minus the height, e.g. 0 to -48, which moves the
    // banner up by its own height.
    measuredValue[0] = marginParams.topMargin;
    measuredValue[1] = marginParams.topMargin - view.getHeight();
    final ViewGroup.MarginLayoutParams marginHideParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    final ValueAnimator viewHide = ValueAnimator.ofInt(measuredValue);
    viewHide.addUpdateListener(new TopMarginUpdateListener(marginHideParams, view));
    viewHide.setDuration(300);

    // Both animators run at the same time with accelerating easing, and the listener receives the
    // margin params, list, banner and input box.
    this.animatorSet = new AnimatorSet();
    ((AnimatorSet) animatorSet).playTogether(animatorHide, viewHide);
    ((AnimatorSet) animatorSet).setInterpolator(new AccelerateInterpolator());
    ((Animator) animatorSet).addListener(
            new LostConnectionAnimatorListener(this, marginParams, secondaryRowView, view, inputBox));
  }

  public void show() {
    int state = EnumOrdinals.ordinal(this.stateCode);
    // Ordinals 0 and 1 do nothing; any other value starts the delayed transition on the messaging
    // view before making the banner visible, so the change is animated.
    switch (state) {
      case 0:
      case 1:
        break;
      default:
        TransitionManager.beginDelayedTransition((MessagingView) this.messagingView, (TransitionSet) transition);
        ((View) view).setVisibility(View.VISIBLE);
    }
  }

  public void hide() {
    int state = EnumOrdinals.ordinal(this.stateCode);
    // Ordinal 0 defers the hide by adding a callback listener to the show transition; ordinals 2
    // and 3 do nothing; any other value starts the hide animator set.
    switch (state) {
      case 0:
        ((TransitionSet) transition).addListener(new LostConnectionCallback(this, 0));
        break;
      case 2:
      case 3:
        break;
      default:
        ((AnimatorSet) animatorSet).start();
    }
  }

  /**
   * Assigns each argument directly to its field, without view lookups, listeners or animators.
   */
  public LostConnectionView(
          String transition,
          String animatorSet,
          String messagingView,
          String view,
          EntryMetadata label,
          String button,
          String state,
          String pendingState,
          int stateCode) {
    this.transition = transition;
    this.animatorSet = animatorSet;
    this.messagingView = messagingView;
    this.view = view;
    this.label = label;
    this.button = button;
    this.state = state;
    this.pendingState = pendingState;
    this.stateCode = stateCode;
  }

}
