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
}
