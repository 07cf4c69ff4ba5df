package unnamed

import android.text.SpannableString

import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData

/**
 * Null entries are dropped from imgList, and a missing list becomes empty. Titles get medium
 * styling only when present and otherwise stay null.
 */
fun getImageCollectionUiData(data: ImageCollectionDiData): ImageCollectionUiData {
    return ImageCollectionUiData(
        imageList = data.imgList?.filterNotNull() ?: arrayListOf(),
        typeText = data.typeInfoText,
        title1 = data.maiTitleNm1?.let { SpannableString.valueOf(it).applyMedium() },
        title2 = data.maiTitleNm2?.let { SpannableString.valueOf(it).applyMedium() },
        desc = data.subtitlNm1,
        moreData = data.moreData
    )
}
