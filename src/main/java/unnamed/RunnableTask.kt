/*
 * Wraps a Runnable as a scheduled task whose run always calls taskContext.afterTask once the block
 * finishes, even when the block throws.
 */
package unnamed

class RunnableTask(@JvmField val block: Runnable, submissionTime: Long, taskContext: TaskContext) : ScheduledTask2(submissionTime, taskContext) {

    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String {
        return "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, $taskContext]"
    }
}
