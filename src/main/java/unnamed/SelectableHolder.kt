/*
 * Exposes one read-only flag so a layout manager can find the holder that shows the selected item.
 */
package unnamed

/**
 * A view holder of a centred tab list that knows whether its item is the selected one;
 * CenterScrollLayoutManager scrolls the first selected holder to the centre when items change.
 */
interface SelectableHolder {
    val isSelected: Boolean
}
