package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The kotlinx dispatchers the code launches on, under the names it reads them by: the IO pool for
 * io and background work, the Default pool for the default context, and the main thread.
 */
public final class CoroutineContextHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = io;
    public static final CoroutineDispatcher ioContext = io;
    public static final CoroutineDispatcher backgroundContext = io;
    public static final CoroutineDispatcher dispatcher = io;
    public static final CoroutineDispatcher context = io;
    public static final CoroutineDispatcher instance = io;
    public static final CoroutineDispatcher defaultContext = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT_CONTEXT = defaultContext;
    public static final MainCoroutineDispatcher mainContext = Dispatchers.getMain();
    public static final MainCoroutineDispatcher MAIN = mainContext;

    private CoroutineContextHolder() {
    }

    public static CoroutineContext getDefaultContext() {
        return defaultContext;
    }
}
