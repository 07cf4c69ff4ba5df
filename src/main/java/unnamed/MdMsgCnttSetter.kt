/*
 * Sets or clears two message fields, mdMsgCntt and mdMsgCntt2, on an item by reflection. Each
 * field gets its own fixed string when enabled, and both are found through
 * filter.findFieldInHierarchy.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class MdMsgCnttSetter(
    private val filter: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit>) -> Unit {
    override fun invoke(data: Any, clazz: Class<out ItemUnit>) {
        val item = requireNotNull(clazz.cast(data))
        val fieldTitle = filter.findFieldInHierarchy(clazz, "mdMsgCntt")
        fieldTitle?.isAccessible = true
        // The second field is looked up independently, so it is handled even when mdMsgCntt is
        // absent.
        val fieldTitle2 = filter.findFieldInHierarchy(clazz, "mdMsgCntt2")
        fieldTitle2?.isAccessible = true

        if (enabled) {
            fieldTitle?.set(item, "저는 mdMsgCntt 이구요.")
            fieldTitle2?.set(item, "저는 mdMsgCntt2 입니다.")
        } else {
            // Both fields are nulled together, and a missing field is skipped without affecting
            // the other.
            fieldTitle?.set(item, null)
            fieldTitle2?.set(item, null)
        }
    }
}
