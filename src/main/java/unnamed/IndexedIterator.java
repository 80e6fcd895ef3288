/*
 * Walks an indexed collection by position and supports removing the element just returned. index
 * counts the elements handed out so far. size is the number of slots still valid in the source; it
 * is captured when the iterator is built and shrinks on each remove, which keeps the two in step.
 * canRemove allows one remove per next.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * Kind 0 walks an ArrayMap's keys, kind 1 its values, and any other kind an ArraySet's elements.
 * size is fixed at construction.
 */
public final class IndexedIterator implements Iterator, KMutableIterator {
   /**
    * Holds the map or set being walked; it is cast to the right type on each access according to
    * kind.
    */
   public Object source;
   public int index;
   public int size;
   public boolean canRemove;
   public int kind;

   public IndexedIterator(SimpleArrayMap mapEntrySet, int kind) {
      this(mapEntrySet.size());
      this.kind = kind;
      this.source = mapEntrySet;
   }

   @Override
   public final boolean hasNext() {
      // The stored size is compared, not the source's current size, so changes made other than
      // through remove are not noticed.
      return this.index < this.size;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int position = this.index;
         int kind = this.kind;
         Object element;
         if (kind != 0) {
            if (kind != 1) {
               ArraySet set = (ArraySet) this.source;
               element = set.valueAt(position);
            } else {
               SimpleArrayMap map = (SimpleArrayMap) this.source;
               element = map.valueAt(position);
            }
         } else {
            SimpleArrayMap map = (SimpleArrayMap) this.source;
            element = map.keyAt(position);
         }

         this.index++;
         this.canRemove = true;
         return element;
      } else {
         // Reached past the end. The return below applies only if that call returns.
         CollectionErrors.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.canRemove) {
         // Steps back to the slot just returned. Say next() returned position 3, leaving index at
         // 4: position 3 is removed and index becomes 3, where the following element now sits
         // after the shift.
         int position = this.index - 1;
         this.index = position;
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               ((ArraySet) this.source).removeAt(position);
            } else {
               ((SimpleArrayMap) this.source).removeAt(position);
            }
         } else {
            ((SimpleArrayMap) this.source).removeAt(position);
         }

         // With 5 entries, one remove leaves size 4, matching the shrunken source.
         this.size--;
         // Cleared so that a second remove needs another next() first.
         this.canRemove = false;
      } else {
         StateErrors.illegalState("Call next() before removing an element.");
      }
   }

   public IndexedIterator(ArraySet mapBuilderEntries) {
      this(mapBuilderEntries.size());
      this.kind = 2;
      this.source = mapBuilderEntries;
   }

   /**
    * Sets only size. kind stays 0 and source stays null until a wrapping constructor assigns them.
    */
   public IndexedIterator(int size) {
      this.size = size;
   }
}
