/*
 * Builds the request for key-in search items from the display mall's site number, the optional
 * recent keyword JSON and a flag that disables units. It then passes the request to the injected
 * data source. Recent queries come from RecentQueryStore by site number. Recent keywords are
 * turned into a generic JSON tree that callers can hand back as recentWordReqParams.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData
import com.minolio.feature.search.home.keyin.module.domain.entity.RecentKeyword

class KeyInRepositoryImpl(
    private val context: Context,
    private val searchHomeDataSource: KeyInRepository2
) : KeyInRepository {
    override suspend fun getKeyInItems(
        displayMall: DisplayMall,
        metaYn: String?,
        recentWordReqParams: JsonElement?
    ): Result4<SearchKeyInDiData?> {
        return RequestParams().run {
            put("siteNo", displayMall.siteNo)

            // The recent keyword list is added only when it is present, so a null from
            // getRecentWordReqParams simply leaves that key out of the request.
            if (recentWordReqParams != null) {
                put("recentKeywordList", recentWordReqParams)
            }

            // 단위 비활성화
            if (UnitDisplayConfig.isDisableUnit) {
                put("disableUnit", "Y")
            }

            searchHomeDataSource.getKeyInItem(this, displayMall = displayMall)
        }
    }

    override fun getRecentItems(displayMall: DisplayMall): List<RecentQuery> {
        return RecentQueryStore.getQueries(displayMall.siteNo)
    }

    override fun getRecentWordReqParams(recentWordList: ArrayList<RecentKeyword>): JsonElement? {
        // Round-trips the list through a Gson string to get a generic JsonElement. Any exception
        // gives null instead of propagating.
        return try {
            Gson().fromJson(Gson().toJson(recentWordList), JsonElement::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
