/*
 * Builds VodBanrUiData from a video and banner pair. It returns null when either part is missing,
 * or when the banner's first title or the video file name is null or empty.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.vodbanr.VodBanrDiData

fun getVodBanrUiData(data: VodBanrDiData): VodBanrUiData? {
    val vod = data.vod
    val banr = data.banr

    return if (vod == null || banr == null) {
        null
    } else {
        // the banner title and the video file are required
        if (banr.maiTitleNm1.isNullOrEmpty() == false && vod.dataFileNm.isNullOrEmpty() == false) {
            // Each title pair is joined with a space through concatString. videoData comes from a
            // builder seeded with the video file name and the thumbnail URL.
            VodBanrUiData(
                mainTitle = concatString(banr.maiTitleNm1, banr.maiTitleNm2, delimiter = " "),
                subTitle = concatString(banr.subtitlNm1, banr.subtitlNm2, delimiter = " "),
                linkUrl = banr.lnkdUrl,
                videoData = VideoBuilderFactory.createBuilder(vod.dataFileNm)
                    .setThumbnailUrl(vod.imgFileNm)
                    .videoData
            )
        } else {
            null
        }
    }
}
