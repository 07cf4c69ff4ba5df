package unnamed

/**
 * 공식 스토어 요약 UIData
 */
data class OfficialStoreSummaryUiData(
    val storeCode: String?,
    val storeName: String?,
    val title1: String?,
    val title2: String?,
    val bgImgUrl: String?,
    val linkUrl: String?,
)
