package unnamed

import android.text.SpannableStringBuilder

import com.minolio.base.data.entity.DealItemUnit

import java.io.IOException

class SellingPointItem @Throws(IOException::class) constructor(itemUnit: DealItemUnit) : ProductItemUiData(itemUnit) {

    override fun getItemUnit(): DealItemUnit {
        // Narrows the inherited item unit to DealItemUnit; the cast throws if it is another type.
        return super.getItemUnit() as DealItemUnit
    }

    /**
     * Null until set after construction.
     */
    var sellingPointTxt: SpannableStringBuilder? = null
}
