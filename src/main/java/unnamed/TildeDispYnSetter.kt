/*
 * Sets the "tildeDispYn" field to "Y" or back to null through reflection, using the owner's
 * hierarchy lookup.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * TildeDispYn (물결표시여부) 필드 설정/제거 액션
 */
class TildeDispYnSetter(
    private val owner: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val unit = requireNotNull(clazz.cast(data))

        val field = owner.findFieldInHierarchy(clazz, "tildeDispYn")
        field?.isAccessible = true

        if (enabled) {
            field?.set(unit, "Y")
        } else {
            // Clearing writes null, not "N".
            field?.set(unit, null)
        }
    }
}
