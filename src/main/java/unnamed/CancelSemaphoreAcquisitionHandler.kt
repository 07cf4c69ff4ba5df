/*
 * Handler that, when invoked with any cause, calls cancel on its segment for its index.
 */
package unnamed

internal class CancelSemaphoreAcquisitionHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : AbstractFunction1() {
    override fun invoke(cause: Throwable?) = segment.cancel(index)
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
