package unnamed

/**
 * @param mallIconUrl 몰 아이콘 URL
 * @param mallNm 몰 명칭
 * @param viewRplcTxt 기본값은 [mallNm]
 */
data class PUMallInfo(
    val mallIconUrl: String,
    val mallNm: String?,
    val viewRplcTxt: String? = mallNm
)
