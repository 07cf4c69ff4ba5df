/*
 * Callbacks for the start and finish of a progress phase.
 */
package unnamed

interface ProgressListener2 {
    fun onProgressStart()
    fun onProgressFinish()
}
