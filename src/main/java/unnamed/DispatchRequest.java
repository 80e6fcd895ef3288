package unnamed;

/** A request to dispatch; without a dispatcher it is dropped. */
public final class DispatchRequest {
    public final RequestDispatcher wrapper;

    public DispatchRequest(RequestDispatcher wrapper) {
        this.wrapper = wrapper;
    }
}
