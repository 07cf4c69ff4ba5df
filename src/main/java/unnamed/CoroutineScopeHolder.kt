/*
 * Wraps a given coroutine context as a CoroutineScope, and toString renders it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineScope] backed by the given [coroutineContext].
 */
class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext
) : CoroutineScope {
    override fun toString(): String = buildString {
        append("CoroutineScope")
        append("(coroutineContext=")
        append(coroutineContext)
        append(")")
    }
}
