/*
 * Sets or clears the item's badge list through reflection. When enabled, itemBadgList is replaced
 * with a new one-element list; when disabled, it is set to null.
 */
package unnamed

import com.minolio.base.data.entity.AttributeUnit
import com.minolio.base.data.entity.ItemUnit

class ItemBadgeListSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        filter.findFieldInHierarchy(clazz, "itemBadgList")?.apply {
            isAccessible = true
            // Existing badges are discarded rather than merged, so the list holds exactly one
            // badge after this call.
            if(enabled) {
                set(item, ArrayList<AttributeUnit>().apply {
                    add(AttributeUnit().apply {
                        // getDeclaredField looks up badgNm only on AttributeUnit itself, not on
                        // its superclasses, and the field is made accessible before the fixed
                        // badge name is written.
                        val f = AttributeUnit::class.java.getDeclaredField("badgNm")
                        f.isAccessible = true
                        f.set(this, "무농약")
                    })
                })
            }
            else set(item, null)
        }
    }
}
