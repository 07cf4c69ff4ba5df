/*
 * Predicate that accepts a BenefitUnit whose type equals "130" exactly, with case-sensitive
 * comparison.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitType130Matcher : (BenefitUnit) -> Boolean {
    override fun invoke(item: BenefitUnit): Boolean = item.type == "130"
}
