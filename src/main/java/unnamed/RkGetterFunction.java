/*
 * A zero-argument thunk that passes its stored Rk instance to one static Rk accessor, chosen by
 * selector, and returns that accessor's result.
 */
package unnamed;

import com.inmobi.media.Rk;

public final class RkGetterFunction implements ThunkFunction {
    public final int selector;
    public final Rk target;

    public RkGetterFunction(Rk rk, int i) {
        this.selector = i;
        this.target = rk;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        int i = this.selector;
        Rk rk = this.target;
        // The mapping is not alphabetical. 0 and 1 go to a and b, 2 through 9 to l through s, and
        // 10 through 17 to c through j. Any other value, negatives included, goes to k. For
        // example, selector 12 calls Rk.e.
        switch (i) {
            case 0:
                return Rk.a(rk);
            case 1:
                return Rk.b(rk);
            case 2:
                return Rk.l(rk);
            case 3:
                return Rk.m(rk);
            case 4:
                return Rk.n(rk);
            case 5:
                return Rk.o(rk);
            case 6:
                return Rk.p(rk);
            case 7:
                return Rk.q(rk);
            case 8:
                return Rk.r(rk);
            case 9:
                return Rk.s(rk);
            case 10:
                return Rk.c(rk);
            case 11:
                return Rk.d(rk);
            case 12:
                return Rk.e(rk);
            case 13:
                return Rk.f(rk);
            case 14:
                return Rk.g(rk);
            case 15:
                return Rk.h(rk);
            case 16:
                return Rk.i(rk);
            case 17:
                return Rk.j(rk);
            default:
                return Rk.k(rk);
        }
    }
}
