/*
 * Shares one StaticIterable and one StaticIterator instance; emptyIterable returns that same
 * shared object, cast to the caller's element type.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterables {
    public static final Iterable<Object> EMPTY_ITERABLE = new StaticIterable();
    public static final Iterator<Object> EMPTY_ITERATOR = new StaticIterator();

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }

    public static Iterator emptyIterator() {
        return EMPTY_ITERATOR;
    }
}
