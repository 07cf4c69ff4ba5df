/*
 * Serializable mutable holder for one value; toString prints "null" when nothing is held.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T element;

    @Override // java.lang.Object
    public String toString() {
        return String.valueOf(this.element);
    }
}
