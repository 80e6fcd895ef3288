package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Makers of thread pools: DEFAULT makes a cached pool that grows with demand. */
public enum ThreadPool implements Function0<ExecutorService> {
    DEFAULT;

    @Override
    public ExecutorService invoke() {
        return Executors.newCachedThreadPool();
    }
}
