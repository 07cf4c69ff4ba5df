/*
 * Builds UI data for a rolling banner layer from a banner list. The two overloads do the same work
 * and differ only in how logging context reaches setBaseItem and the result: one takes a
 * ReactingLogData, the other an IReacting and its two depth values. Each banner becomes one list
 * item, with a view type chosen from the banner type string.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

fun getRollingBannerLayerRatio(data: BannerList): Float {
    // Falls back to 0.914 when the banner gives no ratio.
    return data.getRatioOrNull() ?: 0.914f
}

fun getRollingBannerLayerUiData(
    data: ArrayList<BannerList>?,
    focusPosition: Int,
    logData: ReactingLogData?,
    bannerType: String = "BANNER",
): RollingBannerLayerUiData? {
    // A null or empty list yields null instead of empty UI data.
    if (data.isNullOrEmpty()) return null

    val listItems = ArrayList<ListItem2>()
    data.forEach { item ->
        val viewType = getRollingBannerLayerViewType(bannerType)
        setBaseItem(
            listItems,
            viewType,
            item,
            logData
        )
    }
    return RollingBannerLayerUiData(
        data,
        listItems
    ).also {
        it.bannerType = bannerType
        it.focusPosition = focusPosition
        it.logData = logData
    }
}

fun getRollingBannerLayerViewType(bannerType: String): Int {
    // BANNER_SIMPLE gives 16 and BANNER_VIDEO gives 17. Any other value, including the default
    // "BANNER", gives 15.
    val viewType = when (bannerType) {
        "BANNER_SIMPLE" -> 16
        "BANNER_VIDEO" -> 17
        else -> 15
    }
    return viewType
}

fun getRollingBannerLayerUiData(
    data: ArrayList<BannerList>?,
    focusPosition: Int,
    iReacting: IReacting?,
    bannerType: String = "BANNER",
): RollingBannerLayerUiData? {
    if (data.isNullOrEmpty()) return null

    val listItems = ArrayList<ListItem2>()
    data.forEach { item ->
        val viewType = getRollingBannerLayerViewType(bannerType)
        setBaseItem(
            listItems,
            viewType,
            item,
            iReacting?.reactingDepth1, iReacting?.reactingDepth2
        )
    }
    return RollingBannerLayerUiData(
        data,
        listItems
    ).also {
        it.bannerType = bannerType
        it.focusPosition = focusPosition
        it.iReacting = iReacting
    }
}
