package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** The callback a result registry key was registered with, and the contract that parses its result. */
public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final Object contract;

    public CallbackAndContract(ActivityResultCallback callback, Object contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
