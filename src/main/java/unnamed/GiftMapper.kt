package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.GiftImage
import com.minolio.feature.product.detail.data.entity.cmm.base.info.GiftPackInfo

/**
 * 이미지 교체 데이터 추출
 * @param imageList 이미지 리스트
 * @return ArrayList<GiftImageUiData>
 */
private fun toImageList(imageList: ArrayList<GiftImage>?): ArrayList<GiftImageUiData> {
    val list = arrayListOf<GiftImageUiData>()
    // A null list gives an empty result; null image URLs and replace texts become empty strings.
    imageList?.forEach { item ->
        list.add(GiftImageUiData(item.imgUrl ?: "").apply {
            replaceText = item.rplcTextNm ?: ""
        })
    }

    return list
}

/**
 * 사은품 데이터 추출
 * @param giftPackInfo 사은품 데이터 (nullable)
 * @return GiftPackUiData?
 */
fun getGiftPackUiData(giftPackInfo: GiftPackInfo?): GiftPackUiData? {
    // Returns null when the info is null or its title is null or empty; otherwise missing fields
    // default to empty strings.
    return giftPackInfo?.takeIf { item -> !item.title.isNullOrEmpty() }?.run {
        GiftPackUiData(title ?: "",
            htmlMsg?.run {
                this.wordBreak()
            } ?: "",
            msg?.run {
                this.wordBreak()
            } ?: "",
            url ?: "",
            toImageList(giftImgList))
    }

}
