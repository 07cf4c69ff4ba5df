/*
 * Runnable base that carries a submission time and a task context, which default to 0 and
 * TaskContexts.NonBlockingContext.
 */
package unnamed

abstract class ScheduledTask2 : Runnable {
    var submissionTime: Long
    var taskContext: TaskContext

    constructor() {
        submissionTime = 0L
        taskContext = TaskContexts.NonBlockingContext
    }

    constructor(submissionTime: Long, taskContext: TaskContext) {
        this.submissionTime = submissionTime
        this.taskContext = taskContext
    }

    /**
     * Read from the current taskContext on each access.
     */
    val mode get() = taskContext.taskMode
}
