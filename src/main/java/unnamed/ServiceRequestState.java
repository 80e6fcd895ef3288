package unnamed;

/** Where a ServiceRequest stands. */
public enum ServiceRequestState {
    Pending,
    Success,
    Failure
}
