package unnamed

/**
 * Gives a task an integer mode and a callback to run after the task.
 */
interface TaskContext {
    val taskMode: Int
    fun afterTask()
}
