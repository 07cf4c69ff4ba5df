/*
 * Suspend extensions that collect every element of a flow into a collection. toList and toSet
 * supply a default destination and delegate to toCollection, which returns that same filled
 * destination.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public suspend fun <T> Flow<T>.toList(destination: MutableList<T> = ArrayList()): List<T> = toCollection(destination)

/**
 * Collects given flow into a [destination]
 */
public suspend fun <T> Flow<T>.toSet(destination: MutableSet<T> = LinkedHashSet()): Set<T> = toCollection(destination)

public suspend fun <T, C : MutableCollection<in T>> Flow<T>.toCollection(destination: C): C {
    collect { value ->
        destination.add(value)
    }
    return destination
}
