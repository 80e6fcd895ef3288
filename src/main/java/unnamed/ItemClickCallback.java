package unnamed;

/**
 * Told which file of a cleanup list was tapped.
 */
public interface ItemClickCallback {
    Object invoke(Object item);
}
