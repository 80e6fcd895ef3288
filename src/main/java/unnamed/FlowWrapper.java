package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Collection goes to the wrapped flow unchanged; fuse puts this wrapper, not the source, behind a
 * channel with the given context, capacity and overflow strategy.
 */
public final class FlowWrapper implements Flow, SessionInfoProvider, FusibleFlow {
  public final Flow source;

  public FlowWrapper(Flow sourceFlow) {
    this.source = sourceFlow;
  }

  @Override
  public final Object collect(kotlinx.coroutines.flow.FlowCollector valueCollector, Continuation continuation) {
    return this.source.collect(valueCollector, continuation);
  }

  @Override
  public final Flow fuse(CoroutineContext bitmapCache, int i, BufferOverflow overflowStrategy) {
    return new ChannelFlowOperatorImpl(this, bitmapCache, i, overflowStrategy);
  }
}
