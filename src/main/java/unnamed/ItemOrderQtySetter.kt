/*
 * Writes "500" into an item's itemOrdQty field by reflection when enabled, or null when disabled.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class ItemOrderQtySetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        // OrderQuantityLimitSetter writes this same field, so whichever setter runs last decides
        // its value.
        val field = reflector.findFieldInHierarchy(type, "itemOrdQty")
        field?.isAccessible = true
        
        if (enabled) {
            field?.set(item, "500")
        } else {
            field?.set(item, null)
        }
    }
}
