/*
 * Accepts a benefit whose type equals "happy"; the comparison is case-sensitive.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object HappyMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.getType() == "happy"
    }
}
