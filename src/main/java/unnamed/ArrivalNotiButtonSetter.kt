/*
 * A function of an item and its class that writes "Y" or null, by reflection, into an
 * arrivalNotiBtnDispYn field found on that class or its supertypes.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "입고알림" chip: shows (arrivalNotiBtnDispYn "Y") or clears the restock
 * notification button flag of the test items.
 */
class ArrivalNotiButtonSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // cast throws if data is not of clazz, and null data fails requireNotNull.
        val item = requireNotNull(clazz.cast(data))

        // Ignored if clazz lacks arrivalNotiBtnDispYn; off is null, not "N".
        filter.findFieldInHierarchy(clazz, "arrivalNotiBtnDispYn")?.apply {
            isAccessible = true
            if (enabled) set(item, "Y")
            else set(item, null)
        }
    }
}
