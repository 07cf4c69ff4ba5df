/*
 * Sets or clears an item's certifyStatus field through reflection. The field is looked up by name
 * via filter.findFieldInHierarchy and made accessible. It then receives a fixed CertifyStatus when
 * enabled, or null otherwise.
 */
package unnamed

import com.minolio.base.data.entity.CertifyStatus
import com.minolio.base.data.entity.ItemUnit

class CertifyStatusSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldCertifyStatus = filter.findFieldInHierarchy(clazz, "certifyStatus")
        // When the lookup returns null, every later step becomes a no-op through the safe calls.
        fieldCertifyStatus?.isAccessible = true

        if (enabled) {
            fieldCertifyStatus?.set(item, CertifyStatus("Y", "S-개런티"))
        } else {
            fieldCertifyStatus?.set(item, null)
        }
    }
}
