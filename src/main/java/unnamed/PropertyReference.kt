/*
 * Declares a property reference read through two receivers, whose getter is also a two-argument
 * function.
 */
package unnamed

interface PropertyReference<D, E, out V> : Property2<V>, TwoArgFunction<D, E, V> {
    fun get(receiver1: D, receiver2: E): V

    fun getDelegate(receiver1: D, receiver2: E): Any?

    override val getter: Getter<D, E, V>

    interface Getter<D, E, out V> : Property2.Getter<V>, TwoArgFunction<D, E, V>
}
