/*
 * Every overload returns RefreshItemData with the same loading text. They differ only in the index
 * they pass (-1 or a deal component) and in whether the "view all" text is filled in.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.deal.DealItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem

/**
 * Builds the RefreshItemData of the review and QnA sub-sections of the detail screens while they
 * load or after they failed.
 */
object LoadingDataFactory {

    /**
     * The only section type that has its own "view all" text and a count rule; any other value
     * gets the reviews text.
     */
    private const val TYPE_QNA = "QNA"

    /** For a section of a collection screen; currentMergeItemIndex is the deal component (-1: all). */
    @JvmStatic
    @JvmOverloads
    fun getSubLoadingData(sectionType: String, currentMergeItemIndex: Int = -1): RefreshItemData =
        RefreshItemData(sectionType, currentMergeItemIndex, getLoadingText(), null)

    /**
     * For the product detail: the "view all" button shows for the reviews, and for the QnA only
     * when the item has more than minCount questions.
     */
    @JvmStatic
    fun getSubLoadingData(sectionType: String, item: PDItem?, minCount: Int): RefreshItemData {
        // Non-QnA sections always show the button. For QnA with minCount 3, a count of 5 shows it
        // and a count of 3 does not, since the test is strictly greater.
        val showAll = sectionType != TYPE_QNA || item?.totalQnaCont.toIntDef(0) > minCount
        return RefreshItemData(sectionType, -1, getLoadingText(), if (showAll) getAllText(sectionType) else null)
    }

    /** For the deal detail as a whole. */
    @JvmStatic
    fun getSubLoadingData(sectionType: String, item: DealItem?): RefreshItemData =
        RefreshItemData(sectionType, -1, getLoadingText(), getAllText(sectionType))

    /** For one component (index) of a deal. */
    @JvmStatic
    fun getSubLoadingData(sectionType: String, item: DealCmptMergeItem?, index: Int): RefreshItemData =
        RefreshItemData(sectionType, index, getLoadingText(), getAllText(sectionType))

    private fun getLoadingText(): String = ResourceUtils2.getString(StringResourceIds.pd_sub_loading_section)

    /**
     * Both texts are read from resources on every call, not cached.
     */
    private fun getAllText(sectionType: String): String = ResourceUtils2.getString(
        if (sectionType == TYPE_QNA) StringResourceIds.pd_qna_show_all else StringResourceIds.product_review_all
    )
}
