/*
 * Gives each class key a stable integer id, counting up from 0 in the order keys are first
 * requested, and builds cached property delegates bound to those ids. Subclasses decide how the
 * lookup-or-insert on the id map is done.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

internal abstract class TypeIdRegistry<K : Any, V> {
    private val idPerType = ConcurrentHashMap<KClass<out K>, Int>()
    private val nextId = AtomicInteger(0)

    fun <T : V, KK : K> generateNullableAccessor(kClass: KClass<KK>): CachedPropertyDelegate<K, V, T> =
        CachedPropertyDelegate(kClass, getId(kClass))

    fun getIds() = idPerType.values

    fun <T : K> getId(kClass: KClass<T>): Int =
        customComputeIfAbsent(idPerType, kClass) { nextId.getAndIncrement() }

    abstract fun <T : K> customComputeIfAbsent(
        map: ConcurrentHashMap<KClass<out K>, Int>,
        type: KClass<T>,
        provider: (KClass<out K>) -> Int
    ): Int
}
