/*
 * Not a data class, so two cards are equal only when they are the same object. The text fields
 * start null and topBenefitList starts empty until they are set from outside; like lookups pass
 * this card to LikeInfoHelper.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.like.LikeInfo

/**
 * One deal card of a horizontal deal swipe (DealItemAdapter): the texts shown on the card, read
 * once from itemUnit, and the card's reacting log.
 */
class SwipeItem(override val itemUnit: DealItemUnit) : AdItemSource {
    var itemNm: String? = null
    var strikeOutPrice: String? = null
    var dcRate: String? = null
    var dispPrice: String? = null
    var accessibility: String? = null
    var topBenefitList: ArrayList<String> = ArrayList()
    var logData: ReactingLogData? = null

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
}
