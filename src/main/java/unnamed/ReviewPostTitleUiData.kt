package unnamed

data class ReviewPostTitleUiData(
    /**
     * 판매 텍스트 정보
     */
    val salesText: String?
) {
    /**
     * -1 means no deal component index has been assigned.
     */
    var dealCmptIndex: Int = -1
}
