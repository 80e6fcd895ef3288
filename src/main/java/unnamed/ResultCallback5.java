/*
 * A callback fixed at construction to an owner, an index, start and end offsets and a mode. When
 * invoked, it casts its argument to yads.oe and passes it, with those stored values, to yads.uh0.
 */
package unnamed;

public final class ResultCallback5 implements yads.vz2 {
    public final int mode;
    public final yads.me owner;
    public final int index;
    public final long startOffset;
    public final long endOffset;

    public ResultCallback5(yads.me owner, int index, long startOffset, long endOffset, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override // yads.vz2
    public final void invoke(Object obj) {
        // Mode 0 routes to yads.uh0.a; every other mode, negative ones included, routes to
        // yads.uh0.b.
        switch (mode) {
            case 0:
                long end = this.endOffset;
                yads.oe listener = (yads.oe) obj;
                yads.uh0.a(owner, index, startOffset, end, listener);
                return;
            default:
                long end2 = this.endOffset;
                yads.oe listener2 = (yads.oe) obj;
                yads.uh0.b(owner, index, startOffset, end2, listener2);
                return;
        }
    }
}
