/*
 * Holds a view type, an untyped payload and an optional benefit type.
 */
package unnamed

data class PUBenefit(
    val viewType: Int,
    val data: Any?,
    val benefitType: String?
)
