package unnamed;

/** Receives the value of the schedule that DebouncedScheduler let through. */
public interface ScheduleCallback {
    void onScheduled(int value);
}
