/*
 * Holds a review step's title, image URL and mutable completion flag.
 */
package unnamed

data class ReviewSpecialStepItemUiData(
    val stepTitleName: String = "",
    val stepImageUrl: String = "",
    var writeComplete: Boolean
)
