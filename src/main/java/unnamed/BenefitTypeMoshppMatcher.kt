/*
 * Predicate that accepts a BenefitUnit whose type equals "moshpp" exactly, with case-sensitive
 * comparison.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object BenefitTypeMoshppMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(item: BenefitUnit): Boolean = item.type == "moshpp"
}
