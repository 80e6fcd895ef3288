/*
 * An iterator over exactly one value, which may be null: hasNext is true until next has returned
 * it once.
 */
package unnamed;

public final class SingleElementIterator extends AbstractIteratorBase {
    public final Object value;
    public boolean consumed;

    public SingleElementIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            // Once the value is taken, next reports exhaustion through
            // CoroutineErrors.throwNoSuchElement.
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
