/*
 * Describes a readable property that can also be called as a zero-argument function and exposes
 * its delegate and getters.
 */
package unnamed

interface ReflectiveProperty<out V : Any?> : KotlinProperty<V>, Function0<V> {
    fun get(): V

    val delegate: Any?

    open override val getter: KotlinProperty.ReflectiveGetter<V>

    val propertyGetter: PropertyGetter<V>

    public interface PropertyGetter<out V : Any?> : KotlinProperty.ReflectiveGetter<V>, Function0<V> {
        open override val property: KotlinProperty<V>
    }
}
