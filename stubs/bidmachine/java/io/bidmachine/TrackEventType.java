// Stand-in for BidMachine's io.bidmachine.TrackEventType (not the real library): the tracked event kinds the app names.
package io.bidmachine;

public enum TrackEventType {
    InitLoading(1),
    AdUnitLoadStart(2),
    Error(3),
    TrackingError(4);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }
}
