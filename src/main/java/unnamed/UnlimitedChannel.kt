/*
 * A BaseChannel whose four buffer flags always report true, both empty and full, and are final so
 * subclasses cannot change them.
 */
package unnamed

internal open class UnlimitedChannel<E> (
    onUndeliveredElement: Function1<E, Unit>?
) : BaseChannel<E>(onUndeliveredElement) {
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFull: Boolean get() = true
}
