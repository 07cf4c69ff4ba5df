/*
 * States of the search list: recent queries, key-in data that may be null, or a failure message.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData

sealed class SearchListState {
    data class Recent(val data: List<RecentQuery>) : SearchListState()
    data class KeyIn(val data: SearchKeyInDiData?) : SearchListState()
    data class Failed(val msg: String) : SearchListState()
}
