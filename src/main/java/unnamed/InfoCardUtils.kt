/*
 * Turns product detail information blocks into section rows. Each block's row data becomes one
 * item made by ItemFactory2 with the given view type, log data and depth pair. A delivery block
 * with cards first adds a card row. A null list or a block whose rows are null adds nothing.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdInfoDeliRoot
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdInfoRoot

/**
 * Puts the product detail's information blocks (card benefits, offers, delivery) into a section:
 * one item per block, holding the block's rows (title on the first row) for InfoViewHolder, or for
 * a delivery block with cards the card row of DeliCardViewHolder.
 */
object InfoCardUtils {

    @JvmStatic
    fun <SECTION : Enum<*>> putData(
        model: SectionRecyclerHost<SECTION>,
        infoList: ArrayList<PrdInfoRoot>?,
        section: SECTION,
        viewType: Int,
        logData: ReactingLogData?,
        depth1: String,
        depth2: String
    ) {
        // Items are added in list order, so the section shows the blocks as the response lists
        // them.
        infoList?.forEach { root ->
            root.getUiDatas()?.let { uiDatas ->
                model.putItem(section, ItemFactory2.create(viewType, uiDatas, logData, ReactingDepths(depth1, depth2)))
            }
        }
    }

    /**
     * A delivery block with cards becomes one card row (cardViewType) sized by its cards; its
     * plain rows, if any, go in an item of viewType as in putData.
     */
    @JvmStatic
    fun <SECTION : Enum<*>> putDeliData(
        model: SectionRecyclerHost<SECTION>,
        deliInfoList: ArrayList<PrdInfoDeliRoot>?,
        section: SECTION,
        cardViewType: Int,
        viewType: Int,
        logData: ReactingLogData?,
        depth1: String,
        depth2: String
    ) {
        deliInfoList?.forEach { root ->
            val cards = root.cardTypeInfoList
            // An empty card list counts as no cards and takes the plain path.
            if (!cards.isNullOrEmpty()) {
                // WRAP_CONTENT is passed as the card row's size.
                val cardData = DeliCardUiData(root.infoTitle, cards, ViewGroup.LayoutParams.WRAP_CONTENT)
                model.putItem(section, ItemFactory2.create(cardViewType, cardData, logData, ReactingDepths(depth1, depth2)))
                // Both branches yield the block's rows, asked with opposite flags, and the let
                // below adds them as a second item; a block with two cards and null rows adds only
                // the card row.
                root.getUiDatas(false, true)
            } else {
                root.getUiDatas(true, false)
            }?.let { uiDatas ->
                model.putItem(section, ItemFactory2.create(viewType, uiDatas, logData, ReactingDepths(depth1, depth2)))
            }
        }
    }
}
