/*
 * Predicate matching benefits of type "membership_item"; removeAll uses it when membership is
 * disabled.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object MembershipItemFilter : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean = unit.type=="membership_item"
}
