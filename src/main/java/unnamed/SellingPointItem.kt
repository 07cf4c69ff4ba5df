/*
 * Wraps a deal item as product UI data and keeps an optional styled selling-point text, null until
 * assigned.
 */
package unnamed

import android.text.SpannableStringBuilder

import com.minolio.base.data.entity.DealItemUnit

import java.io.IOException

class SellingPointItem @Throws(IOException::class) constructor(itemUnit: DealItemUnit) : ProductItemUiData(itemUnit) {

    override val itemUnit: DealItemUnit
        get() = super.itemUnit as DealItemUnit

    var sellingPointTxt: SpannableStringBuilder? = null
}
