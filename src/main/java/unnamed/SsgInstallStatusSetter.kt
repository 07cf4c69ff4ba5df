/*
 * Sets or clears the item's ssgInstallStatus field by reflection. When enabled it stores a
 * SsgInstallStatus built from a fixed string and "Y", otherwise null; the field comes from
 * filter.findFieldInHierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.SsgInstallStatus

class SsgInstallStatusSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldSsgInstallStatus = filter.findFieldInHierarchy(clazz, "ssgInstallStatus")
        fieldSsgInstallStatus?.isAccessible = true

        if (enabled) {
            // A new SsgInstallStatus object is constructed on every enabled call, not shared
            // between items.
            fieldSsgInstallStatus?.set(item, SsgInstallStatus("ACME 설치", "Y"))
        } else {
            fieldSsgInstallStatus?.set(item, null)
        }
    }
}
