package unnamed

/**
 * Adds a setter on top of the read access, and calling setter has the same effect as set.
 */
public interface MutableValueProperty<V> : ReflectiveProperty<V>, MutableReflectiveProperty<V> {
    /**
     * Sets the value of the property.
     *
     * @param value the value to set the property to.
     */
    public fun set(value: V)

    /**
     * The accessor that sets the value of this property.
     */
    public override val setter: Setter<V>

    /**
     * Setter of a [MutableValueProperty]; calling it performs [MutableValueProperty.set].
     */
    public interface Setter<V> : MutableReflectiveProperty.Setter<V>, UnaryCallback
}
