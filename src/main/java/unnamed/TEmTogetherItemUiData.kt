/*
 * UI data holding a representative item, an item list, an image URL and replacement text.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

import java.util.ArrayList

data class TEmTogetherItemUiData(val repItem: Any?, val itemList:ArrayList<TogetherItemContentUiData>) {
    var imageUrl : String = ""

    /**
     * Returns the BannerList id or the TogetherItemContentUiData itemId; any other repItem,
     * including null, gives an empty string.
     */
    fun getId():String? {

        return when(repItem) {
            is BannerList ->   repItem.id
            is TogetherItemContentUiData -> { repItem.itemId }
            else -> ""
        }
    }

    var rplcText: String ="배너 입니다."

}
