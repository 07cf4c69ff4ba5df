package unnamed

/**
 * The search ranking list as RankingListViewHolder shows it.
 */
data class RankingData(
    val dataList: ArrayList<RankingItem>
)
