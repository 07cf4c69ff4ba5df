/*
 * When invoked, passes the cancellation cause computed from job to child through parentCancelled.
 */
package unnamed

class ChildHandle(@JvmField val child: CancellableContinuationImpl<*>) : ka5() {
    override fun invoke(cause: Throwable?) { child.parentCancelled(child.getContinuationCancellationCause(job)) }
}
