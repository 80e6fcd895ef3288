package unnamed;

/** Rethrows the error a load has met, if there is one. */
public interface ErrorRaiser {
    void maybeThrowError();
}
