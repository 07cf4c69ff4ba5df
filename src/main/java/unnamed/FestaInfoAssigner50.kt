/*
 * Sets an item's festaInfo field by reflection to a new FestaInfo with code "50" when enabled, or
 * clears it to null otherwise.
 */
package unnamed

import com.minolio.base.data.entity.FestaInfo
import com.minolio.base.data.entity.ItemUnit

class FestaInfoAssigner50(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        // Throws ClassCastException when data is not an instance of type.
        val item = requireNotNull(type.cast(data))
        val field = reflector.findFieldInHierarchy(type, "festaInfo")
        field?.isAccessible = true
        
        if (enabled) {
            field?.set(item, FestaInfo("Y", "50", "쓱세일 행사상품"))
        } else {
            field?.set(item, null)
        }
    }
}
