package unnamed;

import com.tonyodev.fetch2core.Func;

/** Runs a FetchTask on the worker and, when a callback is given, hands it the result on the main thread. */
public final class FetchLambda implements Runnable {
    public final FetchTask task;
    public final FetchHandle fetch;
    public final Func callback;
    public final int kind;

    public FetchLambda(FetchTask task, FetchHandle fetch, Func callback, int kind) {
        this.task = task;
        this.fetch = fetch;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result = task.invoke();
        if (callback != null) {
            fetch.handler.post(() -> callback.c(result));
        }
    }
}
