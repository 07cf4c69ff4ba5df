package unnamed

/**
 * The search ranking list as NestedListViewHolder2 shows it.
 */
data class RankingData(
    val dataList: ArrayList<RankingItem>
)
