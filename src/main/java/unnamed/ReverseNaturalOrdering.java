/*
 * Singleton ordering that reverses natural Comparable order. compare swaps its arguments, and each
 * max or min overload hands off to the natural ordering's opposite method. The type stays a single
 * shared instance, even after deserialization, through readResolve.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class ReverseNaturalOrdering extends Ordering<Comparable> implements Serializable {
    private static final long serialVersionUID = 0;
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    private Object readResolve() {
        return INSTANCE;
    }

    @Override // unnamed.Ordering
    public <S extends Comparable> Ordering<S> reverse() {
        // Reversing a reversal yields the natural ordering itself rather than a wrapper.
        return Ordering.natural();
    }

    @Override // unnamed.Ordering, java.util.Comparator
    public int compare(Comparable comparable, Comparable comparable2) {
        // Only the first argument is null-checked here; the second meets compareTo, so a null
        // there depends on the element's own compareTo.
        OrderingPreconditions.checkNotNull(comparable);
        if (comparable == comparable2) {
            return 0;
        }
        // For example, compare(1, 2) becomes 2.compareTo(1), which is positive, so 1 sorts after
        // 2.
        return comparable2.compareTo(comparable);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E max(E e, E e2) {
        // Under reversed order the largest element is the naturally smallest, so max(3, 5) returns
        // 3.
        return (E) NaturalOrdering.INSTANCE.min(e, e2);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E min(E e, E e2) {
        // Correspondingly, min(3, 5) returns 5.
        return (E) NaturalOrdering.INSTANCE.max(e, e2);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E max(E e, E e2, E e3, E... eArr) {
        return (E) NaturalOrdering.INSTANCE.min(e, e2, e3, eArr);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E min(E e, E e2, E e3, E... eArr) {
        return (E) NaturalOrdering.INSTANCE.max(e, e2, e3, eArr);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E max(Iterator<E> iterator) {
        return (E) NaturalOrdering.INSTANCE.min(iterator);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E min(Iterator<E> iterator) {
        return (E) NaturalOrdering.INSTANCE.max(iterator);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E max(Iterable<E> iterable) {
        return (E) NaturalOrdering.INSTANCE.min(iterable);
    }

    @Override // unnamed.Ordering
    public <E extends Comparable> E min(Iterable<E> iterable) {
        return (E) NaturalOrdering.INSTANCE.max(iterable);
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}
