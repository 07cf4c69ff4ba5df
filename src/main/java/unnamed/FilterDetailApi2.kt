/*
 * Declares suspend calls that load LnbFilterModule data, brand filters from one full dynamic URL
 * and LNB items from a domain and path given separately, each wrapped in Result4.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.LnbFilterModule
import com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity.ModuleLnbData

interface FilterDetailApi2 {

    suspend fun getBrand(
        params: RequestParams,
        dynamicUrl: String,
    ): Result4<LnbFilterModule<ModuleFilterData>>

    suspend fun getLnbItem(
        params: RequestParams,
        dynamicDomain: String,
        dynamicPath: String
    ): Result4<LnbFilterModule<ModuleLnbData>>
}
