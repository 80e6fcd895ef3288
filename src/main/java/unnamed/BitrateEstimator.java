/*
 * Keeps an initial bandwidth estimate chosen from a bitrate map keyed by network type, and fans
 * transfer notifications out to registered handlers. The constructor reads the current network
 * type from NetworkStateTracker and looks up its bitrate. It then registers a
 * NetworkChangeListener with the tracker, held there only by weak reference, and posts a runnable
 * to the tracker's main handler. getBitrateFor falls back to the type-0 entry and then to
 * 1,000,000. notifyTransfer posts a BandwidthEventRunnable to each unscheduled handler holder in
 * slidingWindow's listener list, except when type and size are zero and the third argument repeats
 * the previous one.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BitrateEstimator {
    /**
     * Six fixed lists of five values each, and every list runs in descending order.
     */
    public static final ImmutableList bitrateHighTier;
    public static final ImmutableList bitrateMidTier;
    public static final ImmutableList bitrateTier3;
    public static final ImmutableList bitrateTier4;
    public static final ImmutableList bitrateTier5;
    public static final ImmutableList bitrateTier6;
    public static BitrateEstimator instance;
    public final EventDispatcher slidingWindow;
    public long bytesSoFar;
    public final boolean resetOnChange;
    public long sampleStartMs;
    public long lastSampleMs;
    public int sampleCount;
    public long totalBytes;
    public final TimeSource listener;
    public final ImmutableMap bitrateByNetwork;
    public long estimatedBitrate;
    public int networkType;
    public final WeightedSampleWindow weightedSum;
    public long lastUpdateMs;

    static {
        bitrateHighTier = ImmutableList.of(Long.valueOf(4300000L), Long.valueOf(3200000L), Long.valueOf(2400000L), Long.valueOf(1700000L), Long.valueOf(860000L));
        bitrateMidTier = ImmutableList.of(Long.valueOf(1500000L), Long.valueOf(980000L), Long.valueOf(750000L), Long.valueOf(520000L), Long.valueOf(290000L));
        bitrateTier3 = ImmutableList.of(Long.valueOf(2000000L), Long.valueOf(1300000L), Long.valueOf(1000000L), Long.valueOf(860000L), Long.valueOf(610000L));
        bitrateTier4 = ImmutableList.of(Long.valueOf(2500000L), Long.valueOf(1700000L), Long.valueOf(1200000L), Long.valueOf(970000L), Long.valueOf(680000L));
        bitrateTier5 = ImmutableList.of(Long.valueOf(4700000L), Long.valueOf(2800000L), Long.valueOf(2100000L), Long.valueOf(1700000L), Long.valueOf(980000L));
        bitrateTier6 = ImmutableList.of(Long.valueOf(2700000L), Long.valueOf(2000000L), Long.valueOf(1600000L), Long.valueOf(1300000L), Long.valueOf(1000000L));
    }

    public BitrateEstimator(Context context, Map bitrateMap, int maxWeight, TimeSource listener, boolean resetOnChange) {
        super();
        this.bitrateByNetwork = ImmutableMap.copyOf(bitrateMap);
        this.slidingWindow = new EventDispatcher(10);
        this.weightedSum = new WeightedSampleWindow(maxWeight, 0);
        this.listener = listener;
        this.resetOnChange = resetOnChange;
        if(context != null) {
            NetworkStateTracker networkIntHelper = NetworkStateTracker.getInstance(context);
            this.networkType = networkIntHelper.getNetworkType();
            this.estimatedBitrate = this.getBitrateFor(this.networkType);
            BitrateEstimator estimator = this;
            NetworkChangeListener networkListener = new NetworkChangeListener(estimator);
            // The tracker holds listeners through WeakReference, so entries whose listener has
            // been collected are pruned before the new one is added. CopyOnWriteArrayList iterates
            // over a snapshot, which lets remove run inside the loop.
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) networkIntHelper.listeners;
            // Drop listeners whose referents were already collected.
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if(reference.get() == null) {
                    listeners.remove(reference);
                }
            }
            listeners.add(new WeakReference(networkListener));
            ((Handler) networkIntHelper.mainHandler).post(new SwitchingRunnable(5, networkIntHelper, networkListener));
        }
        else {
            // Without a context no tracker is consulted and type 0 is used, so the estimate is the
            // map's type-0 entry or 1,000,000.
            this.networkType = 0;
            this.estimatedBitrate = this.getBitrateFor(0);
        }
    }

    /**
     * Example: with the map {0: 500000, 2: 2000000}, type 2 gives 2000000, type 5 falls back to
     * 500000, and an empty map gives 1000000.
     */
    public final long getBitrateFor(int networkType) {
        Integer metric = networkType;
        Long bitrateValue = (Long) this.bitrateByNetwork.get(metric);
        if(bitrateValue == null) {
            bitrateValue = (Long) this.bitrateByNetwork.get(0);
        }

        return bitrateValue == null ? 1000000L : bitrateValue;
    }

    public final void notifyTransfer(int networkType, long dataSize, long totalSize) {
        int type = networkType;
        long bytes = dataSize;
        long totalBytes = totalSize;

        // A call is dropped only when type and dataSize are both 0 and totalSize equals the last
        // value recorded. For example, (0, 0, 100) after (0, 0, 100) is dropped, while (0, 0, 101)
        // is dispatched.
        boolean shouldUpdate = false;

        if(type != 0) {
            shouldUpdate = true;
        }
        else if(dataSize != 0L) {
            shouldUpdate = true;
        }
        else if(totalSize != this.lastUpdateMs) {
            shouldUpdate = true;
        }

        if(shouldUpdate) {
            // The value is recorded before dispatch, so the next call compares against it.
            this.lastUpdateMs = totalSize;

            for(Object listenerObj : (CopyOnWriteArrayList) slidingWindow.listeners) {
                HandlerHolder holder = (HandlerHolder)listenerObj;

                // Holders flagged as scheduled get nothing. Every other holder gets its own
                // runnable, posted on its own handler, carrying the same three values.
                if(!holder.scheduled) {
                    holder.handler.post(new BandwidthEventRunnable(holder, type, bytes, totalBytes, 2));
                }

                type = networkType;
                bytes = dataSize;
                totalBytes = totalSize;
            }
        }
    }
}
