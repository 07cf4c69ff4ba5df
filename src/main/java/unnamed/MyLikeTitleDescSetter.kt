/*
 * Writes a fixed string into the item's myLikeTitleDesc field by reflection when enabled, or null
 * when disabled. The field comes from filter.findFieldInHierarchy, and a null lookup leaves the
 * item untouched.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class MyLikeTitleDescSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldTitle = filter.findFieldInHierarchy(clazz, "myLikeTitleDesc")
        fieldTitle?.isAccessible = true

        if (enabled) {
            fieldTitle?.set(item, "장바구니에 담은 상품")
        } else {
            fieldTitle?.set(item, null)
        }
    }
}
