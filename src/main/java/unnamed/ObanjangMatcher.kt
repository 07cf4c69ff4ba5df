/*
 * Accepts a benefit whose type equals "obanjang"; any other type is kept.
 */
package unnamed

import com.minolio.base.data.entity.BenefitUnit

object ObanjangMatcher : (BenefitUnit) -> Boolean {
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.getType() == "obanjang"
    }
}
