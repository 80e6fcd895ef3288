/*
 * List view over an ObjectArrayList with no state of its own. Every read and write goes straight
 * to the backing list's size and content array, so changes show on both sides. get, set and
 * remove(int) check the index against size, not the array length, so slots past size are never
 * touched.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ObjectListView implements List, RandomAccess {

  public final ObjectArrayList backing;

  public ObjectListView(ObjectArrayList backing) {
    this.backing = backing;
  }

  @Override
  public final void add(int index, Object element) {
    this.backing.addAt(index, element);
  }

  @Override
  public final boolean add(Object element) {
    this.backing.add(element);
    return true;
  }

  @Override
  public final boolean addAll(int index, Collection elements) {
    return this.backing.addAll(index, elements);
  }

  @Override
  public final boolean addAll(Collection elements) {
    ObjectArrayList objectArrayList = this.backing;
    // Appends by passing the current size as the insertion index.
    return objectArrayList.addAll(objectArrayList.size, elements);
  }

  @Override
  public final void clear() {
    this.backing.clear();
  }

  @Override
  public final boolean contains(Object element) {
    return this.backing.contains(element);
  }

  @Override
  public final boolean containsAll(Collection elements) {
    // Returns true for an empty argument and stops at the first element the backing list lacks.
    Iterator it = elements.iterator();
    while (true) {
      if (!it.hasNext()) {
        return true;
      }
      if (!this.backing.contains(it.next())) {
        break;
      }
    }
    return false;
  }

  @Override
  public final Object get(int index) {
    Preconditions2.checkIndex(index, size());
    return this.backing.content[index];
  }

  @Override
  public final int indexOf(Object element) {
    return this.backing.indexOf(element);
  }

  @Override
  public final boolean isEmpty() {
    return this.backing.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    // Iterators are built over this view and start at index 0; listIterator(int) starts at the
    // given index.
    return new ObjectArrayIterator(this, 0);
  }

  /**
   * Scans from size - 1 down to 0 using areEqual, so null matches null; for [a, b, a], looking for
   * a returns 2. An empty list returns -1.
   */
  @Override
  public final int lastIndexOf(Object element) {
    Object[] objArr;
    ObjectArrayList objectArrayList = this.backing;
    int i = objectArrayList.size;
    if (i > 0) {
      objArr = objectArrayList.content;
      int i2 = i - 1;
      while (true) {
        int i3 = i2 - 1;
        if (Intrinsics.areEqual(element, objArr[i2])) {
          return i2;
        }
        if (i3 < 0) {
          break;
        }
        i2 = i3;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return new ObjectArrayIterator(this, 0);
  }

  @Override
  public final Object remove(int index) {
    Preconditions2.checkIndex(index, size());
    return this.backing.removeAt(index);
  }

  @Override
  public final boolean remove(Object element) {
    return this.backing.remove(element);
  }

  /**
   * Calls backing.remove once per argument element. Returns true only if the size changed, and
   * false at once for an empty argument.
   */
  @Override
  public final boolean removeAll(Collection elements) {
    if (!elements.isEmpty()) {
      ObjectArrayList objectArrayList = this.backing;
      int i = objectArrayList.size;
      Iterator it = elements.iterator();
      while (it.hasNext()) {
        objectArrayList.remove(it.next());
      }
      if (i != objectArrayList.size) {
        return true;
      }
    }
    return false;
  }

  /**
   * Walks from the last index down, so removing an element never shifts one still to be checked.
   * For example, [a, b, c] retaining {b} removes c, keeps b, removes a, leaving size 1 and
   * returning true.
   */
  @Override
  public final boolean retainAll(Collection elements) {
    ObjectArrayList objectArrayList = this.backing;
    int i = objectArrayList.size;
    int i2 = i - 1;
    if (-1 < i2) {
      while (true) {
        int i3 = i2 - 1;
        if (!elements.contains(objectArrayList.content[i2])) {
          objectArrayList.removeAt(i2);
        }
        if (i3 <= -1) {
          break;
        }
        i2 = i3;
      }
    }
    return i != objectArrayList.size;
  }

  @Override
  public final Object set(int index, Object element) {
    Preconditions2.checkIndex(index, size());
    // Writes into the backing array directly and returns the value it replaced.
    Object[] objArr = this.backing.content;
    Object obj = objArr[index];
    objArr[index] = element;
    return obj;
  }

  @Override
  public final int size() {
    return this.backing.size;
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    // Validates the range against this list, then returns a SubList view that stays tied to it.
    ListRanges.checkRange(fromIndex, toIndex, this);
    return new SubList(this, fromIndex, toIndex);
  }

  @Override
  public final Object[] toArray() {
    return kotlin.jvm.internal.CollectionToArray.toArray(this);
  }

  @Override
  public final Object[] toArray(Object[] array) {
    return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
  }

  @Override // java.util.List
  public final ListIterator listIterator(int i) {
    return new ObjectArrayIterator(this, i);
  }
}
