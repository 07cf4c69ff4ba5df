/*
 * Adds a type-"30" gift benefit to benefitGrp1 when enabled, or removes every type-"30" entry
 * otherwise.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

class GiftBenefitUpdater(
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        // Ensures the list exists before add or removeAll run.
        if (item.benefitGrp1 == null) item.benefitGrp1 = ArrayList()

        if (enabled) {
            // Each enabled call appends another entry, so repeated calls leave duplicates.
            item.benefitGrp1.add(BenefitUnit().apply { this.type = "30"; this.txt = "사은품" })
        } else {
            item.benefitGrp1.removeAll(BenefitType30Predicate)
        }
    }
}
