package unnamed;

/** Reports a load's result to the callback source it was made for. */
public final class LoadResultHandler {
    public final Object source;

    public LoadResultHandler(Object source) {
        this.source = source;
    }
}
