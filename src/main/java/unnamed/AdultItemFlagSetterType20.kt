/*
 * Sets the adult-item flags needAdultCertification, adultItemAddImgYn and adultItemTypeCd by
 * reflection, using the type code "20" when enabled and "90" when not. Each field is looked up
 * through filter.findFieldInHierarchy and made accessible before it is written. When clazz is
 * exactly DealItemUnit, every entry in dealItemList also gets "Y"/"N" flags and the same type
 * code.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemUnit

class AdultItemFlagSetterType20(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : Function2<Any, Class<out ItemUnit>, Unit> {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // Throws ClassCastException if data is not an instance of clazz.
        val item = clazz.cast(data)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        // When the lookup returns null, this field is left unset and no error is raised.
        filter.findFieldInHierarchy(clazz, "needAdultCertification")?.apply {
            isAccessible = true
        }?.let { field ->
            if (enabled) {
                field.set(item, "true")
            } else {
                field.set(item, "false")
            }
        }
        filter.findFieldInHierarchy(clazz, "adultItemAddImgYn")?.apply {
            isAccessible = true
        }?.let { field ->
            if (enabled) {
                field.set(item, "Y")
            } else {
                // Disabling writes null here, not "N".
                field.set(item, null)
            }
        }
        filter.findFieldInHierarchy(clazz, "adultItemTypeCd")?.apply {
            isAccessible = true
        }?.let { field ->
            if (enabled) {
                field.set(item, "20")
            } else {
                field.set(item, "90")
            }
        }
        // Only an exact DealItemUnit class reaches this branch; subclasses do not.
        if (clazz == DealItemUnit::class.java) {
            ((clazz.cast(data)
                ?: throw IllegalArgumentException("Required value was null.".toString())
            ) as DealItemUnit).dealItemList?.forEach {
                it.adultItemAddImgYn = if (enabled) "Y" else "N"
                it.needAdultCertification = if (enabled) "Y" else "N"
                it.adultItemTypeCd = if (enabled) "20" else "90"
            }
        }
    }

}
