package com.minolio.base.data.entity.launch

/**
 * Every field is nullable, and floating start and end times stay unparsed strings.
 */
data class BigEventFloatingInfoItem(
    val siteNo: String?,
    val floatingStrtDts: String?,
    val floatingEndDts: String?,
    // 클릭 시 이동할 URL
    val linkUrl: String?,
    // 배너 이미지 이름
    val banrImgNm: String?
)
