package unnamed

/**
 * 3단 이미지 아이템 데이터
 *
 * @property itemList 아이템
 * @property indicatorSize 페이져 개수
 * @property isSwipe 스와이프 동작 여부
 * @property isViewOnly3 3개만 노출 여부
 */
data class TripleImgItemUiData(
    val itemList: ArrayList<TEmTripleImgItemContentUiData>,
    val indicatorSize: Int,
    val isSwipe: Boolean,
    val isViewOnly3: Boolean
){
    /**
     * The printed class name differs from the real class name.
     */
    override fun toString(): String {
        return "TEmTripleImgItemUiData(itemList=$itemList, indicatorSize=$indicatorSize, isSwipe=$isSwipe, isViewOnly3=$isViewOnly3)"
    }
}
