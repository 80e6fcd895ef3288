/*
 * Sink that calls InternalUtil.onNonNullValue for each non-null value it accepts and ignores
 * nulls.
 */
package unnamed;

public final class NullSafeSink implements Sink2 {
    public final int kind;

    public NullSafeSink(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Sink2
    public final void accept(Object obj) {
        // Both branches do the same thing, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    InternalUtil.onNonNullValue();
                    break;
                }
                break;
            default:
                if (obj != null) {
                    InternalUtil.onNonNullValue();
                    break;
                }
                break;
        }
    }
}
