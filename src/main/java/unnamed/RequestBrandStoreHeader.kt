/*
 * Fetches brand store header data for a shop id and maps it to header UI data, or returns null
 * when the repository gives none.
 */
package unnamed

import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.data.entity.specialstore.MenuItem

/**
 * 브랜드샵 헤더 API
 */
class RequestBrandStoreHeader(private val repository: BrandStoreRepository2) {

    suspend operator fun invoke(displayMall: DisplayMall, paramData: BrandStoreParamData): BrandStoreViewHeaderUi? {
        val params = RequestParams.create()
        params.put("spcshopId", paramData.spcshopId)

        val data: BrandStoreData? = repository.requestHeaderData(displayMall, params)
        if(data != null) {
            // A missing current menu falls back to an empty MenuItem; the menu header here is
            // built with the Normal store type.
            return BrandStoreViewHeaderUi(
                menuCurrent = data.menuCurrent ?: MenuItem(),
                brandStoreMenuHeaderViewUiData = BrandStoreMenuHeaderUiData.of(
                    brandStoreData = data,
                    brandStoreType = BrandStoreType.Normal(),
                    spcshopId = paramData.spcshopId
                )
            )
        }
        return null
    }

}
