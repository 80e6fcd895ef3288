package unnamed;

/** An update to dispatch; without a dispatcher it is dropped. */
public final class DispatchUpdate {
    public final RequestDispatcher wrapper;

    public DispatchUpdate(RequestDispatcher wrapper) {
        this.wrapper = wrapper;
    }
}
