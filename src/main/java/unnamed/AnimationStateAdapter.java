/*
 * Animation callbacks in two modes, chosen by the constructor. Built around an AnimationGroup
 * (kind 1), it fires the group listener's onStart once, on the first start. It fires the
 * listener's onEnd once as many ends have arrived as the group has items, then resets for reuse.
 * Built around a ViewHolder2 (kind 0), it makes the view visible on start and applies the given
 * visibility on end, unless onCancel came first.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimationStateAdapter extends Preconditions2 {
  public final int kind;
  public final Object owner;
  public boolean started;
  /**
   * Kind 0 keeps the end visibility here, while kind 1 counts the animations that have ended.
   */
  public int counter;

  public AnimationStateAdapter(AnimationGroup animationGroup) {
    super();
    this.kind = 1;
    this.owner = animationGroup;
    this.started = false;
    this.counter = 0;
  }

  @Override
  public final void onEnd() {
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        if (!this.started) {
          ((ViewHolder2) owner).view.setVisibility(this.counter);
          return;
        }
        return;
      default:
        int i = this.counter + 1;
        this.counter = i;
        AnimationGroup animationGroup = (AnimationGroup) owner;
        // For example, with three items the third onEnd makes counter 3, fires the listener and
        // clears counter, started and the group's running flag.
        if (i == ((ArrayList) animationGroup.items).size()) {
          AnimationGroupListener animationGroupListener = (AnimationGroupListener) animationGroup.listener;
          if (animationGroupListener != null) {
            animationGroupListener.onEnd();
          }
          this.counter = 0;
          this.started = false;
          animationGroup.running = false;
          return;
        }
        return;
    }
  }

  @Override
  public final void onStart() {
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        ((ViewHolder2) owner).view.setVisibility(0);
        return;
      default:
        if (!this.started) {
          this.started = true;
          AnimationGroupListener animationGroupListener = (AnimationGroupListener) ((AnimationGroup) owner).listener;
          if (animationGroupListener != null) {
            animationGroupListener.onStart();
            return;
          }
          return;
        }
        return;
    }
  }

  @Override
  public void onCancel() {
    switch (this.kind) {
      case 0:
        this.started = true;
        return;
      default:
        return;
    }
  }

  public AnimationStateAdapter(ViewHolder2 viewHolder, int visibility) {
    super();
    this.kind = 0;
    this.owner = viewHolder;
    this.counter = visibility;
    this.started = false;
  }
}
