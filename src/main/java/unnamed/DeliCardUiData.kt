package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdCardTypeInfo

/**
 * The product detail's card-type delivery info (DeliCardViewHolder): its title, the cards that
 * scroll sideways under it, and the height in pixels the card row takes.
 */
data class DeliCardUiData(
    val infoTitle: String?,
    val cardTypeInfoList: ArrayList<PrdCardTypeInfo>?,
    val contentHeight: Int
)
