// Stand-in for Moloco SDK internals (not the real library): called members only; no metric is ever sent.
package com.moloco.sdk.acm.eventprocessing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Hands one metric to the event processor; with no SDK behind it, the metric is dropped. */
public class EventProcessTask implements Function2<Object, Object, Object> {
    public final Object metric;
    public final Object processor;

    public EventProcessTask(Object timer, Object processor, Continuation<?> completion) {
        this.metric = timer;
        this.processor = processor;
    }

    public EventProcessTask(Object processor, Object count, Continuation<?> completion, int kind) {
        this.metric = count;
        this.processor = processor;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
