/*
 * Converts MoreButtonDiData into MoreButtonUiData by wrapping the more title, area code and URL in
 * a CollectionLayerDiData.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData

// 가져온 데이터를 UI에 보여질 데이터로 수정
fun getMoreButtonUiData(
    data: MoreButtonDiData
): MoreButtonUiData {
    val moreData = CollectionLayerDiData(
        titleName = data.moreData?.moreTitle,
        tareaCd = data.tareaCd,
        linkUrl = data.moreUrl
    )
    // The more list is copied into the product list; a null list adds nothing.
    moreData.getProductList()?.addAll(
        data.moreData?.moreList ?: emptyList()
    )

    return MoreButtonUiData(
        title = data.title,
        moreData = moreData
    )
}
