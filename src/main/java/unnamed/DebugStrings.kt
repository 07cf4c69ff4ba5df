package unnamed

import kotlin.coroutines.Continuation

internal fun Any.getClassSimpleName(): String =
  this.javaClass.simpleName

internal fun Any.getHexAddress(): String =
  Integer.toHexString(System.identityHashCode(this))

/**
 * Describes a continuation for debugging; a ContinuationWrapper uses its own toString(),
 * others fall back to the class name and address when toString() fails.
 */
internal fun Continuation<*>.toDebugString(): String {
  if (this is ContinuationWrapper) {
    return this.toString()
  }
  // If toString() throws, the class name and identity hash are used so debugging output never
  // fails.
  return (runCatching { "$this@${this.getHexAddress()}" }
    .getOrElse { "${this.javaClass.name}@${this.getHexAddress()}" })
}
