package unnamed;

/**
 * Single-method factory that builds an AppComponent from a long, a ResultCollector and a
 * ResultScope.
 */
public interface TimedResultFactory {
    AppComponent createResult(long additional, ResultCollector collector, ResultScope scope);
}
