/*
 * Callback reporting a clicked left-menu row's position and optional id.
 */
package unnamed

interface LeftMenuItemListener {

    fun onLeftMenuItemClicked(viewHolderPosition: Int, dispCtgId: String?)
}
