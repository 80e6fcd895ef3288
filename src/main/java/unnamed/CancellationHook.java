package unnamed;

/** What a suspended call runs when it is cancelled; a completed call keeps it with its result. */
public interface CancellationHook {
}
