/*
 * Holds one review post ready for display. The constructor carries the rating, masked member id,
 * date and styled body. The mutable properties are filled in afterwards with tags, item links,
 * media, option text and attribute lists.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.SpecialAttrGrp

data class PostContentUiData(
    val rate: Float,
    val maskedMbrId: String?,
    val dateWritten: String?,
    val body: SpannableString?
) {
    var isPremium = false
    var postngClsCd: String? = null
    var postngClsCdNm: String? = null
    var tagList: ArrayList<CmmTagItem?>? = null
    var itemNm: String? = null
    var itemId: String? = null
    var itemViewUrl: String? = null
    var reportUrl: String? = null
    var mediaData: MediaData? = null
    var optionGrpConCatTxt: Spanned? = null
    var optionConCatTxt: Spanned? = null
    var isShowFullScreen = false
    var regAttrs: ArrayList<SpannableString>? = null
    var userAttrs: SpannedString? = null
    var reviewTypeTxt: String? = null
    var especAttrGrpList: ArrayList<SpecialAttrGrp>? = null
    /**
     * Starts as "10", while every other nullable property here starts as null.
     */
    var photoViewType: String? = "10"
}
