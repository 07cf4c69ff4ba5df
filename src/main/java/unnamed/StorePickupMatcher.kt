/*
 * Accepts a benefit whose type equals "store_pickup_type".
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object StorePickupMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.getType() == "store_pickup_type"
    }
}
