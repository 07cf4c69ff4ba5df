/*
 * Maps collection plan-shop data to a ShopBannerUiData, with chooseTitle picking the subtitle; a
 * null receiver yields null.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerPlanShopItemDiData

private fun chooseTitle(item: BannerList?): String {
    if (item == null) {
        return ""
    }
    // With a site number, "6009" selects subtitlNm1 and any other number selects maiTitleNm2;
    // without one, the first non-empty of maiTitleNm2, subtitlNm1 and subtitlNm2 wins, else an
    // empty string.
    return if (item.aplSiteNo != null) {
        if (item.aplSiteNo == "6009") {
            item.subtitlNm1
        } else {
            item.maiTitleNm2
        }
    } else {
        if (!item.maiTitleNm2.isNullOrEmpty()) {
            item.maiTitleNm2
        } else if (!item.subtitlNm1.isNullOrEmpty()) {
            item.subtitlNm1
        } else if (!item.subtitlNm2.isNullOrEmpty()) {
            item.subtitlNm2
        } else {
            ""
        }
    }
}

internal fun CollectionLayerPlanShopItemDiData?.getCollectionLayerPlanShopUiData(): ShopBannerUiData? {
    return this?.let {
       ShopBannerUiData(
            imgUrl = it.imgFileNm ?: "",
            mainTxt = it.maiTitleNm1,
            subTxt = chooseTitle(it),
            linkUrl = it.pnshopUrl,
        ).apply { isAdvertise = it.isAdvertise }
    }

}
