package unnamed;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import java.util.List;

/** Queues requests on a fetch handle's worker and hands the enqueue results to the result handler. */
public final class EnqueueTask implements Runnable {
    public final List<Request> requests;
    public final FetchHandle fetch;
    public final Func errorCallback;
    public final Func resultHandler;
    public final int kind;

    public EnqueueTask(List<Request> requests, FetchHandle fetch, Func errorCallback, Func resultHandler, int kind) {
        this.requests = requests;
        this.fetch = fetch;
        this.errorCallback = errorCallback;
        this.resultHandler = resultHandler;
        this.kind = kind;
    }

    @Override
    public void run() {
        resultHandler.c(fetch.handlerCore.enqueue(requests));
    }
}
