/*
 * Declares two shared immutable marker constants, each its own MarkerSymbol instance.
 */
package unnamed

@JvmField
@SharedImmutable
internal val NO_DECISION: Any = MarkerSymbol("NO_DECISION")

@JvmField
@SharedImmutable
internal val RETRY_ATOMIC: Any = MarkerSymbol("RETRY_ATOMIC")
