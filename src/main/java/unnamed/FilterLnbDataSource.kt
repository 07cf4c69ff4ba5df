/*
 * Contract for loading left-navigation filter data, where each call returns a Flow of Result4
 * wrapping an LnbFilterModule.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData

interface FilterLnbDataSource {
    /**
     * The domain and path are passed with each call, alongside the request parameters.
     */
    suspend fun getLnbItem(
        params: RequestParams,
        dynamicDomain: String,
        dynamicPath: String
    ): Flow<Result4<LnbFilterModule<ModuleLnbData>>>

    suspend fun getBrand(
        displayMall: DisplayMall,
        dynamicUrl: String,
        query: String,
        ctgId: String,
        ctgLvl: String
    ): Flow<Result4<LnbFilterModule<ModuleFilterData>>>
}
