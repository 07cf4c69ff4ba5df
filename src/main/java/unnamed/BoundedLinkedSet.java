/*
 * Keeps an insertion-ordered set of at most maxSize elements, with add and contains synchronized;
 * adding to a full set evicts the oldest entry first.
 */
package unnamed;

import java.util.LinkedHashSet;

public class BoundedLinkedSet<E> {
    public int maxSize;
    public LinkedHashSet<E> set;

    public BoundedLinkedSet(int i) {
        this.set = new LinkedHashSet<>(i);
        this.maxSize = i;
    }

    public synchronized boolean add(E e) {
        if (this.set.size() == this.maxSize) {
            LinkedHashSet<E> linkedHashSet = this.set;
            linkedHashSet.remove(linkedHashSet.iterator().next());
        }
        // Removing first moves a re-added element to the newest end.
        this.set.remove(e);
        return this.set.add(e);
    }

    public synchronized boolean contains(E e) {
        return this.set.contains(e);
    }
}
