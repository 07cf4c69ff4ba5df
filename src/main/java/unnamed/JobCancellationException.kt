/*
 * A cancellation exception tied to a job and compared by message, job and cause, with no stack
 * trace captured.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Subclass of [CancellationException] that carries the [job] it belongs to and the cancellation cause.
 */
internal class JobCancellationException(
    message: String,
    cause: Throwable?,
    @JvmField val job: Job
) : CancellationException(message), CopyableThrowable<JobCancellationException> {
    init {
        if (cause != null) initCause(cause)
    }

    override fun createCopy(): JobCancellationException? = null // Not supported.

    override fun equals(other: Any?): Boolean =
        other === this || other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    override fun fillInStackTrace(): Throwable {
        // Skips capturing frames, so the stack trace stays empty.
        stackTrace = emptyArray()
        return this
    }

    /**
     * message cannot be null here, because the constructor requires a String.
     */
    override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "${super.toString()}; job=$job"
}
