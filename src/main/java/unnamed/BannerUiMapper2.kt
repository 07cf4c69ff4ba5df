/*
 * Turns banner data entities into BannerItem4 UI items, dropping any source whose image URL is
 * null or empty. The single-object overloads build one item through createBannerItem, or return
 * null. The list overload sends each element by its runtime type to addBannerList or
 * addMarketingBanr. Those helpers append to one shared destination list, so source order is kept.
 */
package unnamed

import androidx.core.text.HtmlCompat
import com.minolio.base.data.entity.BannerList
import com.minolio.feature.product.detail.data.entity.cmm.base.info.MarketingBanr
import com.minolio.feature.product.detail.data.entity.detail.base.MbrspInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem

private fun addBannerList(src: BannerList, des: ArrayList<BannerItem4>) {
    // A null or empty imgFileNm appends nothing, so that entry silently disappears from the
    // result.
    src.imgFileNm?.takeIf { imgUrl -> imgUrl.isNotEmpty() }?.let { imgUrl ->
        val bannerItem = BannerItem4(imgUrl)
        bannerItem.linkUrl = src.getLnkdUrl()
        bannerItem.rplcTxt = src.getBanrRplcTextNm()
        des.add(bannerItem)
    }
}

private fun addMarketingBanr(src: MarketingBanr, des: ArrayList<BannerItem4>) {
    src.marketingBanrImgUrl?.takeIf { imgUrl -> imgUrl.isNotEmpty() }?.let { imgUrl ->
        val bannerItem = BannerItem4(imgUrl)
        bannerItem.linkUrl = src.marketingBanrUrl
        bannerItem.rplcTxt = src.marketingBanrRplcText
        bannerItem.marketingBanrId = src.marketingBanrId
        bannerItem.marketingBanrCampnId = src.marketingBanrCampnId
        bannerItem.curDate = src.curDate
        bannerItem.marketingBanrType = src.marketingBanrType

        // The title is parsed as HTML only when it passes StringUtils4.isValid; otherwise
        // maiTitleNm stays at whatever BannerItem4 sets by default.
        if (StringUtils4.isValid(src.maiTitleNm)) {
            bannerItem.maiTitleNm = HtmlCompat.fromHtml(
                src.maiTitleNm, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        bannerItem.subtitlNm = src.subtitlNm
        des.add(bannerItem)
    }
}

private fun createBannerItem(imgUrl: String, linkUrl: String?, rplcText: String?): BannerItem4 {
    val bannerItem = BannerItem4(imgUrl)
    bannerItem.linkUrl = linkUrl
    bannerItem.rplcTxt = rplcText
    return bannerItem
}

fun getPDDynamicBannerItemUiData(mbrspItemBanr: MbrspInfo.MbrspItemBanr?): BannerItem4? {
    // A null banner, null URL or empty URL all yield null rather than an item with no image.
    mbrspItemBanr?.imgUrl?.takeIf { !it.isNullOrEmpty() }?.let { imgUrl ->
        return createBannerItem(imgUrl, mbrspItemBanr.linkUrl, mbrspItemBanr.rplcText)
    }
    return null
}

fun getPDDynamicBannerItemUiData(pdItem: PDItem?): BannerItem4? {
    pdItem?.notiImgUrl?.takeIf { it.isNotEmpty() }?.let { imgUrl ->
        return createBannerItem(imgUrl, pdItem.notiLinkUrl, pdItem.notiImgAlt)
    }
    return null
}

fun <T : Any> getPDDynamicBannerItemUiData(banrList: ArrayList<T>?): ArrayList<BannerItem4>? {
    // 이미지 URL이 있는 항목만 생성해서 반환
    banrList?.takeIf { it.size > 0 }?.let { list ->
        val desBanrList = ArrayList<BannerItem4>()

        // Elements that are neither BannerList nor MarketingBanr are skipped. For example,
        // [BannerList with empty imgFileNm, MarketingBanr with a URL] gives a one-item list.
        list.forEach { item ->
            when (item) {
                is BannerList -> addBannerList(item, desBanrList)
                is MarketingBanr -> addMarketingBanr(item, desBanrList)
            }
        }

        // A null input, an empty input and an input where every entry was filtered out all return
        // null, never an empty list.
        if (desBanrList.isNotEmpty()) {
            return desBanrList
        }
    }
    return null
}
