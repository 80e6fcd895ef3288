package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow backed by one ChannelReceiver. A capacity of -3, which the one-argument constructor passes,
 * means the channel is read directly. Any other capacity goes through the parent's buffering.
 */
public final class ChannelFlowSource extends BufferedChannelFlow {
    private volatile int consumed$volatile;
    public final ChannelReceiver channel;

    public ChannelFlowSource(ChannelReceiver channelReceiver) {
        this(channelReceiver, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override // unnamed.BufferedChannelFlow
    public final String describe() {
        return "channel=" + this.channel;
    }

    @Override // unnamed.BufferedChannelFlow
    public final Object produceInto(FlowEmitter flowEmitter, Continuation continuation) {
        Object objCollectChannel = FlowCollectHelper.collectChannel(new EmitterAdapter(flowEmitter), this.channel, false, continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any finished
        // result becomes Unit.
        return objCollectChannel == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectChannel : Unit.INSTANCE;
    }

    @Override // unnamed.BufferedChannelFlow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.capacity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With capacity -3 the channel is collected as is, skipping super.collect's buffer.
        // Capacities set through create take the parent path.
        if (i == -3) {
            Object objCollectChannel = FlowCollectHelper.collectChannel(flowCollector, this.channel, false, continuation);
            return objCollectChannel == coroutineSingletons ? objCollectChannel : Unit.INSTANCE;
        }
        Object objCollect = super.collect(flowCollector, continuation);
        return objCollect == coroutineSingletons ? objCollect : Unit.INSTANCE;
    }

    @Override // unnamed.BufferedChannelFlow
    public final BufferedChannelFlow create(BitmapCache bitmapCache, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowSource(this.channel, bitmapCache, i, bufferOverflow);
    }

    @Override // unnamed.BufferedChannelFlow
    public final Flow3 fuse() {
        // The fused source keeps only the channel. Context, capacity and overflow go back to the
        // one-argument defaults.
        return new ChannelFlowSource(this.channel);
    }

    @Override // unnamed.BufferedChannelFlow
    public final ChannelReceiver produceImpl(CoroutineScope coroutineScope2) {
        // Same -3 rule: the existing channel itself is handed out instead of a newly produced one.
        if (this.capacity == -3) {
            return this.channel;
        }
        return super.produceImpl(coroutineScope2);
    }

    public ChannelFlowSource(ChannelReceiver channelReceiver, BitmapCache bitmapCache, int i, BufferOverflow bufferOverflow) {
        super(bitmapCache, i, bufferOverflow);
        this.channel = channelReceiver;
    }

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelFlowSource.class, "consumed$volatile");
    }
}
