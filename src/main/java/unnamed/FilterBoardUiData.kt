package unnamed

/**
 * The filter board row of the search results (HistoryFilterViewHolder). It carries no data: the
 * holder shows the filter history that its filter manager keeps.
 */
class FilterBoardUiData
