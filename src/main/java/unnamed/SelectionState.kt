/*
 * Exposes a selected index alongside a review state typed as ItemInfo.
 */
package unnamed

interface SelectionState : ReviewStateProvider {
    val selectedIndex: Int
    override val state: ItemInfo
}
