/*
 * Predicate matching benefits whose type is "10"; ThreePlusOneBenefitApplier uses it to remove
 * them.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object ThreePlusOneItemFilter : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.type=="10"
    }
}
