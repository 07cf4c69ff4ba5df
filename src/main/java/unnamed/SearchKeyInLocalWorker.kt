/*
 * Loads the recent search queries stored for the current search info and display mall, turns them
 * into holder info with RecentKeywordListBuilder, and passes the result to a callback. Each public
 * method runs this load on Dispatchers.Default in the given scope, so onResult is called on a
 * background thread. Clear and remove change the store first and then reload, so the callback sees
 * the list after the change.
 */
package unnamed

import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchKeyInLocalWorker(
    val scope: CoroutineScope,
    val searchInfo: SearchInfo,
    val bridgeCallback: BridgeCallback
) {
    private val dataProcessor: RecentKeywordListBuilder = RecentKeywordListBuilder(bridgeCallback)

    /**
     * 로컬에 저장된 검색 쿼리 정보를 읽어 옵니다
     */
    private fun loadRecentQueries(onLoaded: (String, List<RecentQuery>) -> Unit) {
        val query = RecentQueryKeyUtil.getRecentQueryKey(searchInfo, bridgeCallback.displayMall)
        // With no key, onLoaded is never called, so the caller's onResult gets nothing at all.
        if (query.isNullOrEmpty()) return
        onLoaded.invoke(query, RecentQueryStore.getQueries(query))
    }

    /**
     * 초기 쿼리 로딩
     */
    fun loadInit(onResult: (ArrayList<ScHolderInfo>) -> Unit) {
        scope.launch(Dispatchers.Default) {
            loadRecentQueries { key, dataList ->
                val scHolderInfos = dataProcessor.procData(key, dataList)
                onResult(scHolderInfos)
            }
        }
    }

    /**
     * 쿼리 전체 삭제 처리
     */
    fun onClearQueries(key: String, onResult: (ArrayList<ScHolderInfo>) -> Unit) {
        // This runs on the caller's thread before the launch, so the reload below already reads
        // the cleared store.
        RecentQueryStore.clearQuery(key)

        scope.launch(Dispatchers.Default) {
            loadRecentQueries { queryKey, dataList ->
                val scHolderInfos = dataProcessor.procData(queryKey, dataList)
                onResult(scHolderInfos)
            }
        }
    }

    /**
     * 특정 쿼리 삭제
     */
    fun onRemoveQuery(query: RecentQuery, onResult: (ArrayList<ScHolderInfo>) -> Unit) {
        RecentQueryStore.removeQuery(query)

        scope.launch(Dispatchers.Default) {
            loadRecentQueries { key, dataList ->
                val scHolderInfos = dataProcessor.procData(key, dataList)
                onResult(scHolderInfos)
            }
        }
    }
}
