package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit

@Suppress("ktlint")
data class TGridItemUiItem(
    val priceData: PuPriceData,
    val origin: DealItemUnit,
) : ItemUnitProvider {
    /**
     * The deal unit is exposed as a plain item unit, so consumers see no deal-specific fields.
     */
    override val itemUnit: ItemUnit
        get() = origin
}
