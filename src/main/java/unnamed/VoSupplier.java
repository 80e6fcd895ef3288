/*
 * Thunk that, when invoked, calls one of eighteen static methods on vo0 chosen by index, passing
 * the stored receiver, and returns that method's result unchanged.
 */
package unnamed;
import kotlinx.coroutines.Deferred;

public final class VoSupplier implements ThunkFunction {
    public final int index;
    public final yads.vo0 receiver;

    public VoSupplier(yads.vo0 loader, int i2) {
        super();
        this.index = i2;
        this.receiver = loader;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 16 each have their own method. Any other value, negative ones included,
        // calls O. The index is final, so an instance calls the same method on every invoke.
        return switch (this.index) {
            case 0 -> yads.vo0.m(receiver);
            case 1 -> yads.vo0.v(receiver);
            case 2 -> yads.vo0.D(receiver);
            case 3 -> yads.vo0.X(receiver);
            case 4 -> yads.vo0.A(receiver);
            case 5 -> yads.vo0.t(receiver);
            case 6 -> yads.vo0.y(receiver);
            case 7 -> yads.vo0.C(receiver);
            case 8 -> yads.vo0.g(receiver);
            case 9 -> yads.vo0.N(receiver);
            case 10 -> yads.vo0.c(receiver);
            case 11 -> yads.vo0.T(receiver);
            case 12 -> yads.vo0.R(receiver);
            case 13 -> yads.vo0.I(receiver);
            case 14 -> yads.vo0.b(receiver);
            case 15 -> yads.vo0.L(receiver);
            case 16 -> yads.vo0.d(receiver);
            default -> yads.vo0.O(receiver);
        };
    }
}
