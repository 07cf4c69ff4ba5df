/*
 * Accepts a benefit whose type is exactly "90", "91", "92" or "700".
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object DeliveryTypeMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.getType() == "90" || unit.getType() == "91" ||
               unit.getType() == "92" || unit.getType() == "700"
    }
}
