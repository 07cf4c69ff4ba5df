/*
 * Builds the NLP filter row model from entity items, dropping those without an id or name and
 * stamping each kept item with the screen context and whether it starts selected; @JvmOverloads
 * gives Java callers overloads for the defaulted parameters.
 */
@file:JvmName("ReviewNlpMapper")

package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.NlpEntityItem

/**
 * The NLP keyword filter row of a review list, one item per entity of the response; null when the
 * response has none. inflowType is the screen that shows it ("PROD", "DEAL", "CMPT" or the
 * collection's inflow type), dealCmptIndex the deal component it belongs to, and the entity whose
 * id is selectedFilterId starts selected.
 */
@JvmOverloads
fun getReviewNLPFilterUiData(
    list: ArrayList<NlpEntityItem>?,
    inflowType: String,
    dealCmptIndex: Int = 0,
    screenType: Int = 1,
    selectedFilterId: String? = null,
): ReviewNLPFilterUiData? {
    // A null list, or one where every entry lacks an id or name, returns null.
    val entities = list?.filter { !it.nlpEntyId.isNullOrEmpty() && !it.nlpEntyNm.isNullOrEmpty() }
        ?.takeIf { it.isNotEmpty() } ?: return null
    val items = entities.mapTo(ArrayList()) { entity ->
        NlpFilterItemUiData(entity.nlpEntyId.orEmpty(), entity.nlpEntyNm.orEmpty()).apply {
            // A null selectedFilterId selects nothing, since every kept id is non-empty.
            isSelected = entity.nlpEntyId == selectedFilterId
            this.dealCmptIndex = dealCmptIndex
            this.inflowType = inflowType
            this.screenType = screenType
        }
    }
    return ReviewNLPFilterUiData(items).apply {
        // This is -1 when nothing is selected; e.g. a match on the third entity gives 2.
        selectedIndex = items.indexOfFirst { it.isSelected }
    }
}
