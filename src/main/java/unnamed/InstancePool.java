package unnamed;

/** Hands out pooled instances and takes them back; accepts tells whether the pool kept it. */
public interface InstancePool {
    Object acquire();

    boolean accepts(Object instance);
}
