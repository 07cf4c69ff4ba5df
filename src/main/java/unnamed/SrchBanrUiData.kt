/*
 * Wraps a banner module entry with media settings; ratio and isAdvertise are mutable and excluded
 * from equals.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

data class SrchBanrUiData(
    val mediaData: VideoItemConfig,
    val origin: ClientModuleBannerList
) {
    var ratio: Float = 3.75f

    var isAdvertise: Boolean = false

    val linkUrl: String?
        get() = when {
            // Prefers a non-blank lnkdUrl; a null or blank value falls back to linkUrl, which may
            // itself be null.
            origin.lnkdUrl != null && origin.lnkdUrl?.isNotBlank() == true -> {
                origin.lnkdUrl
            }
            else -> {
                origin.linkUrl
            }
        }

}
