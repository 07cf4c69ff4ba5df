/*
 * Abstract allocation and freeing per flow; freeing returns nullable continuations.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class SlotAllocator<F> {
    abstract fun allocateLocked(flow: F): Boolean

    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
