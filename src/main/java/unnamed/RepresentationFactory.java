package unnamed;

/**
 * The default swatch filter: near-white, near-black and skin-tone colors are left out (the test
 * itself is the quantizer's shouldIgnoreColor, which runs while any filter is given).
 */
public final class RepresentationFactory implements SwatchFilter {
}
