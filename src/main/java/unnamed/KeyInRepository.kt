/*
 * Declares the search key-in data contract: recent queries are read directly, while key-in data
 * loads in a coroutine.
 */
package unnamed

import com.google.gson.JsonElement
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData
import com.minolio.feature.search.home.keyin.module.domain.entity.RecentKeyword

interface KeyInRepository {
    fun getRecentItems(params: DisplayMall): List<RecentQuery>

    /**
     * The JsonElement argument has the type that getRecentWordReqParams returns, and both the
     * result and its data may be null.
     */
    suspend fun getKeyInItems(
        params: DisplayMall,
        metaYn: String?,
        recentWordReqParams: JsonElement?
    ): Result4<SearchKeyInDiData?>?

    fun getRecentWordReqParams(recentWordList: ArrayList<RecentKeyword>): JsonElement?
}
