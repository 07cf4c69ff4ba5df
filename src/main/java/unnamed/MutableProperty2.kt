package unnamed

/**
 * Represents a mutable property. The getter can be called with [Property1.get] function, and the setter can be called
 * with [set].
 *
 * @param T the type of the receiver of this property
 * @param V the type of the value of this property
 */
public interface MutableProperty2<T : Any, V : Any?> : Property1<T, V>, MutableProperty1<V> {
    /**
     * Represents the setter of this mutable property.
     */
    override val setter: Setter<T, V>

    /**
     * Sets [value] as the value of this property on [receiver].
     */
    public fun set(receiver: T, value: V)

    /**
     * Represents a setter of a mutable property. The property can be called with the [invoke] operator.
     *
     * @param T the type of the receiver of this property
     * @param V the type of the value of this property
     */
    public interface Setter<T : Any, V : Any?> : MutableProperty1.Setter1<V>, TwoArgFunction
}
