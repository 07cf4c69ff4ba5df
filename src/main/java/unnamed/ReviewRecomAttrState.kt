/*
 * Mutable state for one review recommendation attribute group: title, codes, selectable
 * attributes, selection limit and selected attributes keyed by Int.
 */
package unnamed

import androidx.collection.ArrayMap
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList

class ReviewRecomAttrState() {
    var title: String? = null
    var recomAttrGrpCd: String? = null
    var recomAttrGrpId: String? = null
    var maxSelectCount: Int = 0
    var attrLists: ArrayList<ReviewRecomAttrList>? = null
    var selects =  ArrayMap<Int,ReviewRecomAttrList>()
}
