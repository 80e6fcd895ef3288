package unnamed;

import io.bidmachine.TrackEventType;

/** The event a cache-params collecting step ran for (DispatchSupplier's kind 0 logs its action value). */
public final class ActionEvent {
    public final TrackEventType action;

    public ActionEvent(TrackEventType action) {
        this.action = action;
    }
}
