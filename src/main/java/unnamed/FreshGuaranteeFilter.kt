/*
 * Predicate matching benefits of type "freshGuarantee"; removeAll uses it to strip those benefits
 * from benefitGrp0.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object FreshGuaranteeFilter : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean = unit.type=="freshGuarantee"
}
