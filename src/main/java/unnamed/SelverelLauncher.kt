/*
 * Turns a product's options into UiItemData fitting items and adds SelverelPopupFragment as a
 * screen on SsgApplication.sActivityContext. The mall, product name, items, division and initial
 * log data pass through unchanged.
 */
package unnamed

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList
import com.minolio.feature.product.detail.presentation.common.cmm.data.PDLogData
import com.minolio.feature.product.detail.presentation.selverel.cmm.data.UiItemData
import com.minolio.feature.product.detail.presentation.selverel.cmm.view.SelverelPopupFragment

/**
 * Starts the virtual fitting (메이크핏) of a product: opens the camera / photo library popup, which
 * then opens the hair or makeup fitting screen for the product's options.
 */
object SelverelLauncher {

    /**
     * Each option becomes a fitting item (its vendor item id, its option name and the product's
     * fitting image); the product name is the options' item name. Nothing opens without options.
     */
    @JvmStatic
    fun startSelverel(
        displayMall: DisplayMall?,
        uItemLists: ArrayList<PDUItemList>?,
        itemImgUrl: String?,
        selverelDivision: String?,
        initLogData: PDLogData
    ) {
        if (uItemLists.isNullOrEmpty()) return
        // The first option with a non-empty name names the product. E.g. options named null and
        // "Lip" give "Lip", and no named option gives an empty string.
        val itemNm = uItemLists.firstOrNull { !it.itemNm.isNullOrEmpty() }?.itemNm ?: ""
        // Every option is kept in order, even unnamed ones, and all share the one itemImgUrl.
        val uiItemList = uItemLists.mapTo(ArrayList()) { UiItemData(it.splVenItemId, it.uitemNm, itemImgUrl) }
        val popup = SelverelPopupFragment.newInstance(displayMall, itemNm, uiItemList, selverelDivision, initLogData)
        FragmentManagerUtils.addScreen(SsgApplication.sActivityContext, popup)
    }
}
