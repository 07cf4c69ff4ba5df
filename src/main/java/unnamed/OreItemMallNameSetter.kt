/*
 * Sets "oreItemMallNm" to a fixed market label or to null through reflection; the owner finds the
 * field on the class hierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * OreItemMallNm (오픈마켓명) 필드 설정/제거 액션
 */
class OreItemMallNameSetter(
    private val owner: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        val field = owner.findFieldInHierarchy(clazz, "oreItemMallNm")
        // This lets set write the field even when it is not public.
        field?.isAccessible = true

        if (enabled) {
            field?.set(unit, "오픈마켓")
        } else {
            field?.set(unit, null)
        }
    }
}
