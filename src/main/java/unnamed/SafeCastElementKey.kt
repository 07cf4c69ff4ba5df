/*
 * A context key whose baseKey is unwrapped to the root; isSubKey matches this key or that root,
 * and tryCast uses safeCast to get an E or null.
 */
package unnamed

public abstract class SafeCastElementKey<B : ContextElement, E : B>(
  baseKey: ContextKey<B>,
  public val safeCast: (ContextElement) -> E?,
) : ContextKey<E> {
  public val baseKey: ContextKey<*> =
    if (baseKey is SafeCastElementKey<*, *>) baseKey.baseKey else baseKey

  @Suppress("NOTHING_TO_INLINE")
  internal inline fun isSubKey(key: ContextKey<*>): Boolean = key === this || baseKey === key

  @Suppress("NOTHING_TO_INLINE")
  internal inline fun tryCast(element: ContextElement): E? = safeCast(element)
}
