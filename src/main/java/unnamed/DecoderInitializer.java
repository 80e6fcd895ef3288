package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/**
 * Supplies the executor bitmap decoding runs on when no scheduler is given (BitmapDecoder's
 * shared default, kind 0): one background thread, wrapped so it hands back listenable futures.
 */
public final class DecoderInitializer implements Supplier {
    public final int kind;

    public DecoderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
