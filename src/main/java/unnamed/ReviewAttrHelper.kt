/*
 * Finds review attribute groups and step attributes. The group lookups use ProdReviewViewModel's
 * filter extension with a group type, and getSpecialAttr always passes "50". Null group lists give
 * null.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewCommonGrp
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList
import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel
import java.util.ArrayList

object ReviewAttrHelper {
    @JvmStatic
    fun getAttrGroup(regiInfo: ReviewRegiCommonInfo, groupType: String): ReviewCommonGrp? {
        val recomAttrGrpList = regiInfo.recomAttrGrp
        return recomAttrGrpList?.let { with(ProdReviewViewModel) { it.filter(groupType) } }
    }

    @JvmStatic
    fun getSpecialAttr(regiInfo: ReviewRegiCommonInfo): ReviewCommonGrp? {
        val recomAttrGrpList = regiInfo.recomAttrGrp
        return recomAttrGrpList?.let { with(ProdReviewViewModel) { it.filter("50") } }
    }

    @JvmStatic
    fun getStepAttr(stepPos: Int, stepList: ArrayList<ReviewRecomAttrList>?): ReviewRecomAttrList? {
        // Elvis binds tighter than <=, so a null list counts as size 0. A stepPos at or past the
        // size gives null, for example size 3 with stepPos 3.
        if (stepList?.size ?: 0 <= stepPos) { return null }
        return stepList?.get(stepPos)
    }

    @JvmStatic
    fun getStepAttrList(attrGrp: ReviewCommonGrp?): ArrayList<ReviewRecomAttrList>? {
        val attrGrpList = attrGrp?.attrGrpList
        // An empty group list returns null here. A null one falls through to the safe call and
        // also gives null. Otherwise only the first entry's recomAttrList is used.
        if (attrGrpList?.isNullOrEmpty() == true) { return null }
        return attrGrpList?.get(0)?.recomAttrList
    }

    @JvmStatic
    fun getAttrGroup(recomAttrGrp: ArrayList<ReviewCommonGrp>, groupType: String): ReviewCommonGrp? {
        return with(ProdReviewViewModel) { recomAttrGrp.filter(groupType) }
    }
}
