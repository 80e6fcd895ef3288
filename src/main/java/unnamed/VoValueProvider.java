/*
 * Supplies a value by calling one of ten static methods of yads.vo0 on the stored source. The
 * index is fixed at construction, so each instance always calls the same method. Indexes 0 to 8
 * each map to their own method, and any other value falls to the default.
 */
package unnamed;

public final class VoValueProvider implements ValueSupplier {
    public final int providerIndex;
    public final yads.vo0 source;

    public VoValueProvider(yads.vo0 source, int providerIndex) {
        this.providerIndex = providerIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each index selects one of the source's static factory accessors.
        return switch (this.providerIndex) {
            case 0 -> yads.vo0.w(this.source);
            case 1 -> yads.vo0.B(this.source);
            case 2 -> yads.vo0.n(this.source);
            case 3 -> yads.vo0.q(this.source);
            case 4 -> yads.vo0.r(this.source);
            case 5 -> yads.vo0.P(this.source);
            case 6 -> yads.vo0.E(this.source);
            case 7 -> yads.vo0.j(this.source);
            case 8 -> yads.vo0.k(this.source);
            // Any index outside 0 to 8, such as 9 or -1, lands here.
            default -> yads.vo0.h(this.source);
        };
    }
}
