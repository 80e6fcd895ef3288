package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stand-in for an optional component that arrives later (the crash reporter's native part): ref
 * holds the real component once it is available, and null until then.
 */
public class ComponentRef {
    public final AtomicReference<ComponentRef> ref = new AtomicReference<>(null);
}
