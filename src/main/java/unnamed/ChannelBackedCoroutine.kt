/*
 * Coroutine that owns a channel and is exposed through ReceiveChannelWrapper; its failures go to
 * the context's exception handler, and cancelling it cancels the channel too.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.handleCoroutineException

internal open class ChannelBackedCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    active: Boolean
) : BaseChannelCoroutine<E>(parentContext, channel, false, active), ReceiveChannelWrapper<E> {

    init {
        // Attaches to the parent Job from the context, if there is one.
        initParentJob(parentContext[Job.Key])
    }

    /**
     * 异常处理
     */
    override fun handleException(exception: Throwable): Boolean {
        handleCoroutineException(this.context, exception)
        // Returning true reports the exception as handled here.
        return true
    }

    /**
     * 取消，会传递下去
     */
    override fun onCancelled(cause: Throwable?) {
        // A cause that is not a CancellationException is wrapped so the channel always gets one; a
        // null cause stays null.
        _channel.cancel(cause?.let {
            it as? CancellationException ?: CancellationException("${this::class.java.simpleName} was cancelled", it)
        })
    }
}
