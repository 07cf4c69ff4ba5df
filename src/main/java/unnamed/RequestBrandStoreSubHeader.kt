/*
 * Requests brand store sub-view header data from the repository and maps it into header and
 * sibling-category UI data.
 */
package unnamed

import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData

class RequestBrandStoreSubHeader(private val repository: BrandStoreRepository2) {
    suspend operator fun invoke(
        displayMall: DisplayMall,
        brandStoreType: BrandStoreType,
        paramData: BrandStoreSubParamData
    ): BrandStoreSubViewHeaderUi? {
        val params: RequestParams = RequestParams.create()
        // spcshopId is always sent. menuId and linkUrl (as subUrl) are sent only when non-empty.
        params.put("spcshopId", paramData.spcshopId)
        if (!paramData.menuId.isNullOrEmpty()) params.put("menuId", paramData.menuId)
        if (!paramData.linkUrl.isNullOrEmpty()) params.put("subUrl", paramData.linkUrl)
        val data: BrandStoreData? = repository.requestHeaderData(displayMall, params)
        // A null response yields null. Otherwise the header is built from data, brandStoreType and
        // spcshopId, and the sibling bundle from menuSibling, menuCurrent and the header data.
        return if (data != null) BrandStoreSubViewHeaderUi(
            BrandStoreMenuHeaderUiData.of(data, brandStoreType, paramData.spcshopId),
            CategorySiblingBundle(
                convertSiblingCtgData(data.menuSibling),
                data.menuCurrent,
                SpecialCategoryHeaderData().of(data)
            )
        ) else null
    }
}
