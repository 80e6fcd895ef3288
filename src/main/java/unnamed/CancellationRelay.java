package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Hands work to the caller's executor; when the executor refuses it, the task is cancelled (the
 * caller's token was cancelled) or fails with the refusal.
 */
public final class CancellationRelay implements Executor {
    public final Executor executor;
    public final CancellationToken token;
    public final CancellationTokenSource source;
    public final TaskCompletionSource<Object> completion;

    public CancellationRelay(Executor executor, CancellationToken token, CancellationTokenSource source, TaskCompletionSource<Object> completion) {
        this.executor = executor;
        this.token = token;
        this.source = source;
        this.completion = completion;
    }

    @Override
    public void execute(Runnable command) {
        try {
            this.executor.execute(command);
        } catch (RuntimeException e) {
            if (this.token.isCancellationRequested()) {
                this.source.cancel();
            } else {
                this.completion.setException(e);
            }
            throw e;
        }
    }
}
