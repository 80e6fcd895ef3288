// Stand-in for Moloco SDK internals (not the real library): called members only; no metric is ever sent.
package com.moloco.sdk.acm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Metrics recorded before the SDK was ready, waiting to be flushed. */
public final class MetricsRegistry {
    public static final List<TimerMetric> pendingTimers = new CopyOnWriteArrayList<>();
    public static final List<CountMetric> pendingCounts = new CopyOnWriteArrayList<>();
    public static volatile Object eventProcessor;

    private MetricsRegistry() {
    }
}
