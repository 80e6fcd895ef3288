package unnamed;

/** A condition the upload scheduler waits for before it runs a job. */
public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_CHARGING,
    DEVICE_IDLE
}
