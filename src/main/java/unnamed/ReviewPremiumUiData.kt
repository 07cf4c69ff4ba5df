/*
 * Premium review state; init clears both flags but leaves premiumMinLength as given.
 */
package unnamed

data class ReviewPremiumUiData(
    var isSelect: Boolean = false,
    var isPremCommentEntryYn: Boolean = false,
    var premiumMinLength: Int,
) {
    fun init() {
        isSelect = false
        isPremCommentEntryYn = false
    }
}
