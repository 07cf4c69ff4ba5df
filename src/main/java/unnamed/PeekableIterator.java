package unnamed;

import java.util.Iterator;

/**
 * Iterator that can return the next element without advancing.
 */
public interface PeekableIterator<E> extends Iterator<E> {
    /**
     * Returns the element the next call to next would return, without consuming it.
     */
    E peek();

    @Override
    E next();

    @Override
    void remove();
}
