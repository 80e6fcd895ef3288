// A stand-in for coil's requested image size (coil.size.Size), not the real library: a width and a
// height, each a pixel count (SizedTarget) or undefined; ORIGINAL asks for the image's own size.
package unnamed;

public final class TargetSize {
    /** A side left undefined (coil's Dimension.Undefined). */
    public static final SizeDimension UNDEFINED = new SizeDimension() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };

    public static final TargetSize ORIGINAL = new TargetSize(UNDEFINED, UNDEFINED);

    public final SizeDimension width;
    public final SizeDimension height;

    public TargetSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetSize)) return false;
        TargetSize that = (TargetSize) other;
        return width.equals(that.width) && height.equals(that.height);
    }

    @Override
    public int hashCode() {
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}
