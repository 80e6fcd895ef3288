/*
 * A single class implements several yads and olaex callback interfaces, and kind picks the
 * behavior of the methods that branch on it. The value check a_5, the list check and the view
 * factory each route by kind to a static helper. Methods b, a(Bundle) and a(biz.olaex.mobileads.l)
 * ignore kind and always delegate to one fixed helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ConcurrentModificationException;
import java.util.List;

public final class TypeDispatcher implements yads.we2, yads.k95, yads.uv, yads.pz1, yads.uz2, biz.olaex.mobileads.d0.b, yads.vu {
    public final int kind;

    public TypeDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Throws unconditionally with no message, as does throwClassCast below.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    @Override
    public boolean a_5(Object obj) {
        switch (this.kind) {
            case 2:
                return yads.uu0.a(((Long) obj).longValue());
            case 3:
                return yads.uu0.b(((Long) obj).longValue());
            case 5:
                return yads.v31.a((String) obj);
            case 7:
                return yads.vf1.b(((Long) obj).longValue());
            case 8:
                return yads.vf1.c(((Long) obj).longValue());
            case 9:
                return yads.vf1.d(((Long) obj).longValue());
            case 11:
                return yads.vf1.e(((Long) obj).longValue());
            case 13:
                return yads.vf1.a(((Double) obj).doubleValue());
            case 14:
                return yads.vf1.a(((Long) obj).longValue());
            case 16:
                return yads.vy0.a(((Long) obj).longValue());
            case 17:
                return yads.vy0.b(((Long) obj).longValue());
            case 20:
                return yads.w11.a((Long) obj);
            case 21:
                return yads.w11.b((Long) obj);
            case 22:
                return yads.w11.c((Long) obj);
            case 23:
                return yads.w41.a(((Double) obj).doubleValue());
            case 24:
                return yads.w41.a(((Long) obj).longValue());
            case 25:
                return yads.w41.b(((Long) obj).longValue());
            default:
                return yads.wb1.c(((Long) obj).longValue());
        }
    }

    @Override
    public yads.kz1[] b() {
        return yads.v55.a();
    }

    @Override
    public yads.wu a(Bundle arguments) {
        return yads.w63.a(arguments);
    }

    @Override
    public void a(biz.olaex.mobileads.l target) {
        biz.olaex.mobileads.w.i(target);
    }

    @Override
    public yads.qj5 a(ViewGroup parent, yads.ve2 info, yads.ue2 listener) {
        // Kind 0 builds an lt1 and any other kind a u33, both from the same parent, info and
        // listener.
        switch (this.kind) {
            case 0:
                return new yads.lt1(parent, info, listener);
            default:
                return new yads.u33(parent, info, listener);
        }
    }

    @Override
    public boolean a(List list) {
        // Kinds 10, 12 and 15 have their own list checks; every other kind uses w41.a.
        switch (this.kind) {
            case 10:
                return yads.vf1.a(list);
            case 12:
                return yads.vf1.b(list);
            case 15:
                return yads.vx0.a(list);
            default:
                return yads.w41.a(list);
        }
    }
}
