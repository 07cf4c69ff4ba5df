/*
 * When invoked with an item and its class, this casts the item and builds a new FundingUnit. When
 * enabled, it fills three fields of the unit by reflection. It then stores the unit in the item's
 * fundingInfo field, looked up anywhere in the class hierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.variable.FundingUnit

/**
 * Test product filter "우르르" chip: fills the item's funding info (the unit shows the funding
 * benefit only when dday and achiveRate are both set) or gives it an empty FundingUnit again.
 */
class FundingInfoWriter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // A null data makes requireNotNull throw IllegalArgumentException, and a data that is not
        // a clazz instance makes cast throw ClassCastException.
        val item = requireNotNull(clazz.cast(data))

        val funding = FundingUnit()
        if (enabled) {
            // FundingUnit has getters only; its fields are set by reflection.
            setField(funding, "dday", "3")
            setField(funding, "achiveRate", "50")
            setField(funding, "statCd", FundingUnit.FundingState.IN_PRODUCTION)
        }
        // If no fundingInfo field is found, the item is left unchanged.
        filter.findFieldInHierarchy(clazz, "fundingInfo")?.apply {
            isAccessible = true
            set(item, funding)
        }
    }

    private fun setField(funding: FundingUnit, fieldNm: String, value: String) {
        filter.findFieldInHierarchy(FundingUnit::class.java, fieldNm)?.apply {
            isAccessible = true
            set(funding, value)
        }
    }
}
