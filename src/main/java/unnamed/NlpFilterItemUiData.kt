/*
 * Filter id and name; the body's mutable fields don't affect equals or hashCode.
 */
package unnamed

data class NlpFilterItemUiData(
    val filterId: String,
    val filterName: String,
) {
    var isSelected: Boolean = false
    var dealCmptIndex: Int = 0
    var inflowType: String = "PROD"
    var screenType: Int = 1
}
