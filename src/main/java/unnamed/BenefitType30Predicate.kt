/*
 * Matches benefits whose type equals the string "30", which GiftBenefitUpdater uses to remove
 * them.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitType30Predicate : (BenefitUnit) -> Boolean {
    override fun invoke(benefit: BenefitUnit): Boolean = benefit.type == "30"
}
