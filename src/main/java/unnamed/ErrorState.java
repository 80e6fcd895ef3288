/*
 * Represents a failed image load by pairing the painter to show with the error result; equality
 * and hashing cover both fields.
 */
package unnamed;

public final class ErrorState extends ImageState {
    public final ErrorResult result;
    public final PainterRef painter;

    public ErrorState(PainterRef painter, ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final PainterRef getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                ErrorState state = (ErrorState) other;
                // painter may be null, so it is compared through Intrinsics.areEqual, while result
                // is dereferenced directly and must be non-null.
                if (Intrinsics.areEqual(painter, state.painter) && result.equals(state.result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        PainterRef current = painter;
        int painterHash;
        if (current == null) {
            painterHash = 0;
        } else {
            painterHash = current.hashCode();
        }

        // Computes painterHash * 31 + result hash, with a null painter counting as 0, consistent
        // with equals.
        return painterHash * 31 + result.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Error(painter=null, result=...).
        StringBuilder builder = new StringBuilder();
        builder.append("Error(painter=");
        builder.append(painter);
        builder.append(", result=");
        builder.append(result);
        builder.append(')');
        return builder.toString();
    }
}
