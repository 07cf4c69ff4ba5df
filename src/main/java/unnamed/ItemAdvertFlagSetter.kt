/*
 * Marks or unmarks an item as an advert by writing its diAdvertType and advertMarkYn fields
 * through reflection. The filter looks each field up across the class hierarchy, and any field it
 * does not find is skipped.
 */
package unnamed

import com.minolio.base.data.entity.DiAdvertType
import com.minolio.base.data.entity.ItemUnit
import java.lang.reflect.Field

/**
 * Sets or clears the advert flag fields of an ItemUnit via reflection.
 */
class ItemAdvertFlagSetter(
    private val filter: TestProductFilter,
    private val advertFlag: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        // cast throws ClassCastException if data is not an instance of clazz, and requireNotNull
        // rejects null data.
        val item = requireNotNull(clazz.cast(data))
        val advertTypeField: Field? = filter.findFieldInHierarchy(clazz, "diAdvertType")
        advertTypeField?.isAccessible = true
        val advertYnField: Field? = filter.findFieldInHierarchy(clazz, "advertMarkYn")
        advertYnField?.isAccessible = true

        if (advertFlag) {
            advertTypeField?.set(item, DiAdvertType("Y", "10", "광고 상품 입니다."))
            advertYnField?.set(item, "Y")
        } else {
            advertTypeField?.set(item, null)
            advertYnField?.set(item, null)
        }
    }
}
