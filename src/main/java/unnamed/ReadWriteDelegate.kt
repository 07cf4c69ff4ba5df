/*
 * Extends PropertyDelegate with a setter, giving a read-write delegate over Property2.
 */
package unnamed

interface ReadWriteDelegate<in T, V> : PropertyDelegate<T, V> {

    override fun getValue(thisRef: T, property: Property2<*>): V

    fun setValue(thisRef: T, property: Property2<*>, value: V)
}
