/*
 * Declares a single no-argument callback, onPageFinished, for implementers.
 */
package unnamed

interface PageLoadListener {
    fun onPageFinished()
}
