/*
 * Writes a fixed price into the item's strikeOutPrc field by reflection when enabled, or null when
 * disabled. The field is located through filter.findFieldInHierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class StrikeOutPrcSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldTitle = filter.findFieldInHierarchy(clazz, "strikeOutPrc")
        fieldTitle?.isAccessible = true

        if (enabled) {
            // The price is stored as the string "45800", so the field must accept a String;
            // Field.set throws IllegalArgumentException otherwise.
            fieldTitle?.set(item, "45800")
        } else {
            fieldTitle?.set(item, null)
        }
    }
}
