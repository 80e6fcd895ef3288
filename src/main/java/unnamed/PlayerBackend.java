package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A media player's engine: its state (delegate, a MediaPlayerSession) is only touched on the
 * player thread (handler's), so reads are run there and waited for.
 */
public final class PlayerBackend {
    public final Handler handler;
    public Object delegate;

    public PlayerBackend(Handler handler, Object delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    /** Runs task on the player thread (at once when called there) and returns its result. */
    public Object callOnPlayerThread(Callable task) {
        try {
            if (Looper.myLooper() == this.handler.getLooper()) {
                return task.call();
            }
            FutureTask future = new FutureTask(task);
            this.handler.post(future);
            return future.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
