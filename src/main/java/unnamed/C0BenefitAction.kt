package unnamed

import com.minolio.base.data.entity.BenefitUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * C0 혜택 정보 설정/해제 액션
 *
 * @param addBenefit true면 benefitGrp1에 추가, false면 제거
 */
class C0BenefitAction(
    private val addBenefit: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    /**
     * Adding twice leaves two C0 entries in benefitGrp1, while removal clears every C0 entry at
     * once.
     */
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // requireNotNull throws if data is null; cast throws if data is not an instance of clazz.
        val unit = requireNotNull(clazz.cast(data))

        // benefitGrp1 초기화
        if (unit.getBenefitGrp1() == null) {
            // Creating the list first lets both branches work on an item that had no benefitGrp1.
            unit.setBenefitGrp1(ArrayList())
        }

        if (addBenefit) {
            // C0 혜택 추가
            unit.getBenefitGrp1().add(BenefitUnit().apply {
                type = "C0"
                txt = "42"
            })
        } else {
            // C0 혜택 제거
            unit.getBenefitGrp1().removeAll(C0BenefitMatcher)
        }
    }
}
