/*
 * Callback that takes the position of an item to remove.
 */
package unnamed

interface ItemRemovalListener {
    fun removeItemPosition(position: Int)
}
