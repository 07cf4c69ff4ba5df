package unnamed

import com.minolio.base.data.entity.BannerList

fun getImageTagBannerCtgUiData(item: BannerList) : ImageTagBannerUiData{
    val bannerUiData = ImageTagBannerUiData( imgFileNm = item.imgFileNm.orEmpty(),
        imgWidth = item.imgWidth.orEmpty(),
        imgHeight = item.imgHeight.orEmpty(),
        linkUrl = item.lnkdUrl.orEmpty(),
        banrTagTgtList = item.banrTagTgtList ?: ArrayList()
    ).also {
        it.bannerId = item.id.orEmpty()
        it.bannerName = item.primaryReactingTailName.orEmpty()
        it.rplcText = item.banrRplcTextNm.orEmpty()
    }

    val noWidthHeight = checkWidthHeightNoData(item)
    // The ratio falls back to 1 when both sizes are blank or "0"; if just one is missing or invalid,
    // the branch below falls back to 1 as well.
    bannerUiData.ratio = if(noWidthHeight) {
        1f
    }else {
        // Width and height arrive as strings, e.g. "750" / "500" gives 1.5.
        val width = item.imgWidth?.toFloatOrNull() ?: 0f
        val height = item.imgHeight?.toFloatOrNull() ?: 0f
        if (width > 0f && height > 0f) width / height else 1f
    }
    bannerUiData.isWidthHeightNoData = noWidthHeight


    return bannerUiData
}

fun checkWidthHeightNoData(item: BannerList): Boolean {
    return (item.imgWidth.isNullOrEmpty() || item.imgWidth == "0") &&
            (item.imgHeight.isNullOrEmpty() || item.imgHeight == "0")
}
