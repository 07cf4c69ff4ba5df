/*
 * Builds the UI model for a group of items shown together from template data, skipping null items
 * and pricing each one with getPriceData.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.item.TTogetherItemDiData

fun getEmTogetherItemUiData(data: TTogetherItemDiData): TEmTogetherItemUiData? {
    val ltRes: ArrayList<TogetherItemContentUiData> = arrayListOf()
    data.itemList?.run {
        for (baseItem in this) {
            baseItem?.let {
                ltRes.add(
                    TogetherItemContentUiData(
                        it.itemNm,
                        getPriceData(it).dispPrice.toString(),
                        it
                    )
                )
            }
        }
    }
    val msg = "배너 입니다."
    var rstData: TEmTogetherItemUiData? = null
    // Returns null when no item survives; the banner is used only alongside at least one item.
    if (ltRes.isNotEmpty()) {
        data.banr?.let {
            rstData = TEmTogetherItemUiData(it, ltRes)
            rstData?.imageUrl = it.imgFileNm
            rstData?.rplcText = it.getBannerReplaceText().run {
                if (isNotEmpty()) this else msg
            }
        } ?: run {
            val firstItem = ltRes.removeAt(0)
            rstData = TEmTogetherItemUiData(
                firstItem, ltRes
            )
            rstData?.imageUrl = firstItem.origin.itemImgUrl.orEmpty()
            rstData?.rplcText = firstItem.origin.itemNm.wordBreak().run {
                if (isNotEmpty()) this else msg
            }
        }
    }
    return rstData
}
