/*
 * Wraps a DealItemUnit as product UI data with mutable title and description fields. Like-info
 * lookups are delegated to LikeInfoHelper, passing this item.
 */
package unnamed

import androidx.annotation.Nullable
import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.like.LikeInfo
import java.io.IOException

class ProductDealItem @Throws(IOException::class) constructor(itemUnit: DealItemUnit) :
    ProductItemUiData(itemUnit) {
    var productTitle: String? = null

    var productDesc: String? = null
    /**
     * The cast throws ClassCastException if the stored unit is not a DealItemUnit.
     */
    override val itemUnit: DealItemUnit
        get() = super.itemUnit as DealItemUnit

    @Nullable
    override fun getAttnDivDtlCd(): String? {
        return LikeInfoHelper.getAttnDivDtlCd(this)
    }

    @Nullable
    override fun getLikeInfo(): LikeInfo? {
        return LikeInfoHelper.getLikeInfo(this)
    }
}
