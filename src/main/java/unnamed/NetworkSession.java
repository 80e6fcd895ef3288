package unnamed;

/** A playback session's bandwidth meter state, which network type changes reset. */
public final class NetworkSession {
    public final BandwidthMeterState state;

    public NetworkSession(BandwidthMeterState state) {
        this.state = state;
    }
}
