package unnamed;

/** A request to a service: its state, its result or error, and who hears the outcome. */
public class ServiceRequest {
    /** Hears the outcome of a request. */
    public interface Callback {
        void onSuccess(Object result);

        void onError(Object error);
    }

    public ServiceRequestState currentState = ServiceRequestState.Pending;
    public Object requestResult;
    public Object errorResult;
    public Callback callback;
    private boolean canceled;
    private boolean complete;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    /** Marks the request complete. */
    public static void onServiceComplete(ServiceRequest request) {
        request.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
