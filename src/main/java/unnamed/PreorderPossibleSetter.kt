/*
 * Sets or clears a test item's pre-order flag by reflection, looking the field up by name through
 * the class hierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "프리오더" chip: marks the test items as pre-orderable (prordPsblYn "Y") or
 * clears the flag.
 */
class PreorderPossibleSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        // Ignored if clazz lacks prordPsblYn; off is null, not "N".
        filter.findFieldInHierarchy(clazz, "prordPsblYn")?.apply {
            // Opens the field for reflective writes even when it is not public.
            isAccessible = true
            if (enabled) set(item, "Y")
            else set(item, null)
        }
    }
}
