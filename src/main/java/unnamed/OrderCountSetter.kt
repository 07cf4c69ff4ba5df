/*
 * Sets an item's ordCnt field to the string "5000" by reflection when enabled, and clears it to
 * null otherwise.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class OrderCountSetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        // Throws ClassCastException when data is not an instance of type.
        val item = requireNotNull(type.cast(data))
        val field = reflector.findFieldInHierarchy(type, "ordCnt")
        field?.isAccessible = true
        
        if (enabled) {
            field?.set(item, "5000")
        } else {
            field?.set(item, null)
        }
    }
}
