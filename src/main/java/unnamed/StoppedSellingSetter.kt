/*
 * Marks an item as stopped selling by setting its stoppedSellingYn field to "Y" through
 * reflection, or clears the field to null. If the field is not found, the call does nothing.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import java.lang.reflect.Field

class StoppedSellingSetter(
    private val filter: TestProductFilter,
    private val stopped: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Throws if data is null or is not an instance of clazz.
        val item = requireNotNull(clazz.cast(data))
        val stoppedField: Field? = filter.findFieldInHierarchy(clazz, "stoppedSellingYn")
        stoppedField?.isAccessible = true
        if (stopped) {
            stoppedField?.set(item, "Y")
        } else {
            stoppedField?.set(item, null)
        }
    }
}
