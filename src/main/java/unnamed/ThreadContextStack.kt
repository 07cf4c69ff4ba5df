/*
 * Records context elements with their saved values in fixed arrays, then restores them last-in
 * first-out.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ThreadContextStack(
    private val context: CoroutineContext,
    size: Int
) {
    private val values = arrayOfNulls<Any?>(size)
    private val elements = arrayOfNulls<ContextElement<Any?>>(size)
    private var size = 0

    @Suppress("UNCHECKED_CAST")
    fun append(element: ContextElement<*>, value: Any?) {
        // size is both the count and the next free slot; appending beyond capacity throws.
        values[size] = value
        elements[size++] = element as ContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        // Restore in the reverse order
        for (i in elements.size - 1 downTo 0) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
