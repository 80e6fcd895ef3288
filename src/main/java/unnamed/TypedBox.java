package unnamed;

/** A box that reports its type tag (BoxHolder). */
public interface TypedBox {
    int getType();
}
