/*
 * Sets an item's festaInfo field by reflection to a new FestaInfo with code "20" when enabled, and
 * clears it to null when disabled.
 */
package unnamed

import com.minolio.base.data.entity.FestaInfo
import com.minolio.base.data.entity.ItemUnit

class FestaInfoAssigner20(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        val field = reflector.findFieldInHierarchy(type, "festaInfo")
        // If no festaInfo field is found, the safe calls skip both the access change and the
        // write.
        field?.isAccessible = true
        
        if (enabled) {
            field?.set(item, FestaInfo("Y", "20", "쇼핑페스타 행사상품"))
        } else {
            field?.set(item, null)
        }
    }
}
