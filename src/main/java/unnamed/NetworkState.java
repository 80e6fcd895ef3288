/*
 * Holds four flags describing the active network and compares instances by all four values.
 */
package unnamed;

/** The state of the active network as the network constraints read it. */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails this instanceof test, so equals(null) is false.
        if (!(other instanceof NetworkState)) return false;
        NetworkState o = (NetworkState) other;
        return isConnected == o.isConnected && isValidated == o.isValidated
                && isMetered == o.isMetered && isNotRoaming == o.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag takes its own bit, so the 16 possible states hash to distinct values 0..15;
        // connected and validated only gives 1 | 2 = 3.
        return (isConnected ? 1 : 0) | (isValidated ? 2 : 0) | (isMetered ? 4 : 0) | (isNotRoaming ? 8 : 0);
    }
}
