/*
 * Callback interface with one method, called when an update comes from nav.
 */
package unnamed

interface NavUpdateListener {
    fun onUpdateFromNav()
}
