/*
 * Holds one mutable star position, which starts at -1.
 */
package unnamed

data class ReviewStarUiData(
    var starPosition: Int = -1
)
