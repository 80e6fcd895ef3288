package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Runs the callable once the task before it in the queue is done, whatever its outcome. */
public final class CallableContinuation implements Continuation {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
