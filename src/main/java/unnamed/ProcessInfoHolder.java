package unnamed;

/**
 * A process of the app as the crash report lists it; ProcessInfo is the one kind there is.
 */
public abstract class ProcessInfoHolder {
}
