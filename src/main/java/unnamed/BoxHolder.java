/*
 * Wraps a MediaFormat2 value and reports one fixed constant as its TypedBox type.
 */
package unnamed;

public final class BoxHolder implements TypedBox {
    public final MediaFormat2 box;

    public BoxHolder(MediaFormat2 box) {
        this.box = box;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
