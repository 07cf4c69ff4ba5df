/*
 * Abstract collection base whose subclasses must supply size and add.
 */
package unnamed

import java.util.AbstractCollection

public abstract class SizedCollection<E> : AbstractCollection<E>() {
    public abstract override val size: Int

    public abstract override fun add(element: E): Boolean
}
