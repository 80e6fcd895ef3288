package unnamed;

/** Provides an instance, which may be built anew on each call. */
public interface InstanceProvider {
    Object get();
}
