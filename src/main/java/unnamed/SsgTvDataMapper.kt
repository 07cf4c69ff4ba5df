/*
 * Builds ProdSsgTvData, or returns null when the info is missing or its best video URL is invalid.
 * Otherwise it configures the video with a thumbnail, scale type, half-visibility thresholds and a
 * highlight action that loads the live URL. It also copies the title, text and aspect ratio.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDDispVodcInfo

class SsgTvDataMapper {

    companion object {

        /**
         * JvmStatic lets Java callers write SsgTvDataMapper.getSsgTvData without going through
         * Companion.
         */
        @JvmStatic
        fun getSsgTvData(dispVodcInfo: PDDispVodcInfo?): ProdSsgTvData? {
            return if (dispVodcInfo == null || dispVodcInfo.bestVodUrl.isValid().not()) {
                null
            } else {
                ProdSsgTvData(
                    videoData = VideoBuilderFactory
                        .createBuilder(dispVodcInfo.bestVodUrl)
                        .setThumbnailUrl(dispVodcInfo.thmnlImgFileUrl)
                        .setScaleType(2)
                        .setHighLight { WebLauncher.get().loadUrl(dispVodcInfo.ssgliveUrl) }
                        .setVisibleHighPercent(0.5f, 0.5f)
                        .setVisibleLowPercent(0.5f, 0.5f)
                        .getVideoData(),
                    rplcTextNm = dispVodcInfo.dpvdRplcTextNm,
                    title = dispVodcInfo.maiTitleNm,
                    cntt = dispVodcInfo.dispVodcCntt,
                    aspectRatio = getSsgTvAspectRatio(dispVodcInfo.vodPlyRtVal)
                )
            }
        }
    }
}
