package unnamed;

import kotlinx.coroutines.CompletableJob;

/** One HTTP call's context: the job that ends with the call (ListCallback case 3 completes it as the engine call ends). */
public final class RequestContext {
    public final CompletableJob job;

    public RequestContext(CompletableJob job) {
        this.job = job;
    }
}
