/*
 * Supplies elements by index to IndexedIteratorBase from one of two sources, chosen by mode. Mode
 * 1 returns the n-th item of an ImmutableList. Mode 0 returns a fresh iterator over the n-th list
 * held in an IterableArrayHolder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class IndexedIterableView extends IndexedIteratorBase {
   public final int mode;
   public final Iterable source;

   @Override
   public final Object elementAt(final int n) {
      final int mode = this.mode;
      final Iterable source = this.source;
      if (mode == 0) {
         return ((IterableArrayHolder)source).lists[n].iterator();
      }
      return ((ImmutableList) source).get(n);
   }

   public IndexedIterableView(final ImmutableList source, final int n) {
      super(source.size(), n);
      this.mode = 1;
      this.source = source;
   }

   public IndexedIterableView(final IterableArrayHolder source, final int n) {
      // Unlike the list constructor, this one passes n as the first base argument, not a size.
      super(n, 0);
      this.mode = 0;
      this.source = source;
   }
}
