/*
 * Sets or clears two related fields together by reflection, a unit price string and a
 * unit-name-with-capacity string, both looked up through the owner.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * SellUnitPrc (판매단위가격), SellCapaUnitNmWithUnitCapa (판매단위명및용량) 필드 설정/제거 액션
 */
class SellUnitPriceSetter(
    private val owner: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        val priceField = owner.findFieldInHierarchy(clazz, "sellUnitPrc")
        priceField?.isAccessible = true
        val unitNameField = owner.findFieldInHierarchy(clazz, "sellCapaUnitNmWithUnitCapa")
        unitNameField?.isAccessible = true

        if (enabled) {
            // "100g" and "3260" are written as a pair, and any field the class lacks is skipped.
            unitNameField?.set(unit, "100g")
            priceField?.set(unit, "3260")
        } else {
            priceField?.set(unit, null)
            unitNameField?.set(unit, null)
        }
    }
}
