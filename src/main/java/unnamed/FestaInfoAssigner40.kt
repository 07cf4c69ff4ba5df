/*
 * Sets an item's festaInfo field by reflection to a fresh FestaInfo with code "40" when enabled,
 * or to null when disabled.
 */
package unnamed

import com.minolio.base.data.entity.FestaInfo
import com.minolio.base.data.entity.ItemUnit

class FestaInfoAssigner40(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        val field = reflector.findFieldInHierarchy(type, "festaInfo")
        // Lets set reach a private field; without it set throws IllegalAccessException.
        field?.isAccessible = true
        
        if (enabled) {
            field?.set(item, FestaInfo("Y", "40", "MD초이스 행사상품"))
        } else {
            field?.set(item, null)
        }
    }
}
