/*
 * Abstract set base that makes subclasses supply size and add.
 */
package unnamed

abstract class SizedSet<E> : java.util.AbstractSet<E>(), ScrollStateHost {

    abstract override val size: Int
    abstract override fun add(element: E): Boolean

}
