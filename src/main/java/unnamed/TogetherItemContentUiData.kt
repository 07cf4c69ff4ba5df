/*
 * Wraps a deal item with its display name and price as an ad item source, and passes this instance
 * to LikeInfoHelper for like lookups.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class TogetherItemContentUiData(
    val itemNm: String, // 상품명
    val dispPrice: String, // 화면용 가격
    val origin: DealItemUnit // 원본 아이템데이터
) : AdItemSource // 광고 정보
{
    override val itemUnit: ItemUnit
        get() = origin

    // Declared in the body, so equals, hashCode and copy ignore it, and the custom toString leaves
    // it out.
    var logData: ReactingLogData? = null

    override fun getAttnDivDtlCd(): String? = LikeInfoHelper.getAttnDivDtlCd(this)

    override fun getLikeInfo(): LikeInfo? = LikeInfoHelper.getLikeInfo(this)
    override fun toString(): String {
        return "TEmTogetherItemContentUiData(itemNm=$itemNm, dispPrice=$dispPrice, origin=$origin)"
    }

}
