/*
 * Task that captures a scheduled call, a payload and a time, and when run dispatches the payload
 * and time through the call's handler to its target.
 */
package unnamed;

public final class DeferredRunnable implements DeferredTask {
    public final ScheduledCall call;
    public final CallPayload payload;
    public final long time;

    public DeferredRunnable(ScheduledCall scheduledCall, CallPayload callPayload, long j) {
        this.call = scheduledCall;
        this.payload = callPayload;
        this.time = j;
    }

    @Override
    public final void run() {
        // handler and target are cast to CallHandler and CallTarget, so run throws
        // ClassCastException if they hold other types.
        ScheduledCall scheduledCall = this.call;
        ((CallHandler) scheduledCall.handler).dispatch((CallTarget) scheduledCall.target, this.payload, this.time);
    }
}
