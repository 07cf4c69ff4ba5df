/*
 * Matches benefits of type "membership_benefit", for removeAll in MembershipBenefitToggler.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object MembershipBenefitPredicate : Function1<BenefitUnit, Boolean> {
    override fun invoke(it: BenefitUnit): Boolean {
        return it.type == "membership_benefit"
    }
}
