package unnamed

/**
 * 전시 제공 데이터 상태 종류
 */
sealed class LoadState {
    /** 전시 초기 로딩 상태 */
    object LoadInitial : LoadState()
    /** 전시 목록 카테고리 변경 상태 */
    data class LoadListCtg(val listData: EventListDataParam) : LoadState()
    /** 전시목록 페이징 데이터 로딩 시작 상태 */
    data class LoadListMore(
        val listData: EventListDataParam,
        val indexInfo: HolderInfo.IndexInfo? = null
    ) : LoadState()
}
