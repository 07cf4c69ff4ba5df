/*
 * Keeps attributes in an array map that starts empty, becomes a one-element map on the first put
 * and a full ArrayMapImpl once a second id arrives. putAttribute turns the class into an id via
 * idRegistry and picks the branch by the current size.
 */
package unnamed

import kotlin.reflect.KClass

internal abstract class AttributeArrayOwner<K : Any, T : Any>(var arrayMap: ArrayMap<T>) : AttributeOwnerBase<K, T>() {
    @Suppress("UNCHECKED_CAST")
    constructor() : this(EmptyArrayMap as ArrayMap<T>)

    final override val attributes: ArrayMap<T>
        get() = arrayMap

    fun putAttribute(tClass: KClass<out K>, value: T) {
        attributes.apply {
            val id = idRegistry.getId(tClass)
            when (size) {
                0 -> {
                    arrayMap = OneElementArrayMap(value, id)
                }

                1 -> {
                    // a single-element map is either replaced or grown into a full map
                    @Suppress("UNCHECKED_CAST")
                    val single = attributes as OneElementArrayMap<T>
                    // Same id just replaces the single value. A different id first copies the
                    // existing entry into a new ArrayMapImpl, so the old value survives the
                    // growth.
                    if (single.index == id) {
                        arrayMap = OneElementArrayMap(value, id)
                        return
                    } else {
                        val newArrayMap = ArrayMapImpl<T>()
                        newArrayMap[single.index] = single.value
                        arrayMap = newArrayMap
                    }
                    // attributes now reads the new arrayMap, so this write lands in the grown map.
                    attributes[id] = value
                }

                else -> {
                    arrayMap[id] = value
                }
            }
        }
    }
}
