/*
 * Maps image tag data to UI data, pairing each banner with the mapped data from its
 * banrTagTgtList. Null data, a null banner list or an empty banner list gives null.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.imgtag.TImageTagItemDiData

fun getImageTagItemUiData(data: TImageTagItemDiData?): ImageTagItemUiData? {
    return data?.banrList?.takeIf(Collection<*>::isNotEmpty)?.let { originList ->
        val convertedItems = arrayListOf<ImageTagItemContent>()
        originList.forEach { origin ->
            convertedItems.add(ImageTagItemContent(origin, MapperUtil.getMapperData(origin.banrTagTgtList)))
        }
        ImageTagItemUiData(convertedItems)
    }
}
