/*
 * Read-only iterator over the strings held by an UnmodifiableStringList, forwarding to the
 * underlying collection's iterator.
 */
package unnamed;

import java.util.Iterator;

public final class StringSetIterator implements Iterator {
   public Iterator<String> delegate;
   public final UnmodifiableStringList source;


   public StringSetIterator(UnmodifiableStringList source) {
      super();
      this.source = source;
      this.delegate = UnmodifiableStringList.getDelegate(this.source).iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.delegate.next();
   }

   /**
    * Refuses removal, so the source list cannot be changed through this iterator.
    */
   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
