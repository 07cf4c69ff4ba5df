/*
 * Maps a search banner into UI data wrapping media built from its data and image file names, plus
 * aspect ratio and an advertise flag.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

internal fun getSrchBanrUiData(banr: ClientModuleBannerList?): SrchBanrUiData? {
    if (banr == null) {
        return null
    }
    // A banner with neither an image nor a data file yields null.
    val data = if (banr.imgFileNm.isNullOrEmpty() && banr.dataFileNm.isNullOrEmpty()) null else banr
    return data?.let {
        SrchBanrUiData(
            mediaData = VideoBuilderFactory.createBuilder(data.dataFileNm)
                .setThumbnailUrl(data.imgFileNm)
                .setThumbnailResizeType(200)
                .setScaleType(2)
                .setPlayingClickLanding()
                .videoData,
            origin = banr
        ).apply {
            val widthVal = banr.imgWidth.toFloatOrNull()
            val heightVal = banr.imgHeight.toFloatOrNull()
            // Set only when both sizes parse as positive, avoiding division by zero; for example,
            // 300 by 150 gives 2.
            if (widthVal != null && widthVal > 0f && heightVal != null && heightVal > 0f) {
                ratio = (widthVal / heightVal)
            }
            // Only the unit at index 0 can be flagged as advertise.
            isAdvertise = data.advertYn.isTrueY() && 0 == data.unitInx
        }
    }
}
