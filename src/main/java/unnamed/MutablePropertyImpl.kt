/*
 * A mutable property type whose set call goes through a Setter object built lazily on first
 * access. The Setter's invoke calls back into the owning property's set. Both constructors simply
 * hand their arguments to the supertype.
 */
package unnamed

class MutablePropertyImpl<T, V> : jf5<T, V>, xe5<T, V> {
    private val _setter = iz8.lazy { Setter(this) }

    constructor(container: ke5, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    constructor(container: ke5, descriptor: ch8) : super(container, descriptor)

    override val setter: Setter<T, V>
        get() = _setter()

    override fun set(receiver: T, value: V) {
        setter.call(receiver, value)
    }

    class Setter<T, V>(override val property: MutablePropertyImpl<T, V>) : mf5.d<V>(), xe5.a<T, V> {
        override fun invoke(receiver: T, value: V) {
            property.set(receiver, value)
        }
    }
}
