/*
 * Groups a product's review statistics, styled summary text and tags with an item id; every field
 * may be null.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewRecomAttrGrpItem

import android.text.Spanned
import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem
import java.util.ArrayList

data class ReviewStatisticData(
    val statisticData: ArrayList<ReviewRecomAttrGrpItem>?, ///통계
    val summary: Spanned?, //요약문구
    val tagData: ArrayList<CmmTagItem>?, //태그 정보
    val itemId: String?
)
