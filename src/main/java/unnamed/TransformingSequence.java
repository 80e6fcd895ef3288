/*
 * A reusable view over an iterable. Each iterator() call wraps a fresh source iterator together
 * with the transformer in a TransformingIterator.
 */
package unnamed;

import com.google.common.collect.FluentIterable;

import java.util.Iterator;

public final class TransformingSequence extends FluentIterable {
    public final Iterable iterable;
    public final Transformer transformer;

    public TransformingSequence(Iterable iterable, Transformer transformer) {
        this.iterable = iterable;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = iterable.iterator();
        // getClass() acts as a null check, so a null source iterator fails here with
        // NullPointerException.
        it.getClass();
        return new TransformingIterator(it, transformer);
    }
}
