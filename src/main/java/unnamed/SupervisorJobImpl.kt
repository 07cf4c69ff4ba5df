/*
 * A job whose childCancelled returns false, so a failing child does not cancel it.
 */
package unnamed

internal class SupervisorJobImpl(parent: Job?) : JobImpl(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
