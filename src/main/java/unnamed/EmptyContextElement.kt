/*
 * Singleton coroutine context element that is also its own key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object EmptyContextElement : CoroutineContext.Element, CoroutineContext.Key<EmptyContextElement> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
