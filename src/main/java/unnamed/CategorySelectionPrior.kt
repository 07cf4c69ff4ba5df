/*
 * UI data for one category choice; isSelected sits outside the constructor, so equals and toString
 * ignore it.
 */
package unnamed

/**
 * 카테고리 선택 UI데이터
 */
data class CategorySelectionPrior(val dispCtgId: String?, val dispCtgNm: String?, val linkUrl: String?) {
    var isSelected: Boolean = false
    override fun toString(): String {
        return "CategorySelectionPriorUiData(dispCtgId=$dispCtgId, dispCtgNm=$dispCtgNm, linkUrl=$linkUrl)"
    }
}
