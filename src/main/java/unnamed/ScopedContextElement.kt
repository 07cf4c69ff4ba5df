/*
 * Coroutine thread-context element that can also produce a child's element, by copying itself or
 * merging with an overriding element, besides installing and restoring per-thread state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal interface ScopedContextElement<S> : ThreadContextElement<S> {
    override fun updateThreadContext(context: CoroutineContext): S
    override fun restoreThreadContext(context: CoroutineContext, oldState: S)
    fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext
    fun copyForChild(): ScopedContextElement<S>
}
