/*
 * Predicate matching benefits of type "150"; MileageBenefitApplier passes it to removeAll.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object MileageBenefitFilter : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean = unit.type=="150"
}
