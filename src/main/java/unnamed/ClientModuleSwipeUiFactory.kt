/*
 * Builds a swipe product unit from image-item data, or returns null when the item list is null or
 * empty. It first copies the full item list into the data's moreData collection, then caps the
 * items shown at maxCountWithMore and adds a more-link that calls onClickMore.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData

/**
 * 스크롤 이미지 아이템 Model 생성
 */
fun getClientModuleImgItemSwipeUiData(
    bridgeCallback: BridgeCallback,
    data: ClientModuleImgItemSwipeDiData,
    isLogin: Boolean,
    onClickMore : ()-> Unit
): SwipeProductUnit? {
    if (data.dataList.isNullOrEmpty()) return null
    // moreData is created once and stored back on data, so later calls reuse the same collection.
    if(data.moreData == null) {
        data.moreData = CollectionLayerDiData(
            data.titleName,
            data.tareaCd,
            data.linkUrl
        )
    }
    // The full list, not the capped one, goes into moreData, so the more view can show every item.
    data.moreData?.getProductList()?.apply {
        clear()
        addAll(data.dataList)
    }

    // Example: 10 items with maxCountWithMore 4 gives showMore 4 and displayMore true; null, 0 or
    // a negative value falls back to the list size, so no more-link is made.
    val showMore = data.maxCountWithMore?.takeIf { it > 0 } ?: data.dataList.size

    val displayMore = showMore < data.dataList.size

    // The layout is "COMPACT" only when displayItemTopArea is exactly false; null gives "DEFAULT".
    val swipeProductUnit =SwipeProductUnitProvider.getSwipeProductUnitData(
        if (displayMore) ArrayList(data.dataList.subList(0,showMore)) else data.dataList,
        bridgeCallback,
        if (data.displayItemTopArea == false ) "COMPACT" else "DEFAULT",
        if (displayMore) LinkItemModel({ onClickMore() }) else null,
        null,
        isLogin)

    return swipeProductUnit
}
