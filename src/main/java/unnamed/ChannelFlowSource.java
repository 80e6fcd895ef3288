/*
 * Adapts a single ReceiveChannel to the kotlinx ChannelFlow machinery, so it can be collected as a
 * Flow and fused with buffer or context operators. Collection and production both check the
 * capacity: at -3 they use the stored channel directly, and otherwise they defer to ChannelFlow.
 * ChannelFlow then starts its own producer, which calls collectTo to copy elements from the source
 * channel into the producer scope. create and dropChannelOperators return new instances around the
 * same channel instead of changing this one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Flow backed by one ReceiveChannel. A capacity of -3, which the one-argument constructor passes,
 * means the channel is read directly. Any other capacity goes through the parent's buffering.
 */
public final class ChannelFlowSource extends ChannelFlow {
    private volatile int consumed$volatile;
    public final ReceiveChannel channel;

    public ChannelFlowSource(ReceiveChannel channelReceiver) {
        this(channelReceiver, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final String additionalToStringProps() {
        return "channel=" + this.channel;
    }

    /**
     * Used only on the buffered path: the producer started by ChannelFlow supplies the scope, and
     * the SendingCollector sends each received element into that producer's channel.
     */
    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final Object collectTo(ProducerScope flowEmitter, Continuation continuation) {
        Object objCollectChannel = FlowEmitting.emitAllFrom(new SendingCollector(flowEmitter), this.channel, false, continuation);
        // A suspension marker has to be returned unchanged so the coroutine machinery can resume
        // later; any completed result is replaced by Unit.
        return objCollectChannel == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectChannel : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.capacity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // At -3 no intermediate channel or coroutine is created, and the collector receives
        // straight from the source channel.
        if (i == -3) {
            Object objCollectChannel = FlowEmitting.emitAllFrom(flowCollector, this.channel, false, continuation);
            return objCollectChannel == coroutineSingletons ? objCollectChannel : Unit.INSTANCE;
        }
        // For any other capacity, ChannelFlow.collect sets up the producer through produceImpl and
        // collectTo, and that path applies the configured capacity and overflow policy.
        Object objCollect = super.collect(flowCollector, continuation);
        return objCollect == coroutineSingletons ? objCollect : Unit.INSTANCE;
    }

    /**
     * Called during fusion when an operator changes the context, capacity or overflow; the new
     * flow keeps reading the same channel with the merged settings.
     */
    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final ChannelFlow create(CoroutineContext bitmapCache, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowSource(this.channel, bitmapCache, i, bufferOverflow);
    }

    /**
     * Returns a flow with the one-argument defaults (empty context, capacity -3, SUSPEND), so
     * buffer and context settings applied earlier are dropped.
     */
    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final Flow dropChannelOperators() {
        return new ChannelFlowSource(this.channel);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final ReceiveChannel produceImpl(CoroutineScope coroutineScope2) {
        // At -3 the caller gets the source channel itself, so it competes for elements with any
        // other reader of that channel.
        if (this.capacity == -3) {
            return this.channel;
        }
        return super.produceImpl(coroutineScope2);
    }

    public ChannelFlowSource(ReceiveChannel channelReceiver, CoroutineContext bitmapCache, int i, BufferOverflow bufferOverflow) {
        super(bitmapCache, i, bufferOverflow);
        this.channel = channelReceiver;
    }

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelFlowSource.class, "consumed$volatile");
    }
}
