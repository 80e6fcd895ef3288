package unnamed;

import android.content.Context;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A bandwidth meter's running state: the network it measures on, its bitrate estimate and the transfer sample under way. DispatchRunnable3 case 17 resets it when the network type changes. */
public final class BandwidthMeterState {
    public final Context context;
    public final Clock clock;
    public final boolean resetOnNetworkTypeChange;
    public final PercentileSamples percentile = new PercentileSamples();
    public final CopyOnWriteArrayList<BandwidthMeter.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Long> initialBitrateEstimates;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    private long lastReportedBitrateEstimate = Long.MIN_VALUE;

    public BandwidthMeterState(Context context, Clock clock, Map<Integer, Long> initialBitrateEstimates, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.clock = clock;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    /** The starting estimate for a network type: its own entry, else the type-0 entry, else 1000000. */
    public long getInitialBitrateEstimate(int networkType) {
        Long estimate = initialBitrateEstimates.get(networkType);
        if (estimate == null) {
            estimate = initialBitrateEstimates.get(0);
        }
        return estimate == null ? 1000000L : estimate;
    }

    /** Tells the listeners of a sample; an empty sample with an unchanged estimate is not repeated. */
    public void notifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrateEstimate == lastReportedBitrateEstimate) {
            return;
        }
        lastReportedBitrateEstimate = bitrateEstimate;
        for (BandwidthMeter.EventListener listener : listeners) {
            listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
        }
    }
}
