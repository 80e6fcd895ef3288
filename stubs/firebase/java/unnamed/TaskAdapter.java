// A stand-in for the Firebase Remote Config step that drops a fetch result, not the real library.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskAdapter implements SuccessContinuation<Object, Object> {
    public final int kind;

    public TaskAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
