package unnamed;

import java.util.TimerTask;

/** The timer task SensorListener schedules: each run indexes the screen once. */
public final class IndexingTask extends TimerTask {
    private final Runnable body;

    public IndexingTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
