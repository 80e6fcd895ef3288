package unnamed;

/** Holds an open channel until it is closed; DispatchRunnable3 case 11 closes it and clears the field. */
public final class ReleaseHolder {
    public Object channel;

    public ReleaseHolder(Object channel) {
        this.channel = channel;
    }
}
