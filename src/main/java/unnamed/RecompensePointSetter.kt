/*
 * Sets an item's recompPoint to "3.7" and recomRegCnt to "31260" by reflection when enabled, or
 * clears both to null.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class RecompensePointSetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        val pointField = reflector.findFieldInHierarchy(type, "recompPoint")
        pointField?.isAccessible = true
        // Each lookup is separate, so if one field is absent the other is still written.
        val countField = reflector.findFieldInHierarchy(type, "recomRegCnt")
        countField?.isAccessible = true

        if (enabled) {
            pointField?.set(item, "3.7")
            countField?.set(item, "31260")
        } else {
            pointField?.set(item, null)
            countField?.set(item, null)
        }
    }
}
