package unnamed

/**
 * Data of the review list's main filter row (ReviewFilterViewHolder): the review-type spinner, the sort
 * spinner, and the "my store" check. A spinner's data is null when the server sent no entries for it.
 */
class FilterUiData(
    val typeFilterData: FilterSelection?,
    val sortFilterData: SortColumnSelection?,
    val inqSalestrTxt: String?,
    val isSetFilterSalestr: Boolean,
    val isExistAttrGrpFilter: Boolean,
    val itemId: String?,
    val isTotalMode: Boolean
)
