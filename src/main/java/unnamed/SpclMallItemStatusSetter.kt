/*
 * Sets or clears the item's spclMallItemStatus field by reflection. When enabled it stores a
 * SpclMallItemStatus built from a fixed string, otherwise null; the field comes from
 * filter.findFieldInHierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.SpclMallItemStatus

class SpclMallItemStatusSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldSsgInstallStatus = filter.findFieldInHierarchy(clazz, "spclMallItemStatus")
        fieldSsgInstallStatus?.isAccessible = true

        if (enabled) {
            // A new SpclMallItemStatus object is built on each enabled call, so items never share
            // one instance.
            fieldSsgInstallStatus?.set(item, SpclMallItemStatus("ACME 푸드마켓"))
        } else {
            fieldSsgInstallStatus?.set(item, null)
        }
    }
}
