/*
 * Declares a read-only delegate that yields a V for a receiver and a property.
 */
package unnamed

interface PropertyDelegate<in T, V : Any?> {
    fun getValue(thisRef: T, property: Property2<*>): V
}
