/*
 * Lets a list check and report the dismissal of an item position.
 */
package unnamed

interface ItemDismissCallback {
    fun onItemDismiss(position: Int)
    fun isItemDismissable(position: Int): Boolean
}
