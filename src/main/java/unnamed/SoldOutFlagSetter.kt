/*
 * Marks the item as sold out by writing "Y" into soldOutYn through reflection, or clears the field
 * to null when disabled. If the field is not found, the item is left unchanged.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class SoldOutFlagSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        filter.findFieldInHierarchy(clazz, "soldOutYn")?.apply {
            isAccessible = true
            if(enabled) set(item, "Y")
            else set(item, null)
        }
    }
}
