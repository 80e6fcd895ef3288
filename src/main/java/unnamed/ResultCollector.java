package unnamed;

/** The collector a TimedResultFactory builds its result with. */
public interface ResultCollector {
}
