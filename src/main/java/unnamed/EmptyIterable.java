/*
 * Returns, on each call, the iterator that fje.b() gives.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {

    @Override
    public final Iterator iterator() {
        return fje.b();
    }
}
