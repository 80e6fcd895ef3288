/*
 * Scheduled node whose run executes the wrapped Runnable; toString appends the task to the node's
 * own text.
 */
package unnamed;

public final class DelayedTask2 extends ScheduledNode {
  public final Runnable task;

  public DelayedTask2(long executeAt, Runnable task) {
    super(executeAt);
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.run();
  }

  @Override
  public final String toString() {
    return super.toString() + this.task;
  }
}
