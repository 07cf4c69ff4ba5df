/*
 * Entries are visited in list order and kept in that order; a null list yields an empty list.
 */
package unnamed

import android.text.TextUtils
import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList

/**
 * The MD notice rows of a product's detail description (DetailItemMaker): one row per shown
 * entry, a text, image or emphasised text row by the entry's type (CmmInfoList.Type).
 */
object MdNoticeMapper {

    /**
     * Entries that are not shown (useYn), of another type, or without their text or image are
     * left out; the result may be empty.
     */
    @JvmStatic
    fun getMDNoticeData(
        dataList: ArrayList<CmmInfoList>?,
        viewTypeText: Int,
        viewTypeImage: Int,
        viewTypeEmphasis: Int,
        depth1: String?,
        depth2: String?
    ): ArrayList<ListItem2> {
        val result = ArrayList<ListItem2>()
        dataList?.forEach { item ->
            if (!item.isUseYn) return@forEach
            // Worked example: shown entries TEXT with text, IMAGE with an empty imgUrl and
            // EMPHASIS with text give two rows, of viewTypeText and viewTypeEmphasis. The IMAGE
            // entry's takeIf yields null, and the elvis skips it.
            val viewType = when (item.type) {
                CmmInfoList.Type.TEXT -> viewTypeText.takeIf { !TextUtils.isEmpty(item.infoTxt) }
                CmmInfoList.Type.IMAGE -> viewTypeImage.takeIf { !TextUtils.isEmpty(item.imgUrl) }
                CmmInfoList.Type.EMPHASIS -> viewTypeEmphasis.takeIf { !TextUtils.isEmpty(item.infoTxt) }
                else -> null
            } ?: return@forEach
            // depth1 and depth2 go unchanged to every row.
            result.add(ItemFactory2.create(viewType, item, depth1, depth2))
        }
        return result
    }
}
