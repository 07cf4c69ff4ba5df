/*
 * Writes a fixed string into the item's giftPackTypeNm field by reflection when enabled, or null
 * when disabled. The field is found through filter.findFieldInHierarchy, and when no field is
 * found nothing is written.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class GiftPackTypeNmSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldTitle = filter.findFieldInHierarchy(clazz, "giftPackTypeNm")
        fieldTitle?.isAccessible = true

        if (enabled) {
            fieldTitle?.set(item, "선물포장")
        } else {
            fieldTitle?.set(item, null)
        }
    }
}
