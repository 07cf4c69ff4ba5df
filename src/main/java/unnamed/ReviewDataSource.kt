/*
 * Declares how review writing data is fetched. Each request takes the display mall and request
 * parameters and delivers its typed response through the given callback instead of returning a
 * value.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.GetReviewModInfo
import com.minolio.feature.product.review.data.entity.GetReviewRegiInfo

/**
 * Loads what the review writing screen needs: the data of a review being modified, and the
 * registration info of a new review.
 */
interface ReviewDataSource {
    fun requestModInfo(displayMall: DisplayMall, params: RequestParams, dataCallback: ResponseCallback2<GetReviewModInfo>)

    fun requestReviewInfo(displayMall: DisplayMall, params: RequestParams, dataCallback: ResponseCallback2<GetReviewRegiInfo>)
}
