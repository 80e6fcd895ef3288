package unnamed;

/**
 * Base of the runtime's state markers (InProgress); it holds nothing of its own.
 */
public abstract class RuntimeBase {
}
