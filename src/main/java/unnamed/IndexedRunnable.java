package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * A step run on an executor, picked by kind: 6 asks the messaging service for its token and
 * completes the task with it, or with the failure.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public IndexedRunnable(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 6) {
            TaskCompletionSource source = (TaskCompletionSource) result;
            try {
                source.setResult(((FirebaseMessaging) target).blockingGetToken());
            } catch (Exception e) {
                source.setException(e);
            }
        }
    }
}
