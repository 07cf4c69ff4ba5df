package unnamed

interface KeywordFilterView {
    /**
     * Receives the whole keyword list in its new order.
     */
    fun changeKeywordOrder(list: ArrayList<MemoNoteItem>) //키워드 순서 바꾸기

    fun deleteKeywordOnSearch(number: String)

    fun deleteAllKeyword()

    fun deleteKeyword(data: MemoNoteItem)            // 키워드 삭제하기
    fun addKeyword(keywordList: ArrayList<String>?)   // 키워드 추가하기
    fun scrollToDy(dy: Int)                                     // 스크롤 위치 조절
    fun selectFilter(filterData: MemoSearchFilterInnerUiData?, index: HolderInfo.IndexInfo)                     // 필터 선택
    /**
     * A null noteKeyboardShow leaves the keyboard choice to the implementer.
     */
    fun changeMemoMode(memoMode: UiState, noteKeyboardShow: Boolean? = null) //모드 바꾸기

}
