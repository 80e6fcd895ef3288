package unnamed;

/**
 * Single-method source of a Dispatcher.
 */
public interface DispatcherProvider {
   Dispatcher getDispatcher();
}
