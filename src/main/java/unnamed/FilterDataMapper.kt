/*
 * Builds filter state in two ways: it copies a ModuleFilterData into a FilterItem2, replacing null
 * fields with empty strings or false, and it assembles the review list's filter row data from
 * ReviewData. The JvmName annotation gives Java callers a FilterDataMapper class for these
 * top-level functions.
 */
@file:JvmName("FilterDataMapper")

package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrGrpFilter
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData

/**
 * savedCache decides the checked state; by default it falls back to the server's defaultSelect, so
 * a caller can pass a cached selection instead.
 */
fun FilterItem2.setDefaultFilterData(
    filterData: ModuleFilterData,
    savedCache: () -> Boolean = { filterData.defaultSelect ?: false },
) {
    this.key = filterData.key ?: ""
    this.id = filterData.value ?: ""
    this.name = filterData.name ?: ""
    this.checked = savedCache()
    this.defaultSelect = filterData.defaultSelect ?: false
    this.attribute =
        generateAttribute(filterData)
    this.parentValue = filterData.parentValue
    this.noHistory = filterData.noHistory ?: false
    this.noneffective = filterData.noneffective ?: false
    this.hasInherit = filterData.hasInherit ?: false
    this.keepFiltering = filterData.keepFiltering ?: false
    this.gnbKeepFilterInfo =
        getGnbKeepFilterInfoUiData(
            filterData
        )
    this.joinSubFilter = filterData.joinSubFilter ?: false

    // When subKey exists, each non-null entry becomes a pair, and an empty subKey gives an empty
    // list rather than the fallback. Only a null subKey adds the item's own key/value, and only if
    // both are non-empty: key "brand" with value "" gives an empty list.
    this.paramList = ArrayList<FilterKeyValue>().apply {
        filterData.subKey?.forEach {
            if (it != null) {
                add(FilterKeyValue(it.key ?: "", it.value ?: ""))
            }
        } ?: run {
            val key = filterData.key;
            val value = filterData.value;
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                add(FilterKeyValue(key, value))
            }
        }
    }

    // 이미지는 온/오프 이미지가 둘다 있을때만 유효
    this.hasImage =
        !(filterData.detailOnImgUrl.isNullOrEmpty() || filterData.detailOffImgUrl.isNullOrEmpty())
    // URLs are copied only when both images exist; otherwise onImage and offImage keep whatever
    // the item already held.
    if (this.hasImage) {
        this.onImage = filterData.detailOnImgUrl
        this.offImage = filterData.detailOffImgUrl
    }
}

/**
 * The review list's main filter row: a spinner only for a non-empty list from the server, and the
 * divider is inset when the attribute filter row (item attribute groups) follows.
 */
fun getFilterData(
    reviewData: ReviewData,
    itemId: String?,
    isTotalMode: Boolean,
    isSetFilterSalestr: Boolean
): FilterUiData = FilterUiData(
    typeFilterData = reviewData.filterColList?.takeIf { it.isNotEmpty() }?.let { FilterSelection(it) },
    sortFilterData = reviewData.sortColList?.takeIf { it.isNotEmpty() }?.let { SortColumnSelection(it) },
    inqSalestrTxt = reviewData.inqSalestrTxt,
    isSetFilterSalestr = isSetFilterSalestr,
    isExistAttrGrpFilter = !reviewData.attrGrpFilter?.itemAttrGrpList.isNullOrEmpty(),
    itemId = itemId,
    isTotalMode = isTotalMode
)

/** The attribute filter row (ReviewAttrViewHolder). */
fun getAttrFilterData(attrFilter: ReviewAttrGrpFilter, itemId: String?): ReviewFilterHolder =
    ReviewFilterHolder(attrFilter, itemId)
