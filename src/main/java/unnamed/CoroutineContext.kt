package unnamed

/**
 * Persistent context for the coroutine. It is an indexed set of [Element] instances.
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique [Key].
 */
public interface CoroutineContext {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : Element> get(key: Key<E>): E?

    /**
     * Accumulates entries of this context starting with
     * initial value [initial] and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else
            context.fold(this) { acc, element ->
                val minusKey = acc.minusKey(element.key)
                // The element's own key is removed from acc first, so a later element replaces an
                // earlier one with the same key.
                when {
                    // When nothing else remains, the element alone is the result, with no wrapper.
                    minusKey === EmptyContext -> element
                    else -> {
                        // the ContinuationInterceptor is always moved to the end
                        val interceptor = minusKey[ContinuationInterceptor]
                        if (interceptor == null) CombinedContext(minusKey, element)
                        else {
                            val left = minusKey.minusKey(ContinuationInterceptor)
                            if (left === EmptyContext) CombinedContext(element, interceptor)
                            else CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: Key<*>): CoroutineContext

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    public interface Key<E : Element>

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
     */
    public interface Element : CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        public val key: Key<*>

        /**
         * The cast relies on a Key<E> only ever identifying elements of type E.
         */
        @Suppress("UNCHECKED_CAST")
        public override operator fun <E : Element> get(key: Key<E>): E? =
            if (this.key == key) this as E else null

        /**
         * A single element folds exactly once, over itself.
         */
        public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        /**
         * Removing its own key leaves EmptyContext; any other key returns this unchanged.
         */
        public override fun minusKey(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyContext else this
    }
}
