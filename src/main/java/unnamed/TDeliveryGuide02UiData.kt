package unnamed

/**
 * 배송 가이드 데이터
 *
 * @property foldBtnTxt 펼치기/접기 버튼 문구
 * @property shpplocListBtnTxt  배송구분 세부 정보 버튼
 * @property guideList 가이드 정보 리스트
 */

data class TDeliveryGuide02UiData(
    val shpplocListUrl : String?,
    val shpplocListBtnTxt : String?,
    val foldBtnTxt : String?,
    val guideList : ArrayList<TDeliveryGuide02UiItem>
) {
    /**
     * Fold state kept outside the constructor, so it is left out of equals and copy.
     */
    var isOpened: Boolean = false
}
