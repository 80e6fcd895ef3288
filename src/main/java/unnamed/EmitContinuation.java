/*
 * Holds the resumption state for TransformingCollector.emit. On resume it stores the result, sets
 * the sign bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final TransformingCollector collector;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit((Object) null, this);
  }

  public EmitContinuation(final TransformingCollector transformingCollector, final Continuation continuation) {
    super(continuation);
    this.collector = transformingCollector;
  }
}
