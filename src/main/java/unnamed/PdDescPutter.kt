/*
 * Builds the product detail description items and, if there are any, adds them to the given
 * section as one foldable item. The fold height comes from the item view's desc size.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDDescInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemCInfo

object PdDescPutter {

    @JvmStatic
    fun <SECTION : Enum<*>> putData(
        model: SectionRecyclerHost<SECTION>,
        section: SECTION,
        nativeViewType: Int,
        descInfo: PDDescInfo?,
        itemCInfo: PDItemCInfo?,
        itemViewDescSize: String?,
        reactingData: ReactingLogData,
        depth1: String
    ) {
        val items = DetailItemMaker.makeItems(descInfo, itemCInfo, depth1)
        // An empty result adds nothing to the section.
        if (items.size > 0) {
            // itemViewDescSize goes through toIntDef with 1800 as its default, and the result is
            // then converted by toPx.
            val foldHeight = itemViewDescSize.toIntDef(1800).toPx().toInt()
            model.putItem(
                section, ItemFactory2.create(
                    nativeViewType,
                    FoldUiData(foldHeight, items),
                    reactingData,
                    ReactingDepths(depth1, "상세정보_영역")
                )
            )
        }
    }
}
