/*
 * Abstract subclass of ViewFinder that adds no members of its own.
 */
package unnamed;

public abstract class BaseScreen extends ViewFinder {
}
