/*
 * Predicate that matches benefit units whose type is the string "60".
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitTypeSixtyMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean = unit.type == "60"
}
