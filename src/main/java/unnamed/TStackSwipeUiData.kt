/*
 * Holds swipe content items, while isWidthFull is a body property and so is left out of equals,
 * hashCode and copy.
 */
package unnamed

data class TStackSwipeUiData(
	val itemList: ArrayList<StackSwipeContentUiData>
) {
	var isWidthFull: Boolean = false
}
