/*
 * ThemeAppMapper between two color spaces whose color scale step leaves the values unchanged.
 */
package unnamed;

public final class FloatArrayTransform extends ThemeAppMapper {
    public FloatArrayTransform(ColorSpaceInfo source, ColorSpaceInfo destination, int mode) {
        super(source, destination, mode);
    }

    @Override
    public final void applyColorScale(float[] values) {
    }
}
