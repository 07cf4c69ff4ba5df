/*
 * Predicate that accepts a BenefitUnit whose type equals "B0" exactly; "b0" does not match.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitTypeB0Matcher : (BenefitUnit) -> Boolean {
    override fun invoke(item: BenefitUnit): Boolean = item.type == "B0"
}
