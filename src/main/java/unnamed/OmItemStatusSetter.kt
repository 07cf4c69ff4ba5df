/*
 * Sets the item's omItemStatus field through reflection: when enabled it gets a new OmItemStatus
 * with code "10" and a fixed label, and when disabled it is set to null.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.OmItemStatus

class OmItemStatusSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        filter.findFieldInHierarchy(clazz, "omItemStatus")?.apply {
            isAccessible = true
            // A fresh status object is built on every call, so no two items share the same
            // instance.
            if(enabled) set(item, OmItemStatus("10", "중고"))
            else set(item, null)
        }
    }
}
