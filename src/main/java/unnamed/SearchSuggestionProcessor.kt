/*
 * Builds autocomplete suggestion rows from the user's stored recent queries and from search-engine
 * items. procKeyword puts matching recent queries ahead of engine keywords, drops duplicates and
 * adds a spacer on top. procShortcut turns at most the first engine item into a shortcut row. Each
 * row carries a reacting log built from the bridge callback and the typed query.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineItemDiData

class SearchSuggestionProcessor(
    searchInfo: SearchInfo,
    val bridgeCallback: BridgeCallback
) {

    /**
     * Computed once at construction, so it uses the display mall as it was at that time.
     */
    val recentQueryKey = searchInfo.getRecentQueryKey(bridgeCallback.displayMall)

    fun procKeyword(
        query: String,
        dataList: ArrayList<AutoSearchEngineItemDiData>?,
    ): ArrayList<ScHolderInfo> {
        val holderList = ArrayList<ScHolderInfo>()

        val storedQueryList = RecentQueryStore.getQueries(recentQueryKey)
        val recentQueryList = ArrayList<RecentQuery>()
        // Keeps stored queries that contain the typed text as a case-sensitive substring; entries
        // with a null query are dropped.
        storedQueryList.filterTo(recentQueryList) { it.query?.contains(query) ?: false }

        // This edits the caller's list in place, so engine keywords equal to a kept recent query
        // are not shown twice.
        if (dataList != null) {
            // 최근검색어와 겹치는 검색어는 목록에서 제거
            dataList.removeAll { data ->
                recentQueryList.contains { it.query == data?.keyword }
            }
        }

        recentQueryList.forEach {
            val uiData = getKeywordUiData(it, query)
            uiData?.let {
                val holderInfo = ItemFactory3.create(SearchSuggestionKeywordViewHolder::class.java, it)
                holderInfo.setReacting(LogBuilders.createBuilder(
                    bridgeCallback,
                    "00003_000000002",
                    ShopLinkType.SRCHWD,
                    query,
                    ReactingLogData.DtlInfo(
                        "srchwd",
                        uiData.keyword.toString()
                    )
                ).get())
                holderList.add(holderInfo)
            }
        }

        // Engine keywords follow the recent queries; items for which getKeywordUiData returns null
        // are skipped.
        dataList?.forEach {
            val uiData = getKeywordUiData(it, query)
            uiData?.let {
                val holderInfo = ItemFactory3.create(SearchSuggestionKeywordViewHolder::class.java, it)
                holderInfo.setReacting(LogBuilders.createBuilder(
                    bridgeCallback,
                    "00003_000000002",
                    ShopLinkType.SRCHWD,
                    query,
                    ReactingLogData.DtlInfo(
                        "srchwd",
                        uiData.keyword.toString()
                    )
                ).get())
                holderList.add(holderInfo)
            }
        }


        // The spacer of 10.toPx() goes to index 0 only when at least one row exists, so an empty
        // result stays empty.
        if (holderList.isNotEmpty()) {
            holderList.add(0, ItemFactory3.create(SpacerViewHolder::class.java, 10.toPx()))
        }

        return holderList
    }


    fun procShortcut(
        query: String,
        dataList: ArrayList<AutoSearchEngineItemDiData>?,
    ): ArrayList<ScHolderInfo> {
        val holderList = ArrayList<ScHolderInfo>()

        // Only the first engine item is used; a null or empty list, or null shortcut data, returns
        // an empty list.
        dataList?.firstOrNull()?.let { entity ->
            getShortcutUiData(entity)?.let {
                val holderInfo = ItemFactory3.create(ShortcutViewHolder::class.java, it)
                holderInfo.setReacting(LogBuilders.createBuilder(
                    bridgeCallback,
                    "00003_000000002",
                    ShopLinkType.SRCHWD,
                    query,
                    ReactingLogData.DtlInfo(
                        "text"
                    )
                ).get())

                holderList.add(holderInfo)
            }
        }

        return holderList
    }
}
