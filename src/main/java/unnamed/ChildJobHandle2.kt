/*
 * Forwards parent cancellation to the child and reports child cancellation to the inherited job.
 */
package unnamed

class ChildJobHandle2(@JvmField val childJob: ChildJobCanceller) : JobNode(), ChildJobHandle {
    override fun invoke(cause: Throwable?) { childJob.parentCancelled(job) }
    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
    override val parent: Job get() = job
}
