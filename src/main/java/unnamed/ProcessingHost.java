package unnamed;

/**
 * A host whose work runs in process(); forced asks the next run to do the work even where it would
 * otherwise be skipped.
 */
public abstract class ProcessingHost {
    public boolean forced;

    public abstract void process();
}
