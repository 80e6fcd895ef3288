package unnamed;

import java.util.Map;

/** The upload scheduler's clock and the PriorityConfig of every Priority. */
public final class SchedulerSettings {
    public final ClockSource clock;
    public final Map configs;

    public SchedulerSettings(ClockSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }

    /**
     * The delay before the next upload job of this priority: an exponential backoff on the
     * attempt number, at least until the stored next-request time, at most the config's limit.
     */
    public long getScheduleDelay(Priority priority, long nextRequestMs, int attemptNumber) {
        long untilNext = nextRequestMs - this.clock.getTime();
        PriorityConfig config = (PriorityConfig) this.configs.get(priority);
        int attempt = attemptNumber - 1;
        long base = config.delta > 1 ? config.delta : 2;
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (base * attempt)));
        long backoff = (long) (Math.pow(3.0d, attempt) * config.delta * factor);
        return Math.min(Math.max(backoff, untilNext), config.maxAllowedDelay);
    }
}
