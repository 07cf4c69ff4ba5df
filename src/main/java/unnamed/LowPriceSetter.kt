/*
 * A setter function for a test filter: given an item and its class, it writes or clears the item's
 * lowItemPrc through reflection.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "원부상품 최저가" chip: sets the lowest price of the item's variants
 * (lowItemPrc, shown as the unit's lowest-price text when above 0) or clears it.
 */
class LowPriceSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Class.cast throws when data is another type and returns null for null, which
        // requireNotNull then rejects.
        val item = requireNotNull(clazz.cast(data))

        // lowItemPrc is private on ItemUnit, so it is reached by reflection like the other setters.
        filter.findFieldInHierarchy(clazz, "lowItemPrc")?.apply {
            isAccessible = true
            // Writes a fixed string price when enabled and null otherwise; when the field lookup
            // yields null, nothing is written.
            if (enabled) set(item, "3260")
            else set(item, null)
        }
    }
}
