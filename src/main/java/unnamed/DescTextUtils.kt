/*
 * Maps text blocks to LayerInfo rows. getDescTxtDatas walks a list through getDescTxtData, which
 * drops empty blocks and renders the title's markup into styled text. Both methods return null
 * rather than an empty result, so callers only need a null check.
 */
package unnamed

import androidx.core.text.HtmlCompat
import com.minolio.feature.product.detail.data.entity.cmm.base.info.CmmTxtInfo
import com.minolio.feature.product.detail.data.entity.cmm.base.info.DescInfoItem

/**
 * Turns the detail text blocks of a response (CmmTxtInfo, DescInfoItem) into the LayerInfo rows
 * that DetailDefStatViewHolder, TxtItemViewHolder and UrrRateViewHolder show.
 */
object DescTextUtils {

    /**
     * A null block, or one with neither title nor text, gives null (no row). The title may hold
     * markup and is shown as styled text; icon and layer image exist only on a DescInfoItem.
     */
    @JvmStatic
    fun getDescTxtData(info: CmmTxtInfo?): LayerInfo? {
        if (info == null || (info.title.isNullOrEmpty() && info.infoTxt.isNullOrEmpty())) {
            return null
        }
        return LayerInfo().apply {
            // Legacy mode separates block-level tags with blank lines; a block that has only text
            // gets its null title rendered as empty styled text.
            title = HtmlCompat.fromHtml(info.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            infoTxt = info.infoTxt
            layerUrl = info.layerUrl
            // Only the subtype carries image URLs; a plain CmmTxtInfo leaves infoImgUrl and
            // layerImgUrl at their LayerInfo defaults.
            if (info is DescInfoItem) {
                infoImgUrl = info.infoImgUrl
                layerImgUrl = info.layerImgUrl
            }
        }
    }

    /**
     * One row per usable block, in list order; null when the list is null or no block is usable.
     */
    @JvmStatic
    fun getDescTxtDatas(infoList: List<DescInfoItem>?): ArrayList<LayerInfo>? {
        if (infoList.isNullOrEmpty()) return null
        val result = ArrayList<LayerInfo>()
        for (info in infoList) {
            getDescTxtData(info)?.let { result.add(it) }
        }
        // Example: three items of which two are empty give a one-element list; three empty items
        // give null.
        return if (result.isEmpty()) null else result
    }
}
