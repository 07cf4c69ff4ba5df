/*
 * Iterates over a HybridEntryMap's entries, first through its overflow map and then through its
 * entry list from the last element to the first. The map iterator is created lazily on first use.
 * The list position starts at the list size and counts down. remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
   public Iterator mapIterator;
   public final HybridEntryMap map;
   public int listIndex;

   public MergedEntryIterator(HybridEntryMap map) {
      super();
      this.map = map;
      this.listIndex = HybridEntryMap.getEntryList(map).size();
   }

   public MergedEntryIterator(HybridEntryMap map, ConstructorMarker2 marker) {
      this(map);
   }

   public final Iterator entryIterator() {
      if (this.mapIterator == null) {
         this.mapIterator = HybridEntryMap.getOverflowEntries(this.map).entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      int index = this.listIndex;
      boolean result;
      // Items remain while listIndex lies in 1..list size or while the map iterator has more; if
      // the list shrinks below listIndex, the list part ends.
      if ((index <= 0 || index > HybridEntryMap.getEntryList(this.map).size()) && !this.entryIterator().hasNext()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final Object next() {
      Map.Entry entry;
      if (this.entryIterator().hasNext()) {
         entry = (Map.Entry)this.entryIterator().next();
      } else {
         // Once the map entries are exhausted, walk the list backwards.
         List entries = HybridEntryMap.getEntryList(this.map);
         int index = this.listIndex - 1;
         this.listIndex = index;
         entry = (Map.Entry)entries.get(index);
      }

      return entry;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
