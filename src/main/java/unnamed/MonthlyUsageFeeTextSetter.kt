/*
 * Sets or clears the "monthUsgFeeTxt" field by reflection, using the owner to find it on the class
 * or its ancestors.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * MonthUsgFeeTxt (월 이용료 텍스트) 필드 설정/제거 액션
 */
class MonthlyUsageFeeTextSetter(
    private val owner: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        val field = owner.findFieldInHierarchy(clazz, "monthUsgFeeTxt")
        // If the lookup returns null, every later step does nothing.
        field?.isAccessible = true

        if (enabled) {
            field?.set(unit, "월 이용료 : 193850원")
        } else {
            field?.set(unit, null)
        }
    }
}
