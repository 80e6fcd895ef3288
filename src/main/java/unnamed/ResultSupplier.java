/*
 * Lazy thunk bound to one yads.vw2 instance. The kind chooses which of thirty static vw2 methods
 * runs when invoke is called, and that method's result is returned unchanged. Kinds 0 to 28 each
 * map to their own case below, and any other value falls to R0.
 */
package unnamed;

public final class ResultSupplier implements ThunkFunction {
    /**
     * Set once in the constructor and fixed for the thunk's lifetime, so many deferred lookups on
     * the same source can share this one class.
     */
    public final int kind;
    public final yads.vw2 source;

    public ResultSupplier(yads.vw2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The mapping follows no naming order: kind 6 calls k1, kind 11 calls h, kind 17 calls l1,
        // and kinds 21 and 22 call L0 and K0 in that order. A new kind must be checked against
        // this table, not inferred from method names.
        switch (this.kind) {
            case 0:
                return yads.vw2.r0(this.source);
            case 1:
                return yads.vw2.t0(this.source);
            case 2:
                return yads.vw2.u0(this.source);
            case 3:
                return yads.vw2.v0(this.source);
            case 4:
                return yads.vw2.w0(this.source);
            case 5:
                return yads.vw2.x0(this.source);
            case 6:
                return yads.vw2.k1(this.source);
            case 7:
                return yads.vw2.y0(this.source);
            case 8:
                return yads.vw2.z0(this.source);
            case 9:
                return yads.vw2.A0(this.source);
            case 10:
                return yads.vw2.B0(this.source);
            case 11:
                return yads.vw2.h(this.source);
            case 12:
                return yads.vw2.C0(this.source);
            case 13:
                return yads.vw2.D0(this.source);
            case 14:
                return yads.vw2.E0(this.source);
            case 15:
                return yads.vw2.F0(this.source);
            case 16:
                return yads.vw2.G0(this.source);
            case 17:
                return yads.vw2.l1(this.source);
            case 18:
                return yads.vw2.H0(this.source);
            case 19:
                return yads.vw2.I0(this.source);
            case 20:
                return yads.vw2.J0(this.source);
            case 21:
                return yads.vw2.L0(this.source);
            case 22:
                return yads.vw2.K0(this.source);
            case 23:
                return yads.vw2.i(this.source);
            case 24:
                return yads.vw2.N0(this.source);
            case 25:
                return yads.vw2.P0(this.source);
            case 26:
                return yads.vw2.Q0(this.source);
            case 27:
                return yads.vw2.S0(this.source);
            case 28:
                return yads.vw2.m1(this.source);
            // Kind 29, along with negative or larger values, ends up here rather than failing.
            default:
                return yads.vw2.R0(this.source);
        }
    }
}
