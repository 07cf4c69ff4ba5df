/*
 * Wraps each data-source call in a cold Flow. Nothing is requested when a function returns, and
 * every collect runs the request again and emits exactly one Result4. getLnbItem passes its
 * params, domain and path through unchanged; getBrand builds its own RequestParams first.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository of the lnb filter screen: each call is a cold flow that runs the request of the data
 * source once per collection and emits its one result.
 */
class FilterLnbRepository(
    private val dataSource: FilterDetailApi2
) : FilterLnbDataSource {

    override suspend fun getLnbItem(
        params: RequestParams,
        dynamicDomain: String,
        dynamicPath: String
    ): Flow<Result4<LnbFilterModule<ModuleLnbData>>> = flow {
        // The flow block has no catch, so an exception from the data source reaches the collector.
        emit(dataSource.getLnbItem(params, dynamicDomain, dynamicPath))
    }

    /**
     * The brand request takes the mall's site number, the search query and the category id and
     * level (sent as ctgLv, as the lnb filter presenter sends them).
     */
    override suspend fun getBrand(
        displayMall: DisplayMall,
        dynamicUrl: String,
        query: String,
        ctgId: String,
        ctgLvl: String
    ): Flow<Result4<LnbFilterModule<ModuleFilterData>>> = flow {
        // A fresh params object is built on each collection, so repeated collects never share or
        // accumulate entries.
        val params = RequestParams.create().apply {
            put("siteNo", displayMall.siteNo)
            put("query", query)
            put("ctgId", ctgId)
            put("ctgLv", ctgLvl)
        }
        emit(dataSource.getBrand(params, dynamicUrl))
    }
}
