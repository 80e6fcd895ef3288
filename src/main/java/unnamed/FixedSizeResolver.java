package unnamed;

import android.util.Size;

import kotlin.coroutines.Continuation;

/** A size resolver that always gives the size it was made with, at once. */
public final class FixedSizeResolver implements SizeResolver {
    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public Object size(Continuation continuation) {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedSizeResolver && size.equals(((FixedSizeResolver) other).size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }
}
