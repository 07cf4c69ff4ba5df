/*
 * Listener called with a nullable URL to go to the main screen and load it.
 */
package unnamed

interface MainUrlLoadListener {
    fun onGoMainAndLoadUrl(url: String?)
}
