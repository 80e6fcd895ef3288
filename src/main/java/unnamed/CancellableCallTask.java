package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * A call queued by StatementHolder.runAsync: it runs the callable unless the caller's token was
 * cancelled, and completes the task with the result or the failure; a cancellation seen before or
 * after the call cancels the task's own token source instead.
 */
public final class CancellableCallTask implements Runnable {
    public final StatementHolder holder;
    public final CancellationToken token;
    public final CancellationTokenSource source;
    public final Callable callable;
    public final TaskCompletionSource<Object> completion;
    public final int kind;

    public CancellableCallTask(StatementHolder holder, CancellationToken token, CancellationTokenSource source,
                               Callable callable, TaskCompletionSource<Object> completion, int kind) {
        this.holder = holder;
        this.token = token;
        this.source = source;
        this.callable = callable;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (token.isCancellationRequested()) {
            source.cancel();
            return;
        }
        try {
            Object result = callable.call();
            if (token.isCancellationRequested()) {
                source.cancel();
            } else {
                completion.setResult(result);
            }
        } catch (Exception e) {
            if (token.isCancellationRequested()) {
                source.cancel();
            } else {
                completion.setException(e);
            }
        }
    }
}
