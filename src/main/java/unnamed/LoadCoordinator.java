package unnamed;

/** Runs loads one after another and hands each result to its LoadResultHandler. */
public final class LoadCoordinator {
}
