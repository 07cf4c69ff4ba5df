/*
 * Writes the string "56200" into an item's firstPrc field by reflection when enabled, or null when
 * disabled.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class FirstPriceSetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        // If this lookup yields null, every later safe call is a no-op.
        val field = reflector.findFieldInHierarchy(type, "firstPrc")
        field?.isAccessible = true
        
        if (enabled) {
            field?.set(item, "56200")
        } else {
            field?.set(item, null)
        }
    }
}
