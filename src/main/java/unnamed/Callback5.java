package unnamed;

/** Turns a loaded ad into the object the caller shows. */
public interface Callback5 {
    Object apply(Object ad);
}
