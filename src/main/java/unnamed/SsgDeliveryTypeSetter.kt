/*
 * Writes a fixed delivery-type name into deliTypeNm through reflection when enabled, and null
 * otherwise. DawnDeliveryTypeSetter writes the same field, so running both keeps whichever value
 * was written last.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class SsgDeliveryTypeSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        filter.findFieldInHierarchy(clazz, "deliTypeNm")?.apply {
            isAccessible = true
            if(enabled) set(item, "쓱배송")
            else set(item, null)
        }
    }
}
