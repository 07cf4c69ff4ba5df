/*
 * Builds the data for a big live banner: an optional title row from its main titles, and the
 * banner itself with its live flag, coming-soon date and broadcast items. The live flag comes from
 * parsing the start and end texts and comparing them with the current time. Each broadcast item is
 * mapped on its own into name, price and festa data.
 */
package unnamed

import android.text.SpannableString
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.BrocItemUnit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The title row above a big live banner (ViewAllHolder): the banner's main titles.
 * Null when the banner is null or has no main title.
 */
fun getSsgLiveBigItemTitleUiData(banr: BannerList?): ViewAllItem? {
    if (banr == null) return null
    if (banr.maiTitleNm1.isNullOrEmpty() && banr.maiTitleNm2.isNullOrEmpty()) return null
    return ViewAllItem(
        mainTitle1 = banr.maiTitleNm1 ?: "",
        mainTitle2 = banr.maiTitleNm2 ?: ""
    )
}

/**
 * The big live banner with its broadcast items (SsgLiveBigItemViewHolder).
 * Start and end of the broadcast are subtitlNm1/subtitlNm2 ("yyyy-MM-dd HH:mm:ss"), as for the
 * other live units; it is live when now lies strictly between them. When it is not live, the
 * start time is shown as the coming-soon date. Null for a null banner.
 */
fun getSsgLiveBigItemUiData(banr: BannerList?): TSsgLiveBigItemUiData? {
    if (banr == null) return null
    val dateFormat = "yyyy-MM-dd HH:mm:ss"
    // A new formatter is made on every call, so the banner's texts are always read in this one
    // pattern.
    val transFormat = SimpleDateFormat(dateFormat, Locale.KOREA)
    val now = Date(System.currentTimeMillis())
    // A null or unparsable start leaves startDate null, which makes the banner count as not live.
    val startDate = try {
        transFormat.parse(banr.subtitlNm1)
    } catch (e: Exception) {
        null
    }
    val endDate = try {
        transFormat.parse(banr.subtitlNm2)
    } catch (e: Exception) {
        null
    }
    // Both bounds are exclusive, so at exactly the start or the end time the banner is not live.
    val isLive = startDate != null && endDate != null && startDate < now && endDate > now

    val itemList = ArrayList<TSsgLiveBigItemProductUiData>()
    // A null item list gives an empty list.
    banr.brocItemList?.forEach { item ->
        itemList.add(getSsgLiveBigItemProductUiData(item))
    }

    return TSsgLiveBigItemUiData(isLive, itemList, banr).also {
        // This also runs for a broadcast that has already ended, since "not live" covers both
        // before the start and after the end.
        if (!isLive) {
            it.comingSoonDate = DateUtils.getDateFormatForSsgLiveMinCheck(
                SsgApplication.getContext(), dateFormat, banr.subtitlNm1
            ) ?: ""
        }
    }
}

/**
 * One broadcast item: its name, price and festa badge.
 */
fun getSsgLiveBigItemProductUiData(item: BrocItemUnit): TSsgLiveBigItemProductUiData =
    TSsgLiveBigItemProductUiData(
        productNm = SpannableString(getProductName(item)),
        priceData = getPriceData(item),
        isFestaItem = item.festaInfo?.isFestaYn ?: false,
        festaImgUrl = item.festaNewEmUrl ?: "",
        origin = item
    )
