package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

/**
 * The completion handler of ComposeUtils.asListenableFuture (kind 10): once the Deferred is done,
 * its result, its failure or its cancellation goes to the holder's future.
 */
public final class AppHelperAction extends Lambda implements Function1 {
    public final int kind;
    public final CompleterHolder holder;
    public final Deferred deferred;

    public AppHelperAction(int kind, CompleterHolder holder, Deferred deferred) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.deferred = deferred;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause == null) {
            holder.setResult(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            CompleterFuture completer = holder.completer;
            if (completer != null) {
                completer.cancel(false);
            }
        } else {
            holder.setException((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
