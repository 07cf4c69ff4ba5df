package unnamed

import com.minolio.base.data.entity.BenefitUnit

/**
 * C0 혜택 타입 매처 - 제거 대상 식별
 */
object C0BenefitMatcher : (BenefitUnit) -> Boolean {
    /**
     * Matches only the exact type "C0", used to pick entries for removal.
     */
    override fun invoke(unit: BenefitUnit): Boolean {
        return unit.getType() == "C0"
    }
}
