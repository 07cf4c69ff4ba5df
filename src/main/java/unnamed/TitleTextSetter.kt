/*
 * Fills five text fields of an item (maiTitleNm1, itemcTitle, subtitlNm1, subtitlNm2 and
 * itemcText) with fixed strings by reflection when enabled, or nulls all five when disabled.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit

class TitleTextSetter(
    private val reflector: TestProductFilter,
    private val enabled: Boolean
) : (Any, Class<out ItemUnit?>) -> Unit {
    override fun invoke(data: Any, type: Class<out ItemUnit?>) {
        val item = requireNotNull(type.cast(data))
        
        // Every field is looked up and made accessible before any write, so a missing field only
        // drops its own write through the safe call.
        val titleField = reflector.findFieldInHierarchy(type, "maiTitleNm1")
        titleField?.isAccessible = true
        val titleField2 = reflector.findFieldInHierarchy(type, "itemcTitle")
        titleField2?.isAccessible = true
        val subTitleField1 = reflector.findFieldInHierarchy(type, "subtitlNm1")
        subTitleField1?.isAccessible = true
        val subTitleField2 = reflector.findFieldInHierarchy(type, "subtitlNm2")
        subTitleField2?.isAccessible = true
        val contentField = reflector.findFieldInHierarchy(type, "itemcText")
        contentField?.isAccessible = true
        
        if (enabled) {
            // Each fixed text contains the name of the field it is written into.
            titleField?.set(item, "저는 maiTitleNm1 입니다.")
            titleField2?.set(item, "저는 itemcTitle 입니다.")
            subTitleField1?.set(item, "저는 subtitlNm1 이구요.")
            subTitleField2?.set(item, "저는 subtitlNm2 입니다.")
            contentField?.set(item, "저는 itemcText 입니다.")
        } else {
            titleField?.set(item, null)
            titleField2?.set(item, null)
            subTitleField1?.set(item, null)
            subTitleField2?.set(item, null)
            contentField?.set(item, null)
        }
    }
}
