package unnamed;

/**
 * A component binding whose provider may only become available later.
 */
public interface DeferredBinding {
}
