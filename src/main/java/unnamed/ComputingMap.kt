package unnamed

/** Variant of [java.util.Map] having only [computeIfAbsent] method. */
interface ComputingMap<K, V> {
    /**
     * Returns the value for key, creating it with default only when it is absent.
     */
    fun computeIfAbsent(key: K, default: () -> V): V
}
