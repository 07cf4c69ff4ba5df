/*
 * Applies an order quantity limit of "9" by reflection and picks the field by item class. Deal
 * items use rstctInvQty, and all others use itemOrdQty plus itemOrdQtyType "REMAIN_QTY". Disabling
 * clears the same fields to null.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit
import java.lang.reflect.Field

class OrderQuantityLimitSetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        val field: Field?

        if (type == DealItemUnit::class.java) {
            field = reflector.findFieldInHierarchy(type, "rstctInvQty")
            field?.isAccessible = true
            field?.set(item, if (enabled) "9" else null)
        } else {
            field = reflector.findFieldInHierarchy(type, "itemOrdQty")
            field?.isAccessible = true
            // The type field is set and cleared together with the quantity, so the two stay
            // paired.
            val typeField = reflector.findFieldInHierarchy(type, "itemOrdQtyType")
            typeField?.isAccessible = true

            if (enabled) {
                field?.set(item, "9")
                typeField?.set(item, "REMAIN_QTY")
            } else {
                field?.set(item, null)
                typeField?.set(item, null)
            }
        }
    }
}
