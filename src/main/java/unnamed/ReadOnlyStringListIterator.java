/*
 * A ListIterator over the delegate list of an UnmodifiableStringList, starting at a given index.
 * Movement and index queries go to the delegate. add, set and remove always throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
   public ListIterator<String> delegate;
   public final int startIndex;
   public final UnmodifiableStringList parent;

   public ReadOnlyStringListIterator(UnmodifiableStringList parent, int startIndex) {
      this.parent = parent;
      this.startIndex = startIndex;
      // The delegate is fetched from the parent through a static accessor. Under the List
      // contract, startIndex may run from 0 to size. For example, with three elements and
      // startIndex 3, hasNext is false and previous returns the last element.
      ListIterator listIterator = UnmodifiableStringList.getDelegate(parent).listIterator(startIndex);
      this.delegate = (ListIterator<String>) listIterator;
   }

   /**
    * Throws for every argument, so the delegate list never changes through this iterator.
    */
   @Override
   public final void add(Object o) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return (this).delegate.hasNext();
   }

   @Override
   public final boolean hasPrevious() {
      return (this).delegate.hasPrevious();
   }

   @Override
   public final Object next() {
      return (this).delegate.next();
   }

   /**
    * Index values come straight from the delegate, so they count from the start of the list, not
    * from startIndex.
    */
   @Override
   public final int nextIndex() {
      return (this).delegate.nextIndex();
   }

   @Override
   public final Object previous() {
      return (this).delegate.previous();
   }

   @Override
   public final int previousIndex() {
      return (this).delegate.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object o) {
      throw new UnsupportedOperationException();
   }
}
