/*
 * Builds OfficialStoreSummaryUiData by passing six SellerBaseInfo fields, in order, to its
 * constructor.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.store.SellerBaseInfo

internal fun getOfficialStoreSummaryUiData(data: SellerBaseInfo) = OfficialStoreSummaryUiData(
    data.spcshopDivCd,
    data.selrhTitleNm,
    data.selrhTitle1,
    data.selrhTitle2,
    data.bakgrndImgUrl,
    data.sellerUrl
)
