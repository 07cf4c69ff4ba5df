/*
 * Coroutine scope that also acts as a producer, closing its channel when it completes and when it
 * is cancelled.
 */
package unnamed

class BufferedChannelScope<E>(
    parentContext: CoroutineContext,
    channel: MessageChannel<E>
) : AbstractChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // The cause is reported only when close returns false and nothing else handled it.
        if (!channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    override fun onCompleted(value:Unit){
        channel.close()
    }

    override val isActive: Boolean
        get() = super.isActive
}
