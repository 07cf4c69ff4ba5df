package unnamed

import unnamed.HolderInfo.IndexInfo

/**
 * Callbacks for category loads and for loading more entries.
 */
interface ListLoadListener {
    /**
     * 카테고리 정보 조회
     */
    fun onLoadListCtg(ctgData: EventListDataParam)

    /**
     * more 리로딩 조회
     */
    fun onLoadListMore(moreData: EventListDataParam, indexInfo: IndexInfo)
}
