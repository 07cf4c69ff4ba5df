/*
 * Provides one fixed thread, given at construction, through ThreadProvider.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : ThreadProvider() {
    override fun getThread(): Thread {
        return thread
    }
}
