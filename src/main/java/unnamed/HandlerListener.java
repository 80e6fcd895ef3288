package unnamed;

/** The listener HandlerHolder2 pairs with a Handler. */
public interface HandlerListener {
}
