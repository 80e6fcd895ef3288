/*
 * Runnable that reports one player event to the analytics dispatcher reached through
 * host.session.player.analytics, choosing the event by an action number fixed at construction. The
 * constructor overload sets that number: the (host, int, long) form gives 5, the (host, String,
 * long, long) form gives 2, the (host, format, evaluation) form gives 3 and the (host, long, int)
 * form gives 4. Only the (host, Object, int) form takes it from its int argument. Only host and
 * action are kept, and the other arguments do not change what run sends.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final int action;
    public final PlayerHost host;


    public ActionRunnable3(PlayerHost host, int i, long l) {
        this.action = 5;
        this.host = host;
    }


    @Override
    public final void run() {

        int i = this.action;
        PlayerHost host = this.host;

        // Each case passes sendEvent an event time, a fixed event code and a newly built callback
        // object; action values outside 0 to 5 fall to the default case, which sends code 1015.
        switch (i) {
            case 0: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                analytics.sendEvent(analytics.defaultEventTime(), 1030, new EventCallback(15));
                return;
            }

            case 1: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                analytics.sendEvent(analytics.defaultEventTime(), 1019, new EventNotifier(16));
                return;
            }

            case 2: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                analytics.sendEvent(analytics.defaultEventTime(), 1016, new EventNotifier(13));
                return;
            }

            case 3: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                analytics.sendEvent(analytics.defaultEventTime(), 1017, new EventEmitter(20));
                return;
            }

            case 4: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                // Cases 4 and 5 take their event time from eventTimeFor the period tracker's
                // lastPeriod rather than from defaultEventTime; a lastPeriod that is not a
                // MediaPeriodKey throws ClassCastException at this cast.
                analytics.sendEvent(analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.lastPeriod), 1021, new EventEmitter(23));
                return;
            }

            case 5: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                analytics.sendEvent(analytics.eventTimeFor((MediaPeriodKey) analytics.periodTracker.lastPeriod), 1018, new EventInvoker(19));
                return;
            }

            default: {
                PlayerSession session = host.session;
                int apiLevel = PlatformInfo.apiLevel;
                AnalyticsDispatcher analytics = session.player.analytics;
                analytics.sendEvent(analytics.defaultEventTime(), 1015, new EventInvoker(7));
                return;
            }
        }

    }

    /**
     * The only overload whose action is the caller's value; a value above 5 or below 0 sends
     * through the default branch of run.
     */
    public ActionRunnable3(PlayerHost host, Object o, int i) {
        this.action = i;
        this.host = host;
    }

    public ActionRunnable3(PlayerHost host, String name, long first, long second) {
        this.action = 2;
        this.host = host;
    }

    public ActionRunnable3(PlayerHost host, io.bidmachine.media3.common.b format, FormatEvaluation evaluation) {
        this.action = 3;
        this.host = host;
    }

    public ActionRunnable3(PlayerHost host, long l, int i) {
        this.action = 4;
        this.host = host;
    }

}
