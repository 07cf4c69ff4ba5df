package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem

/**
 * One row of a product information block: the view type of its item, the block title (only the
 * first row of a block shows it, the others carry ""), the item, the text sent with its reacting
 * logs, and whether it is laid out as a delivery card.
 */
data class PrdInfoUiData(
    override val viewType: Int,
    val infoTitle: String?,
    val infoItem: PrdInfoItem,
    val reactingTxt: String,
    val isDeliCardType: Boolean
) : ViewTypeProvider
