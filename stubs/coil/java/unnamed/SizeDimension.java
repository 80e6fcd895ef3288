// A stand-in for coil's size dimension (coil.size.Dimension), not the real library: one side of a
// requested image size, either a pixel count (SizedTarget) or left to the scale.
package unnamed;

public abstract class SizeDimension {
}
