/*
 * Holds three grid items and a left-or-right direction.
 */
package unnamed

data class ThreeItemUiData(
    val direction: Direction,
    val item01: TGridItemUiItem,
    val item02: TGridItemUiItem,
    val item03: TGridItemUiItem
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isCornerRound = false

    /**
     * Calls the callback on item01, item02, then item03.
     */
    fun forEach(predicate: (TGridItemUiItem) -> Unit) {
        predicate(item01)
        predicate(item02)
        predicate(item03)
    }

    override fun toString(): String =
        "TGridItemUiData(direction=" + direction + ", item01=" + item01 + ", item02=" + item02 + ", item03=" + item03 + ")"

    enum class Direction {
        LEFT, RIGHT
    }

}
