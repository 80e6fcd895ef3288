package unnamed;

/** Schedules the upload of the events stored for a transport context. */
public interface WorkScheduler {
    void scheduleUpload(TransportContext context, int attemptNumber, boolean force);
}
