/*
 * A zero-argument thunk that passes its stored yads.vw2 instance to one of thirty static yads.vw2
 * methods, picked by selector, and returns the result.
 */
package unnamed;

public final class VwGetterFunction implements ThunkFunction {
    public final int selector;
    public final yads.vw2 target;

    public VwGetterFunction(yads.vw2 instance, int i) {
        this.selector = i;
        this.target = instance;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        int i = this.selector;
        yads.vw2 instance = this.target;
        switch (i) {
            case 0:
                return yads.vw2.a(instance);
            case 1:
                return yads.vw2.v(instance);
            case 2:
                return yads.vw2.w(instance);
            case 3:
                return yads.vw2.z(instance);
            case 4:
                return yads.vw2.A(instance);
            case 5:
                return yads.vw2.B(instance);
            case 6:
                return yads.vw2.C(instance);
            case 7:
                return yads.vw2.D(instance);
            case 8:
                return yads.vw2.E(instance);
            case 9:
                return yads.vw2.F(instance);
            case 10:
                return yads.vw2.c(instance);
            case 11:
                return yads.vw2.h1(instance);
            case 12:
                return yads.vw2.H(instance);
            case 13:
                // Note the order here: 13 maps to G, after 12 maps to H.
                return yads.vw2.G(instance);
            case 14:
                return yads.vw2.I(instance);
            case 15:
                return yads.vw2.J(instance);
            case 16:
                return yads.vw2.K(instance);
            case 17:
                return yads.vw2.x(instance);
            case 18:
                return yads.vw2.y(instance);
            case 19:
                return yads.vw2.L(instance);
            case 20:
                return yads.vw2.M(instance);
            case 21:
                return yads.vw2.N(instance);
            case 22:
                return yads.vw2.k(instance);
            case 23:
                return yads.vw2.d(instance);
            case 24:
                return yads.vw2.O(instance);
            case 25:
                return yads.vw2.P(instance);
            case 26:
                return yads.vw2.Q(instance);
            case 27:
                return yads.vw2.R(instance);
            case 28:
                return yads.vw2.S(instance);
            default:
                return yads.vw2.T(instance);
        }
    }
}
