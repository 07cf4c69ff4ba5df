package unnamed

/**
 * 퀵 스와이프 배너 데이터
 *
 */
data class TEmQuickSwipeBannerUiData(

    val bannerList: ArrayList<TEmQuickSwipeBannerContentUiData>,
    val isNoUnderScroll: Boolean,
)
