/*
 * Keeps one EventLoop per thread in a ThreadLocal. getEventLoop creates and stores a loop the
 * first time it is needed, while currentOrNull only looks. setEventLoop replaces the thread's
 * entry and resetEventLoop clears it.
 */
package unnamed

/**
 * Thread local event loop bound to the current thread.
 */
internal object ThreadLocalEventLoop {
    internal val eventLoopHolder = ThreadLocal<EventLoop?>()

    internal fun getEventLoop(): EventLoop {
        return eventLoopHolder.get() ?: createEventLoop().also { eventLoopHolder.set(it) }
    }

    internal fun currentOrNull(): EventLoop? = eventLoopHolder.get()

    internal fun setEventLoop(eventLoop: EventLoop) = eventLoopHolder.set(eventLoop)

    internal fun resetEventLoop() = eventLoopHolder.set(null)
}
