package unnamed

/**
 * State provider that also receives NLP filter selection and filter-clear events.
 */
interface FilterStateListener : ReviewStateProvider {
    override val state: ItemInfo

    /**
     * NLP 토큰 정보를 통한 컨텐츠 필터 목록 선택 콜백
     */
    fun onNlpFilterSelected(nlpFilterId: String?)

    /**
     * 필터 목록을 클리어 할 때 호출
     */
    fun onFilterCleared()
}
