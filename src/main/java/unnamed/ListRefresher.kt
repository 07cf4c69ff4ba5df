package unnamed

/**
 * 정렬된 리스트를 갱신한다
 */
interface ListRefresher {
    /**
     * A null type means no sort menu type is given; the default is left to the implementation.
     */
    fun refreshList(type: SortMenuType? = null)
    fun resetFilter()
}
