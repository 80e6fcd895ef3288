/*
 * A task that applies a fraction to an ActionHost in one of three ways, chosen by mode. Modes 0
 * and 1 interpolate between the target's startValue and endValue; if there is no target yet, they
 * queue a copy of themselves in pendingActions. Any other mode passes the value straight to
 * applyValue.
 */
package unnamed;

public final class ScheduledAction implements ActionTask {
    public final int mode;
    public final ActionHost host;
    public final float value;

    public ScheduledAction(ActionHost actionHost, float value, int mode) {
        this.mode = mode;
        this.host = actionHost;
        this.value = value;
    }

    // Without a target yet, the action queues itself on the host to run later.
    @Override
    public final void run() {
        ActionHost actionHost = this.host;
        int mode = this.mode;
        float value = this.value;
        switch (mode) {
            case 0:
                Target2 target = actionHost.target;
                if (target == null) {
                    actionHost.pendingActions.add(new ScheduledAction(actionHost, value, 0));
                    return;
                }
                Animator2 animator = actionHost.animator;
                // Keeps the animator's current lower bound and replaces the other bound with the
                // interpolated value.
                animator.setBounds(animator.lowerBound, MathUtil2.lerp(target.startValue, target.endValue, value));
                return;
            case 1:
                Target2 currentTarget = actionHost.target;
                if (currentTarget == null) {
                    actionHost.pendingActions.add(new ScheduledAction(actionHost, value, 1));
                } else {
                    // The int cast truncates toward zero, so 12.9 becomes 12.
                    actionHost.setLowerBound((int) MathUtil2.lerp(currentTarget.startValue, currentTarget.endValue, value));
                }
                return;
            default:
                actionHost.applyValue(value);
                return;
        }
    }
}
