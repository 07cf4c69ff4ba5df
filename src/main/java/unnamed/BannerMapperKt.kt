/*
 * Maps server entities to UI items: realtime keywords become a list of KeywordItem, and a
 * BannerList becomes a UnitImageItem carrying its image size, tracking tag and replace text.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.ssg.RealTimeKeyword

fun getKeywordItemList(dataList: ArrayList<RealTimeKeyword>?): ArrayList<KeywordItem> {
    val res = ArrayList<KeywordItem>()
    // A null input yields an empty list, not null.
    if (dataList !== null) {
        for (rtk in dataList) {
            res.add(KeywordItem.build(rtk))
        }
    }
    return res
}

fun BannerList.toImageItem(trackingTag: String, imageType: Int, ratio: Float): UnitImageItem {
    val bannerItem = UnitImageItem(
        imgFileNm,
        trackingTag,
        imageType,
        imgWidth,
        imgHeight,
        ratio
    )
    return bannerItem.apply{
        this.rplcTxt = this@toImageItem.getBannerReplaceText()
    }
}
