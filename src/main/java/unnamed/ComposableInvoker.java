/*
 * Restart callback for a render call: when invoked with a composer, it calls ServiceLocator.render
 * again with the owner, state, time range and content captured at construction.
 */
package unnamed;

public final class ComposableInvoker extends gi4 implements lg3 {
  public final ComposerHost owner;
  public final TimedResultFactory state;
  public final long startTime;
  public final long endTime;
  public final k91 content;
  public final int changed;

  public ComposableInvoker(ComposerHost owner, TimedResultFactory state, long startTime, long endTime, k91 content, int changed) {
    // Arity 2 matches invoke(composer, changed).
    super(2);
    this.owner = owner;
    this.state = state;
    this.startTime = startTime;
    this.endTime = endTime;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    z91 composer = (z91) composerArg;
    ((Number) changedArg).intValue();
    // Re-run the composable with the captured arguments.
    int updatedChanged = changed | 1;
    // The incoming changed argument is ignored; the stored changed value with its lowest bit set
    // is used instead. For example, 6 becomes 7 and 7 stays 7.
    ServiceLocator.render(owner, state, startTime, endTime, content, composer, updatedChanged);
    return rm8.a;
  }
}
