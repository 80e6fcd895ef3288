/*
 * Runs one action on a TimerController, chosen by type: 0 finishes the timer, 1 resets it, 2
 * processes it and stops the Timer if paused, and any other type closes it.
 */
package unnamed;

import java.util.Timer;

public final class TimerTaskRunnable implements Runnable {
    public final int type;
    public final TimerController owner;

    public TimerTaskRunnable(TimerController timerController, int i) {
        this.type = i;
        this.owner = timerController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        final TimerController timerController = this.owner;
        switch (i) {
            case 0:
                // Finishing stops running, resets, sets state 1, and cancels and drops the Timer.
                // It then marks the controller finished and inactive before telling the listener's
                // sink. An exception anywhere in these steps is reported to Logger2 instead of
                // leaving run.
                try {
                    timerController.running = false;
                    timerController.reset();
                    timerController.setState(1);
                    Timer timer = timerController.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    timerController.timer = null;
                    timerController.finished = true;
                    timerController.active = false;
                    TimerListener timerListener = timerController.listener;
                    if (timerListener != null) {
                        // The listener must be a TimerListenerImpl, and a null sink skips the
                        // finished event.
                        Sink sink = ((TimerListenerImpl) timerListener).sink;
                        if (sink != null) {
                            sink.submit(MediaSource.finishedEvent);
                        }
                    }
                    return;
                } catch (Exception e) {
                    Logger2.reportException(e);
                    return;
                }
            case 1:
                timerController.reset();
                return;
            case 2:
                timerController.process();
                // This is checked only after process has run. When paused, the Timer is cancelled
                // and cleared, so its scheduled tasks no longer run.
                if (timerController.paused) {
                    Timer timer2 = timerController.timer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                    timerController.timer = null;
                    return;
                }
                return;
            default:
                timerController.close();
                return;
        }
    }
}
