package unnamed

/**
 * Holds a nullable banner title and a nullable image-tag banner.
 */
data class PDInfoImgMappingItem(
    val imgMpngBanrTitleNm: String?,
    val imgMpngTagBanr: ImageTagBannerUiData?
)
