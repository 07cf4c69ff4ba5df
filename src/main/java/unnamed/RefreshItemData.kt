package unnamed

/**
 * The loading / refresh row of a detail sub-section (review or QnA) that is still loading or
 * failed to load: sectionType ("REVIEW", "QNA") and the deal component (currentMergeItemIndex,
 * -1 for the whole item) name what a refresh reloads; dispTxt is the loading text and btnTxt the
 * "view all" button (none when null or empty).
 */
data class RefreshItemData(
    val sectionType: String?,
    val currentMergeItemIndex: Int = -1,
    val dispTxt: String? = null,
    val btnTxt: String? = null,
    val areaId: String? = null,
)
