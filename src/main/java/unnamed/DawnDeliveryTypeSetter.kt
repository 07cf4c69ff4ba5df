/*
 * Writes a fixed delivery-type name into the item's deliTypeNm field through reflection when
 * enabled, and null when disabled. SsgDeliveryTypeSetter writes the same field, so whichever
 * setter runs last decides the value.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class DawnDeliveryTypeSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        filter.findFieldInHierarchy(clazz, "deliTypeNm")?.apply {
            isAccessible = true
            if(enabled) set(item, "새벽배송")
            else set(item, null)
        }
    }
}
