/*
 * Holds list item display data built from an ItemUnit: recommendation text, tags, accessibility
 * review text and thumbnails. Like info and attention code lookups are handed to LikeInfoHelper.
 */
package unnamed

import android.text.SpannableString

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

import java.io.IOException
import java.util.ArrayList

/**
 * The constructor declares IOException, so Java callers must handle it.
 */
class ItemSummary @Throws(IOException::class)
constructor(itemUnit: ItemUnit) : ProductItemUiData(itemUnit) {
    var recomAttrLineText: SpannableString? = null
    var otherTagTxt: String? = ""

    var accessibilityReview: String? = ""

    var thumbnailList: ArrayList<PuThumbnailInfo>? = null

    override fun getLikeInfo(): LikeInfo? {
        return LikeInfoHelper.getLikeInfo(this)
    }

    override fun getAttnDivDtlCd(): String? {
        return LikeInfoHelper.getAttnDivDtlCd(this)
    }
}
