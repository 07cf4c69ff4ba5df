/*
 * Native versus web is decided by counting the section's items before and after PdDescPutter runs,
 * not by reading the description data directly.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDDescInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemCInfo

/**
 * Puts the product detail's description block into a section: the native folded contents
 * (PdDescPutter) when the item has any, otherwise the web description page (the one the fragment
 * preloads for webViewType) when the item has its address.
 *
 * itemDtlExpsrTypeCd is the item's description exposure type; its code values are not in the
 * code, so the choice follows the contents the item carries.
 */
object FoldUtils {

    @JvmStatic
    fun <SECTION : Enum<*>> putData(
        model: SectionRecyclerHost<SECTION>,
        section: SECTION,
        itemDtlExpsrTypeCd: String?,
        nativeViewType: Int,
        descInfo: PDDescInfo?,
        itemCInfo: PDItemCInfo?,
        itemViewDescSize: String?,
        webViewType: Int,
        itemDescInfoUrl: String?,
        reactingData: ReactingLogData,
        depth1: String
    ) {
        // A section with no item list yet counts as 0.
        val countBefore = model.getItems(section)?.size ?: 0
        PdDescPutter.putData(model, section, nativeViewType, descInfo, itemCInfo, itemViewDescSize, reactingData, depth1)
        // Any growth means a native put: 3 items before and 5 after skips the web row, while 3 and
        // 3 adds it if the URL is present.
        val nativePut = (model.getItems(section)?.size ?: 0) > countBefore
        if (!nativePut && !itemDescInfoUrl.isNullOrEmpty()) {
            model.putItem(
                section,
                ItemFactory2.create(webViewType, itemDescInfoUrl, reactingData, ReactingDepths(depth1, "상세정보_영역"))
            )
        }
    }
}
