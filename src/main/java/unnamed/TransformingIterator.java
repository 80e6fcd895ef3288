package unnamed;

import java.util.Iterator;

/**
 * Hands out each element of the backing iterator after passing it through the transformer; removal
 * goes to the backing iterator.
 */
public final class TransformingIterator implements Iterator {
    public final Iterator backingIterator;
    public final Transformer transformer;

    public TransformingIterator(Iterator backingIterator, Transformer transformer) {
        this.backingIterator = backingIterator;
        this.transformer = transformer;
    }

    @Override
    public boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public Object next() {
        return this.transformer.apply(this.backingIterator.next());
    }

    @Override
    public void remove() {
        this.backingIterator.remove();
    }
}
