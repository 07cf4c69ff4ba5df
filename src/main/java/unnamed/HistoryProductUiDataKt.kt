/*
 * Turns a nullable ItemUnit into HistoryProductUiData for the history screen, with a bracketed
 * brand prefix, a stop-selling flag and a link tagged with site and source parameters.
 */
package unnamed

import android.net.Uri

import com.minolio.base.data.entity.ItemUnit

private fun buildBrandAndName(origin: ItemUnit): String {
    val builder = StringBuilder()
    if (!origin.brandNm.isNullOrEmpty()) {
        builder.append("[${origin.brandNm}]")
    }
    // For example, brandNm "A" and itemNm "B" give "[A] B", and a missing brand gives just "B".
    if (builder.isNotEmpty()) {
        builder.append(" ")
    }
    return builder.append(origin.itemNm).toString()
}

fun getHistoryProductUiData(data: ItemUnit?): HistoryProductUiData? {
    data ?: return null
    return HistoryProductUiData(
        getDeliveryInfoData(data).deliveryIconUrl,
        buildBrandAndName(data),
        "${getPriceData(data).dispPrice}",
        data
    ).apply {
        isStopSelling = data.stoppedSellingYn.equals("Y", true)
        linkUrl = try {
            val uri =
                Uri.parse(this.origin.itemLnkd).buildUpon()
            uri.appendQueryParameter("forcedSiteNo", this.origin.siteNo)
            uri.appendQueryParameter("mccode", this.getInfloSiteNo())
            uri.appendQueryParameter("from", "historyScreen")
            uri.build().toString()
        } catch (e: Exception) {
            this.origin.itemLnkd
        }
    }
}
