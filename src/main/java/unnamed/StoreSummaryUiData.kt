/*
 * An immutable data class and an internal mapper that copies SellerBaseInfo fields into it. Nested
 * parts are read with ?., so a missing sales rank or best seller leaves the fields taken from it
 * null.
 */
package unnamed

import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.feature.product.detail.data.entity.cmm.store.SellerBaseInfo
import com.minolio.feature.product.detail.data.entity.cmm.store.SellerGrdInfo

/**
 * The summary of a plain (not official) store on the product page: name, image, sales rank text,
 * seller grade, best-seller visit info and the like button.
 */
data class StoreSummaryUiData(
    val title: String?,
    val storeImgUrl: String?,
    val salesInfo: String?,
    val sellerGrdInfo: SellerGrdInfo?,
    val visitInfo: String?,
    val visitInfoUrl: String?,
    val likeInfo: LikeInfo?,
    val linkUrl: String?
)

/**
 * bestSeller supplies both visitInfo, from its title, and visitInfoUrl, from its popUrl.
 */
internal fun getStoreSummaryUiData(data: SellerBaseInfo) = StoreSummaryUiData(
    title = data.selrhTitleNm,
    storeImgUrl = data.repImgUrl,
    salesInfo = data.selrhSalesRank?.rank,
    sellerGrdInfo = data.sellerGrdInfo,
    visitInfo = data.bestSeller?.title,
    visitInfoUrl = data.bestSeller?.popUrl,
    likeInfo = data.clipInfo,
    linkUrl = data.sellerUrl
)
