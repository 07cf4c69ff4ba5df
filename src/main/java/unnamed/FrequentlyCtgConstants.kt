package unnamed

/**
 * Ids of the frequently-bought category tabs.
 */
object FrequentlyCtgConstants {
    /**
     * dispCtgId of the all-category tab (inferred: the empty id that FrequentlyCtgListUiData and
     * FrequentlyViewModel's loads take as their default, i.e. no category).
     */
    const val CTG_ALL = ""
}
