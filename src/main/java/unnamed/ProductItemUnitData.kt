/*
 * Carries a deal item unit through ProductItemUiData while adding two nullable texts that the unit
 * holder shows or hides.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import java.io.IOException

/**
 * A product of the contents list unit as ProductItemUnitViewHolder shows it: the product unit data
 * plus the title line above the product name.
 * The constructor takes the item unit only, as getProductUnitData(clazz, ...) builds it.
 */
class ProductItemUnitData @Throws(IOException::class) constructor(itemUnit: DealItemUnit) : ProductItemUiData(itemUnit) {
    /**
     * Narrows the base item back to DealItemUnit with a cast on every read.
     */
    override val itemUnit: DealItemUnit
        get() = super.itemUnit as DealItemUnit

    // 타이틀
    var productTitle: String? = null

    // 상품명
    var productDesc: CharSequence? = null
}
