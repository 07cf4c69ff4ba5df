package unnamed

/**
 * The data of the selected-filter history row (HistoryFilterViewHolder2). It carries nothing: the
 * row reads the selected filters from its filter section, and a new instance per list build makes
 * the row rebind.
 */
class HistoryFilterItemData
