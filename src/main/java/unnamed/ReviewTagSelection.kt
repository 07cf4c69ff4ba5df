/*
 * Holds the selection state for one review tag group: the category tags offered, the pick limit
 * and the attributes currently picked.
 */
package unnamed

import androidx.collection.ArrayMap
import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList

class ReviewTagSelection (
    val title: String?,
    val recomAttrGrpCd: String?=""
) {
    var tagLists: ArrayList<ListItem2>? = null                                              //카테고리(구분) 태그 리스트(1depth)

    var maxSelectCount = 1                                                                          //최대 선택 가능 태그수.cnt

    var selects = ArrayMap<Int, ReviewRecomAttrList>()                                              //선택된 태그
}
