package unnamed

/**
 * Select clause attached as a job completion handler; the block runs only if this clause wins.
 */
private class SelectClauseCancelHandler<R>(
        private val select: SelectInstance<R>,
        private val block: suspend () -> R
) : JobNodeBase() {

    override fun invoke(cause: Throwable?) {
        // Runs the block only when this clause wins the select
        if (select.trySelect()) {
            // The block's result or failure resumes the select's completion.
            block.startCoroutineCancellable(select.completion)
        }
    }
}
