/*
 * Cancellation exception carrying its Job. createCopy makes a copy with the same message and Job
 * and this exception as cause, and a null message becomes empty.
 */
package unnamed

import java.util.concurrent.CancellationException

class CoroutineCancellationException : CancellationException, CopyableThrowable<CoroutineCancellationException> {

    @JvmField
    val coroutine: Job?

    constructor(message: String, coroutine: Job?): super(message) {
        this.coroutine = coroutine
    }

    override fun createCopy(): CoroutineCancellationException? {
        val copy = CoroutineCancellationException(message ?: "", coroutine)

        copy.initCause(this)

        return copy
    }

    constructor(message: String) : this(message, null)
}
