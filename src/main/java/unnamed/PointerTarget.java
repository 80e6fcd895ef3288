package unnamed;

/** A node that takes pointer events; pass 0 is the main pass and 1 the final pass. */
public interface PointerTarget {
    boolean onPointerEvent(PointerEventBatch event, int pass);
}
