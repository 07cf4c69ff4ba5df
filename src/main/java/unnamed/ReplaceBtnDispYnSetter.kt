/*
 * Sets replaceBtnDispYn through reflection to "Y" when enabled and to null otherwise. Disabling
 * clears the flag instead of writing "N".
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class ReplaceBtnDispYnSetter(
    private val filter: TestProductFilter, private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))

        filter.findFieldInHierarchy(clazz, "replaceBtnDispYn")?.apply {
            isAccessible = true
            if(enabled) set(item, "Y")
            else set(item, null)
        }
    }
}
