/*
 * Builds title UI data from a collection-layer item, returning null when the item, its title or
 * its division code is null or empty; the division code picks an icon resource, and codes 50 and
 * 51 share the same one.
 */
package unnamed

import android.annotation.SuppressLint
import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerItemDiData

fun getForYouCollectionLayerTitleUiData(data: ForYouCollectionLayerItemDiData?): ForYouCollectionLayerTitleUiData? {
    return data?.let {
        (if(it.psnzDivTitle.isNullOrEmpty() || it.psnzDivCd.isNullOrEmpty()) null else it)?.let {
            // Icon chosen by the division code; unknown codes get no icon
            ForYouCollectionLayerTitleUiData(it.psnzDivTitle, @SuppressLint("ResourceType") when (it.psnzDivCd) {
                "10" -> SvgIds.Companion.svg_hashtag
                "20" -> DrawableIds.svg_cart
                "50" -> DrawableIds.svg_timer
                "51" -> DrawableIds.svg_timer
                else -> 0
            })
        }
    }
}
