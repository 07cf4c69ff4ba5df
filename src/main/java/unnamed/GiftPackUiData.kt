/*
 * Gift pack display data whose image list becomes media items on every read, or null when absent.
 */
package unnamed

data class GiftPackUiData(
    val title: String,
    val desc: String?,
    val desc2: String?,
    val url: String,
    val giftImgList: ArrayList<GiftImageUiData>?,
) {
    val pdComplexMediaList: ArrayList<MediaItem>?
        get() = giftImgList?.map { MediaItem(it.imageUrl, 0) }?.let { ArrayList(it) }
}
