/*
 * Holds a shared LoaderConfig and a static test that judges a request by the ordinal of its
 * precision.
 */
package unnamed;

public abstract class ItemValidator {

    public static final LoaderConfig checker = new LoaderConfig();

    public static final boolean isAcceptable(RequestConfig2 request) {
        int i = request.precision;
        Target target = request.target;
        SizeResolver sizeResolver = request.sizeResolver;
        // Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 gives true only when the
        // lifecycle value is null with a FixedSizeResolver, or when a ViewTarget and an
        // ImageViewSizeResolver share the same view. Any other ordinal goes to
        // CoroutineErrors.unreachable.
        int precisionIndex = BundleFactory.toOrdinal(i);
        if (precisionIndex != 0) {
            if (precisionIndex != 1) {
                if (precisionIndex != 2) {
                    CoroutineErrors.unreachable();
                    return false;
                }
                if ((request.lifecycle.value != null || !(sizeResolver instanceof FixedSizeResolver))
                        && (!(target instanceof ViewTarget) || !(sizeResolver instanceof ImageViewSizeResolver) || ((ViewTarget) target).view != ((ImageViewSizeResolver) sizeResolver).view)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
