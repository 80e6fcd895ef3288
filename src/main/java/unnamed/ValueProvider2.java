/*
 * Thunk that returns the result of a static call on V with the stored source: V.c in mode 0 and
 * V.b in any other mode.
 */
package unnamed;

import com.inmobi.media.V;

public final class ValueProvider2 implements ThunkFunction {
    public final int mode;
    public final V source;

    public ValueProvider2(V v, int mode) {
        this.mode = mode;
        this.source = v;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return V.c(this.source);
            default:
                return V.b(this.source);
        }
    }
}
