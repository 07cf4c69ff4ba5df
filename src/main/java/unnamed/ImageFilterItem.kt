/*
 * Filter entry with on and off image URLs; isSelected, declared in the body, stays out of equals,
 * hashCode and copy.
 */
package unnamed

data class ImageFilterItem(
        val filterNm :String?,
        val filterType :String?,
        val onImageUrl :String,
        val offImageUrl :String,
) {
    var isSelected = false
}
