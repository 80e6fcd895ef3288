package unnamed;

/** The value a ContextElement carries in a coroutine context (nothing reads a member of it). */
public interface ContextValue {
}
