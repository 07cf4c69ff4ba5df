/*
 * Fills an item's originItemInfoList field by reflection with six entries, one per listed
 * ProductConditionType constant, or sets it to null when disabled.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.OriginItemInfoList

class OriginItemInfoListSetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        val field = reflector.findFieldInHierarchy(type, "originItemInfoList")
        field?.isAccessible = true
        
        if (enabled) {
            // Builds a new list on each call, pairing NEW with "1" through REAPER with "6" in that
            // order. It replaces any existing list rather than appending to it.
            field?.set(item, arrayListOf(
                OriginItemInfoList(ProductConditionType.NEW.code, "1"),
                OriginItemInfoList(ProductConditionType.USED.code, "2"),
                OriginItemInfoList(ProductConditionType.DISPLAY.code, "3"),
                OriginItemInfoList(ProductConditionType.REFUND.code, "4"),
                OriginItemInfoList(ProductConditionType.SCRATCH.code, "5"),
                OriginItemInfoList(ProductConditionType.REAPER.code, "6")
            ))
        } else {
            field?.set(item, null)
        }
    }
}
