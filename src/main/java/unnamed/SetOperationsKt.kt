package unnamed

/**
 * 해시셋으로 바꾸는 편이 나은 ArrayList 인지 여부
 */
internal fun <T> Collection<T>.isHashSetPreferred(): Boolean =
    CollectionSystemProperties.brittleContainsOptimizationEnabled && this.size > 2 && this is ArrayList

internal fun <T> Iterable<T>.convertToSetForSetOperation(): Collection<T> =
    when (this) {
        is Set -> this
        is Collection -> if (isHashSetPreferred()) toHashSet() else this
        else -> if (CollectionSystemProperties.brittleContainsOptimizationEnabled) toHashSet() else toList()
    }

internal fun <T> Iterable<T>.convertToSetForSetOperationWith(source: Iterable<T>): Collection<T> =
    when (this) {
        is Set -> this
        is Collection ->
            when {
                // With a source of fewer than two elements, building a hash set costs more than a
                // few linear contains calls.
                source is Collection && source.size < 2 -> this
                isHashSetPreferred() -> toHashSet()
                else -> this
            }
        else -> if (CollectionSystemProperties.brittleContainsOptimizationEnabled) toHashSet() else toList()
    }

internal fun <T> Sequence<T>.convertToSetForSetOperation(): Collection<T> =
    if (CollectionSystemProperties.brittleContainsOptimizationEnabled) this.toHashSet() else this.toList()

internal fun <T> Array<out T>.convertToSetForSetOperation(): Collection<T> =
    if (CollectionSystemProperties.brittleContainsOptimizationEnabled) this.toHashSet() else this.asList()
