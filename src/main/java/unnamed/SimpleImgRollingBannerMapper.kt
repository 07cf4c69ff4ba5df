/*
 * Turns a banner list into rolling-banner UI data. It returns null when the list is null, empty or
 * holds only null items.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.simpleimgrollingbanr.SimpleImgRollingBanrDiData

fun getSimpleImgRollingBanrUiData(data: SimpleImgRollingBanrDiData): SimpleImgRollingBannerUiData? {
    return data.banrList?.takeIf(Collection<*>::isNotEmpty)?.let { originList ->
        val convertedItems = arrayListOf<BannerItem2>()
        // Null entries are skipped here, but the layer data below still receives the unfiltered
        // originList.
        originList.forEach { origin -> origin?.let { convertedItems.add(BannerItem2(it)) } }
        if (convertedItems.isNotEmpty()) {
            val layerUiData = getRollingBannerLayerUiData(
                ScRollingBannerLayerUiData.DispType.SIMPLE, originList
            )
            // The second argument is the page-count suffix, for example "/3" for three banners.
            SimpleImgRollingBannerUiData(
                convertedItems,
                "/" + convertedItems.size,
                layerUiData
            ).apply {
                val firstOrigin = convertedItems.first().origin
                // The first banner's ratio is used; when it has none, the default
                // pagerDimensionRatio is kept.
                val ratio = firstOrigin.getRatioOrNull()?.toString() ?: pagerDimensionRatio
                pagerDimensionRatio = ratio
            }
        } else {
            null
        }
    }
}
