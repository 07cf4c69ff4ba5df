package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDDispVodcInfo

class SsgTvDataMapper {

    companion object {

        @JvmStatic
        fun getSsgTvData(dispVodcInfo: PDDispVodcInfo?): VideoInfo? {
            // A missing info or an invalid best video URL yields no video at all.
            return if (dispVodcInfo == null || dispVodcInfo.bestVodUrl.isValid().not()) {
                null
            } else {
                VideoInfo(
                    videoData = VideoBuilderFactory
                        .createBuilder(dispVodcInfo.bestVodUrl)
                        .setThumbnailUrl(dispVodcInfo.thmnlImgFileUrl)
                        .setScaleType(2)
                        .setHighLight { WebLauncher.get().loadUrl(dispVodcInfo.ssgliveUrl) }
                        .setVisibleHighPercent(0.5f, 0.5f)
                        .setVisibleLowPercent(0.5f, 0.5f)
                        .getVideoData(),
                    title = dispVodcInfo.dpvdRplcTextNm,
                    promotionText = dispVodcInfo.maiTitleNm,
                    description = dispVodcInfo.dispVodcCntt,
                    aspectRatio = getSsgTvAspectRatio(dispVodcInfo.vodPlyRtVal)
                )
            }
        }
    }
}
