/*
 * Maps an ImageCollectionDiData into ImageCollectionUiData, dropping null entries from the image
 * list and styling both main titles with applyMedium.
 */
package unnamed

import android.text.SpannableString

import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData

fun getImageCollectionUiData(data: ImageCollectionDiData): ImageCollectionUiData {
    // A null image list becomes an empty list, and a null main title stays null rather than
    // becoming an empty span.
    return ImageCollectionUiData(
        imgList = data.imgList?.filterNotNull() ?: arrayListOf(),
        typeInfoText = data.typeInfoText,
        mainTitle1 = data.maiTitleNm1?.let { SpannableString.valueOf(it).applyMedium() },
        mainTitle2 = data.maiTitleNm2?.let { SpannableString.valueOf(it).applyMedium() },
        subTitle = data.subtitlNm1,
        moreData = data.moreData
    )
}
