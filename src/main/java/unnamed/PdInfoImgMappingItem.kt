/*
 * Wraps a section title and one image-tag banner in read-only properties; both may be null and are
 * kept as passed.
 */
package unnamed

/**
 * One image-mapping banner of the product detail (ImgMappingBannerEmitter, ImageTagViewHolder):
 * the section title shared by the response's banners and this banner's image with its tags.
 */
class PdInfoImgMappingItem(title: String?, imageTagBannerCtgUiData: ImageTagBannerUiData?) {
    val imgMpngBanrTitleNm: String? = title
    val imgMpngTagBanr: ImageTagBannerUiData? = imageTagBannerCtgUiData
}
