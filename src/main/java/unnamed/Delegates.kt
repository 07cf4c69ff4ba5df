/*
 * Mirrors the standard library's property delegates: notNull forwards to
 * kotlin.properties.Delegates, while observable and vetoable wrap the given lambda in an anonymous
 * ObservableProperty.
 */
package unnamed

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public object Delegates {
    public fun <T> notNull(): ReadWriteProperty<Any?, T> = kotlin.properties.Delegates.notNull()

    /**
     * The lambda is crossinline because it is called from inside the anonymous object, not
     * directly in this inline body.
     */
    public inline fun <T> observable(initialValue: T, crossinline onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            // Runs after the new value has been stored, so the property already holds newValue.
            override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = onChange(property, oldValue, newValue)
        }

    public inline fun <T> vetoable(initialValue: T, crossinline onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Boolean): ReadWriteProperty<Any?, T> =
        object : ObservableProperty<T>(initialValue) {
            // Returning false from onChange rejects the assignment and the property keeps
            // oldValue.
            override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = onChange(property, oldValue, newValue)
        }
}
