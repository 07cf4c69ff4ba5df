/*
 * Extends a coroutine send channel with cancellation and a way to open a receiving subscription on
 * the same stream.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * A [SendChannel] which allows to invoke [cancel].
 */
public interface CancellableSendChannel<E> : SendChannel<E> {
    public fun cancel(cause: CancellationException?)

    public fun cancel(cause: Throwable? = null): Boolean

    public fun openSubscription(): ReceiveChannel<E>
}
