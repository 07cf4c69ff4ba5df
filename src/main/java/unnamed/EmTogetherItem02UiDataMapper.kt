/*
 * Builds the UI model for this item unit from its entity, or returns null when there is no banner.
 * The background and text colors get default colors, and the item list becomes compact swipe
 * product data.
 */
package unnamed

import android.graphics.Color

import com.minolio.base.data.entity.template.unit.item.TTogetherItem02DiData

fun getEmTogetherItem02UiData(
    data: TTogetherItem02DiData,
    bridgeCallback: BridgeCallback,
    additionalLogic: (HolderInfo, Int) -> Unit = { _, _ -> }
): TEmTogetherItem02UiData? {
    val banr = data.banr ?: return null
    val title = data.maiTitleNm1
    val bgColor = data.bakgrndColrCdVal.toColorIntSafe(Color.parseColor("#222222"))
    val totalTextColor = data.textColrCdVal.toColorIntSafe(Color.WHITE)
    // A link item is only added when linkUrl passes isValid; tapping it loads that URL.
    val divideTextColor = if (data.hasTextBlack.isTrueY()) Color.BLACK else Color.WHITE

    val productData = getSwipeProductUnitData(
        data.itemList,
        bridgeCallback,
        "COMPACT",
        if (data.linkUrl.isValid()) LinkItemModel({ WebLauncher.get().loadUrl(data.linkUrl) }) else null,
        additionalLogic
    )

    return TEmTogetherItem02UiData(title, bgColor, totalTextColor, divideTextColor, banr, productData)

}
