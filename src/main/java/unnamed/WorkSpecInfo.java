package unnamed;

/** A piece of scheduled work: its id and the constraints it must wait for. */
public final class WorkSpecInfo {
    public final String id;
    public final Constraints constraints;

    public WorkSpecInfo(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /** networkType: 1 not required, 2 connected, 3 unmetered, 4 not roaming, 5 metered. */
    public static final class Constraints {
        public int networkType = 1;
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
    }
}
