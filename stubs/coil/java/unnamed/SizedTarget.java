// A stand-in for coil's pixel dimension (coil.size.Dimension.Pixels), not the real library: a side
// of a requested image size given in pixels.
package unnamed;

public final class SizedTarget extends SizeDimension {
    public final int size;

    public SizedTarget(int size) {
        this.size = size;
    }
}
