/*
 * Read-only property delegate whose getValue returns the value that its ValueAccessor, built from
 * a class key and a size, extracts from the owning ValueMapOwner.
 */
package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class CachedPropertyDelegate<K : Any, V, T : V>(key: KClass<out K>, size: Int) :
    ValueMapOwner.ValueAccessor<K, V, T>(key, size), ReadOnlyProperty<ValueMapOwner<K, V>, V?> {
    override fun getValue(thisRef: ValueMapOwner<K, V>, property: KProperty<*>): T? {
        return extractValue(thisRef)
    }
}
