package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.CmmTxtInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemVenRelList

/**
 * The detail description row (TYPE_DETAIL_DESC) that PurchaseInfoViewHolder shows; built by
 * DetailDataUtils.getDetailData.
 */
data class PurchaseInfoData(
    val directPurchInfoTitle: String?,
    val directPurchInfoTxt: LinkSpan?,
    val itemId: String?,
    val mdlNm: String?,
    val brands: ArrayList<PDItemVenRelList>?,
    val payMethodLimitStr: String?,
    val centerOnlyBanrInfo: CmmTxtInfo?,
    val purchGideCntt: String?,
    val purchGideTitleTxt: String?,
    val reportUrl: String?,
    val purchConfirmInfoTxt: String?,
)
