/*
 * Builds and runs the filter-list request, choosing query parameters and server domain by filter
 * type. invoke returns a cold flow that, once collected, maps Params to request parameters, picks
 * a domain from the shared AppConfig singleton and relays whatever the data source emits; getBrand
 * forwards its arguments unchanged.
 */
package unnamed

import unnamed.AppConfig as ServerDomains

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class LnbFilterUseCase(
    private val lnbFilterRepository: FilterLnbDataSource
) : SuspendInvoker<LnbFilterUseCase.Params, Result4<LnbFilterModule<ModuleLnbData>>> {

    suspend fun getBrand(
        displayMall: DisplayMall,
        dynamicUrl: String,
        query: String,
        ctgId: String,
        ctgLvl: String
    ): Flow<Result4<LnbFilterModule<ModuleFilterData>>> {
        return lnbFilterRepository.getBrand(displayMall, dynamicUrl, query, ctgId, ctgLvl)
    }
    /**
     * Null params give a flow that completes without emitting; nothing reaches the data source
     * until the flow is collected.
     */
    override suspend fun invoke(params: Params?): Flow<Result4<LnbFilterModule<ModuleLnbData>>>  {
        return flow<Result4<LnbFilterModule<ModuleLnbData>>> {
            val param = params ?: return@flow
            val requestParams = buildQueryParams(param)
            val domain = resolveDomain(param.type)
            emitAll(
                lnbFilterRepository.getLnbItem(requestParams, domain, param.dynamicUrl)
            )

        }
    }

    /**
     * siteNo is set the same way for every type; the branch adds the id under query or dispCtgId
     * and picks the origin value. Example: AD with commId "shoes" gives query=shoes,
     * origin=displayMall.origin, adMallYn=Y, while NONE sends no id.
     */
    private fun buildQueryParams(params: Params): RequestParams {
        val requestParams = RequestParams.create()
        requestParams.put("siteNo", params.displayMall.origin)
        when (params.type) {

            FilterType.SEARCH -> {
                requestParams.put("query", params.commId)
                requestParams.put("origin", params.displayMall.siteNo)
            }

            FilterType.CATEGORY -> {
                requestParams.put("dispCtgId", params.commId)
                requestParams.put("origin", params.displayMall.siteNo)
            }

            FilterType.AD -> {
                requestParams.put("query", params.commId)
                requestParams.put("origin", params.displayMall.origin)
                requestParams.put("adMallYn", "Y")
            }

            FilterType.NONE -> {
                requestParams.put("origin", params.displayMall.siteNo)
            }
        }
        return requestParams
    }


    /**
     * SEARCH and AD go to the search domain, CATEGORY and NONE to the apps domain; the exhaustive
     * when fails to compile if a FilterType is added.
     */
    private fun resolveDomain(type: FilterType): String {
        return when (type) {
            FilterType.SEARCH,
            FilterType.AD -> ServerDomains.getInstance().searchDomain

            FilterType.CATEGORY,
            FilterType.NONE -> ServerDomains.getInstance().appsDomain
        }
    }

    data class Params(
        val type: FilterType,
        val displayMall: DisplayMall,
        val commId: String,   // categoryId or search query
        val dynamicUrl: String,
    )

    enum class FilterType {
        SEARCH,
        CATEGORY,
        AD,

        NONE
    }


}
