package unnamed;

/**
 * Declares nothing beyond Flow; it only gives that type a distinct name.
 */
public interface SessionInfoProvider extends kotlinx.coroutines.flow.Flow {}
