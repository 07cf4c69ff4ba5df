/*
 * Declares a disposable child handle with its parent job and a cancellation callback.
 */
package unnamed

interface ChildJobHandle : Disposable3 {

    fun childCancelled(cause: Throwable): Boolean


    override fun dispose()

    val parent: Job?
}
