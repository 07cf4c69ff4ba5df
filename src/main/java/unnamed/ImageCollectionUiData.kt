/*
 * Holds the images, texts and optional extra layer data shown for an image collection.
 */
package unnamed

import android.text.Spannable
import com.minolio.feature.abcmm.data.entity.collection.CollectionLayerDiData

data class ImageCollectionUiData(
    val imgList: List<String>,
    val typeInfoText: String?,
    val mainTitle1: Spannable?,
    val mainTitle2: Spannable?,
    val subTitle: String?,
    val moreData: CollectionLayerDiData?
) {

    /**
     * Read once from moreData at construction; null when moreData is null.
     */
    val linkUrl: String? = moreData?.linkUrl

}
