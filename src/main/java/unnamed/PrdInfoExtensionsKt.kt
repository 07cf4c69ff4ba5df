/*
 * Maps a product info root's item list to UI rows, one PrdInfoUiData per item, holding the view
 * type, the item, a reacting text and the card flag. The two shorter overloads pass fixed
 * defaults.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.IPrdInfoRoot
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

fun IPrdInfoRoot.getUiDatas(): ArrayList<PrdInfoUiData>? {
    return getUiDatas(true, false)
}

fun IPrdInfoRoot.getUiDatas(showTitle: Boolean): ArrayList<PrdInfoUiData>? {
    return getUiDatas(showTitle, false)
}

fun IPrdInfoRoot.getUiDatas(
    showTitle: Boolean = true,
    isDeliCardType: Boolean = false
): ArrayList<PrdInfoUiData>? {
    val result = ArrayList<PrdInfoUiData>()
    infoList?.withIndex()?.forEach {
        val index = it.index
        val item = it.value
        // With showTitle true, only index 0 gets infoTitle, and later rows get an empty title.
        val data = PrdInfoUiData(
            item.getViewType(),
            if (showTitle && index == 0) this.infoTitle else "",
            item,
            getReactingTxt(item),
            isDeliCardType
        )
        result.add(data)
    }
    // A null or empty infoList returns null, not an empty list.
    return if (result.size > 0) result else null
}

fun IPrdInfoRoot.getReactingTxt(infoItem: PrdInfoItem): String {
    // A non-empty infoTitle wins over a non-empty fullTxt, and the empty string is the last
    // fallback.
    return infoTitle?.let {
        if (it.isNotEmpty()) it else null
    } ?: infoItem.fullTxt?.let {
        if (it.isNotEmpty()) it else null
    } ?: ""
}
