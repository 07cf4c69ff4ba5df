/*
 * Used as a function object. invoke casts the item to clazz and looks up dispRankOrdr through
 * filter.findFieldInHierarchy. It then writes the string "1" when enabled, or null otherwise. Each
 * instance applies one fixed state to every item it is given.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

/**
 * Test product filter "랭킹" chip: gives the test items a display rank (dispRankOrdr, which the
 * product unit shows as its ranking number) or clears it.
 */
class DisplayRankUpdater(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // cast throws ClassCastException when data is not a clazz; a null data passes cast and is
        // then rejected by requireNotNull.
        val item = requireNotNull(clazz.cast(data))

        // Ignored if clazz lacks dispRankOrdr; off is null, which the unit hides like "0".
        filter.findFieldInHierarchy(clazz, "dispRankOrdr")?.apply {
            // Needed before set, because the field may not be public.
            isAccessible = true
            // Every item gets the same rank "1", not its position.
            if (enabled) set(item, "1")
            else set(item, null)
        }
    }
}
