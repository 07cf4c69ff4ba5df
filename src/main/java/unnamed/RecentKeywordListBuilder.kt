/*
 * Turns recent search queries into an ordered list of holder infos. With no queries the list holds
 * one placeholder entry. Otherwise it holds a title, one keyword entry per query, an optional
 * blank filler and a closing clear entry.
 */
package unnamed

import unnamed.ReactingLogData.DtlInfo

class RecentKeywordListBuilder(private val bridgeCallback: BridgeCallback) {

    fun procData(key : String, dataList : List<RecentQuery>) : ArrayList<ScHolderInfo>{
        val list = ArrayList<ScHolderInfo>()
        if(dataList.isEmpty()) {
            list.add(ItemFactory3.create(VideoItemViewHolder2::class.java))
        }else{
            list.add(ItemFactory3.create(TextItemViewHolder::class.java, TitleUiDataFactory.getTitleUiData()))
            dataList.forEach {
                with(ItemFactory3) {
                    // Each keyword entry gets its own reacting log, built from the bridge
                    // callback, whose detail carries that entry's query text.
                    list.add(create(RecentKeywordViewHolder::class.java, getRecentKeywordUiData(it), SpanItemConfig.UniversalSpanC()).setReacting(LogBuilders.createBuilder(bridgeCallback, "00003_000000003", ShopLinkType.SRCHWD).setDtlInfo(DtlInfo("srchwd", it.query))
                        .get()))
                }
            }
            // 홀수 개일 때 빈 키워드로 짝을 맞춤
            if(dataList.size % 2 != 0) list.add(ItemFactory3.create(RecentKeywordViewHolder::class.java, getRecentKeywordUiData(RecentQuery("","","")), SpanItemConfig.UniversalSpanC()))
            // The clear entry always comes last and receives the key. For example, three queries
            // give a title, three keywords, one blank filler and this entry, six items in total.
            list.add(ItemFactory3.create(RecentKeywordClearViewHolder::class.java, getRecentKeywordClearUiData(key)))
        }
        return list
    }
}
