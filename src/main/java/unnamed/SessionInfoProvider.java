package unnamed;

/**
 * Declares nothing beyond Flow3; it only gives that type a distinct name.
 */
public interface SessionInfoProvider extends Flow3 {}
