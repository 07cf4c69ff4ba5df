package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

/**
 * The item image banner of a category (ProductEventViewHolder): the two title lines (medium), the
 * two subtitle lines and the banner itself (image, end date, link, advert data).
 */
data class ItemImgBanrUiModel(
    val mainTitle: CharSequence?,
    val subTitle: String?,
    val origin: ClientModuleBannerList
)
