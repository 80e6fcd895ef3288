package unnamed;

/** Sends session requests and updates on to where they are handled. */
public interface RequestDispatcher {
    void dispatch(DispatchRequest request);

    void dispatch(DispatchUpdate update);
}
