/*
 * Suspending lookup of key-in search data for request parameters and a display mall.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData

interface KeyInRepository2 {
    suspend fun getKeyInItem(
        params: RequestParams,
        displayMall: DisplayMall
    ): Result4<SearchKeyInDiData?>
}
