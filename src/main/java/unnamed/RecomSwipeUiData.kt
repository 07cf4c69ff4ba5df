package unnamed

/**
 * 추천영역 스와이프 데이터 클래스
 */
data class RecomSwipeUiData(
    val title: String?,
    val helpMsg: String? = null,
    val itemList: SwipeProductUnit?
)
