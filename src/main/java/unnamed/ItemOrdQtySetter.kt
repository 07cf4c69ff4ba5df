/*
 * Fills or clears three order-quantity fields of an item by reflection: itemOrdQty, itemOrdQtyType
 * and rstctInvQty. Each field is looked up separately through filter.findFieldInHierarchy, so a
 * missing one is skipped while the others are still set.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit

class ItemOrdQtySetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldItemOrdQty = filter.findFieldInHierarchy(clazz, "itemOrdQty")
        fieldItemOrdQty?.isAccessible = true
        val fieldItemOrdQtyType = filter.findFieldInHierarchy(clazz, "itemOrdQtyType")
        fieldItemOrdQtyType?.isAccessible = true
        val fieldRstctInvQty = filter.findFieldInHierarchy(clazz, "rstctInvQty")
        fieldRstctInvQty?.isAccessible = true

        if (enabled) {
            // Quantities are written as strings, so each target field must accept a String, or
            // Field.set throws IllegalArgumentException.
            fieldItemOrdQty?.set(item, "8000")
            // This is an exact class check: DealItemUnit gets "DEAL", while any other class,
            // including a subclass of DealItemUnit, gets "REMAIN_QTY".
            fieldItemOrdQtyType?.set(item, if (clazz == DealItemUnit::class.java) "DEAL" else "REMAIN_QTY")
            fieldRstctInvQty?.set(item, "10")
        } else {
            fieldItemOrdQty?.set(item, null)
            fieldItemOrdQtyType?.set(item, null)
            fieldRstctInvQty?.set(item, null)
        }
    }
}
