/*
 * Data class wrapping one mutable spacing value in dp.
 */
package unnamed

data class MemoBlankUiData(
    var spaceDp: Int
)
