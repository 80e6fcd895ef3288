package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collection goes to the wrapped flow unchanged; fuse passes this wrapper, not the source, to
 * ControlLauncher.fuse.
 */
public final class FlowWrapper implements Flow2, SessionInfoProvider, Channelable {
  public final Flow2 source;

  public FlowWrapper(SourceFlow sourceFlow) {
    this.source = sourceFlow;
  }

  @Override
  public final Object collect(ValueCollector valueCollector, Continuation continuation) {
    return this.source.collect(valueCollector, continuation);
  }

  @Override
  public final Flow3 fuse(BitmapCache bitmapCache, int i, OverflowStrategy overflowStrategy) {
    return ControlLauncher.fuse(this, bitmapCache, i, overflowStrategy);
  }
}
