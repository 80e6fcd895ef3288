package unnamed;

/**
 * Subclasses decide how result is delivered to callback.
 */
public abstract class ResultHandler {
    public abstract void dispatch(Object result, ResultCallback3 callback);
}
