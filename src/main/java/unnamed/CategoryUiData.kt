/*
 * Holds one category entry; only isLastItem can change after construction.
 */
package unnamed

/**
 * One display category of the product detail's category row (getCategoryUiData): its name and
 * link; [isLastItem] marks the final entry, which shows no trailing chevron (CategoryViewHolder7).
 */
data class CategoryUiData(
    val categoryName: String,
    val linkUrl: String
) {
    var isLastItem: Boolean = false
}
