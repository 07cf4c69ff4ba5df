/*
 * When the job completes, resumes the select with block only if trySelect wins.
 */
package unnamed

class SelectAwaitNode<T, R>(
    val select: SelectInstance<R>,
    val block: suspend (T) -> R
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        if (select.trySelect()) {
            job.selectAwaitCompletion(select, block)
        }
    }
}
