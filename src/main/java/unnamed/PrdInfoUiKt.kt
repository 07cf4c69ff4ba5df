/*
 * Turns product info items into UI rows, choosing a view type by whether an item's text info has
 * the "box" type.
 */
package unnamed

import android.text.SpannableStringBuilder

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoTxtItem

fun PrdInfoItem.getTxtBoxUrl(): PrdInfoTxtItem? {
    return txtInfoList?.let { it.searchTxtBoxUrl() }
}

/**
 * Wraps each item with an empty second field, and returns null instead of an empty list.
 */
fun ArrayList<PrdInfoItem>.getUiDatas(isDeliCardType: Boolean = false, reactingTxt: String) : ArrayList<PrdInfoUiData>? {
    val uidatas = arrayListOf<PrdInfoUiData>()
    this@getUiDatas.forEach { item ->
        uidatas.add(
            PrdInfoUiData(item.getViewType(), "", item, reactingTxt, isDeliCardType)
        )
    }

    return if(uidatas.size > 0) uidatas else null
}

/**
 * Text-box items give 211, all others 111; a null txtInfoList counts as no text box.
 */
fun PrdInfoItem.getViewType(): Int {
    return if(isTxtBox()) {
        211
    } else 111
}

fun PrdInfoItem.isTxtBox(): Boolean {
    return txtInfoList?.let { infoList ->
        infoList.searchTxtType("box")
    } ?: false
}

fun PrdInfoItem.spanFullTxt(): SpannableStringBuilder? {
    return makeSpannable(fullTxt, txtInfoList)
}
