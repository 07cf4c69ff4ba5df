package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that installs its own state into the current thread
 * and later restores the state that was there before.
 */
@Suppress("PublicApiImplicitType")
public interface ThreadContextElement<S> : CoroutineContext.Element {
    /**
     * Updates context of the current thread.
     *
     * @param context the coroutine context.
     * @return the previous state, to be passed to [restoreThreadContext].
     */
    public fun updateThreadContext(context: CoroutineContext): S

    /**
     * Restores context of the current thread.
     *
     * @param context the coroutine context.
     * @param oldState the value returned by the previous invocation of [updateThreadContext].
     */
    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
