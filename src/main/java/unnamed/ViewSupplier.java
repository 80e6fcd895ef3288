/*
 * Supplies a View by dispatching on kind. Kinds 0 through 16 pass the owner to a static method of
 * yads.to1, and any other kind treats the owner as a yads.uj1.
 */
package unnamed;

import android.view.View;

public final class ViewSupplier implements yads.ij5 {
    public final int kind;
    public final Object owner;

    public ViewSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final View a() {
        int kind = this.kind;
        Object owner = this.owner;
        // The owner must be a yads.to1 for kinds 0 through 16 and a yads.uj1 otherwise, or the
        // cast throws ClassCastException.
        switch (kind) {
            case 0:
                return yads.to1.a((yads.to1) owner);
            case 1:
                return yads.to1.k((yads.to1) owner);
            case 2:
                return yads.to1.l((yads.to1) owner);
            case 3:
                return yads.to1.m((yads.to1) owner);
            case 4:
                return yads.to1.n((yads.to1) owner);
            case 5:
                return yads.to1.o((yads.to1) owner);
            case 6:
                return yads.to1.p((yads.to1) owner);
            case 7:
                return yads.to1.q((yads.to1) owner);
            case 8:
                // Method letters do not follow kind order: 0 calls a, 1 to 7 call k to q, 8 to 14
                // call c to i, 15 calls b and 16 calls j.
                return yads.to1.c((yads.to1) owner);
            case 9:
                return yads.to1.d((yads.to1) owner);
            case 10:
                return yads.to1.e((yads.to1) owner);
            case 11:
                return yads.to1.f((yads.to1) owner);
            case 12:
                return yads.to1.g((yads.to1) owner);
            case 13:
                return yads.to1.h((yads.to1) owner);
            case 14:
                return yads.to1.i((yads.to1) owner);
            case 15:
                return yads.to1.b((yads.to1) owner);
            case 16:
                return yads.to1.j((yads.to1) owner);
            // Any kind outside 0 to 16, negatives included, takes this branch.
            default:
                return yads.uj1.a((yads.uj1) owner);
        }
    }
}
