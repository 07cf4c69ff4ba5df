package unnamed

import android.text.TextUtils
import com.minolio.feature.product.review.data.entity.ReviewAttrGrpList

/**
 * One attribute group of a review being written, kept by ReviewAttrManager under its
 * recomAttrGrpCd: the group's own fields from ReviewCommonGrp and the attributes the user picked.
 */
data class ReviewAttrGroup(
    val title: String?,
    val alertMsg: String,
    val recomAttrGrpCd: String,
    val stdCtgId: String?,
    val viewType: String?,
    val mandatory: String?,
    val attrGrpList: ArrayList<ReviewAttrGrpList>,
) {
    /** Only the exact string "true" counts, as in ReviewCommonGrp.isMandatory(). */
    val isMandatory: Boolean
        get() = TextUtils.equals(mandatory, "true")
}
