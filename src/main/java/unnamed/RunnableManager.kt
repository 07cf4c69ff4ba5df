/*
 * Queues runnables and runs the whole queue in one batch.
 */
package unnamed

/**
 * Holds runnables until [execute] runs them, in the order they were added; each runs once.
 */
class RunnableManager {
    private val runnables = ArrayList<Runnable>()

    fun addRunnable(runnable: Runnable) {
        runnables.add(runnable)
    }

    fun execute() {
        // A copy is run, so a runnable that adds another leaves it for the next execute.
        val pending = ArrayList(runnables)
        runnables.clear()
        // If one throws, the later ones in this batch do not run and are no longer queued.
        pending.forEach { it.run() }
    }
}
