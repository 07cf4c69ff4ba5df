/*
 * Maps gift banner data to UI data, wrapping each item and starting an image prefetch for it along
 * the way.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr.GiftBanrDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr.GiftBanrItemDiData

fun getGiftBanrUiData(data: GiftBanrDiData): GiftBanrUiData? {
    // A null or empty list gives null instead of an empty banner.
    return data.giftBanrList?.takeUnless { it.isEmpty() }?.let {
        val list = arrayListOf<GiftBanrItemUiData>()

        it.forEachIndexed { _, giftBanrItemDiData: GiftBanrItemDiData ->
            list += GiftBanrItemUiData(giftBanrItemDiData)
            // 이미지(사은품) 프리로드
            ImagePrefetcher.prefetch(giftBanrItemDiData.imgUrl)
        }

        GiftBanrUiData(list)
    }
}
