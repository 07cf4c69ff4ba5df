package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData
import kotlinx.coroutines.flow.Flow as DataFlow

interface FilterLnbDataSource {
    /**
     * Fetches the side filter module from a caller-supplied domain and path, so the endpoint is
     * chosen per call.
     */
    suspend fun getLnbItem(
        params: RequestParams,
        dynamicDomain: String,
        dynamicPath: String
    ): DataFlow<Result4<LnbFilterModule<ModuleLnbData>>>

    /**
     * Loads brand filter data for the given mall, query and category id and level.
     */
    suspend fun getBrand(
        displayMall: DisplayMall,
        dynamicUrl: String,
        query: String,
        ctgId: String,
        ctgLvl: String
    ): DataFlow<Result4<LnbFilterModule<ModuleFilterData>>>
}
