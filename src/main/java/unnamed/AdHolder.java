package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

/** One ad's image load: the items waiting for the bitmap, the ones bound to it, and onDone, which gets the payload once all are through unless the load was cancelled (CallbackAdapter drives it). */
public final class AdHolder {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final CopyOnWriteArrayList<BoundItem> listeners = new CopyOnWriteArrayList<>();
    public final ArrayList<PendingItem> items;
    /** The bitmap is shrunk by this factor when it is above 1. */
    public final double scale;
    public final BoundItemFilter validator;
    public final Function1 onDone;
    public final Object payload;

    public AdHolder(ArrayList<PendingItem> items, double scale, BoundItemFilter validator, Function1 onDone, Object payload) {
        this.items = items;
        this.scale = scale;
        this.validator = validator;
        this.onDone = onDone;
        this.payload = payload;
    }
}
