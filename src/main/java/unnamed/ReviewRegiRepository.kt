/*
 * Each call takes the display mall and request parameters and answers through a callback typed to
 * its result: a plain Result for a change, a ReviewRegResult for a new review.
 */
package unnamed

import com.minolio.base.data.entity.result.Result
import com.minolio.feature.product.review.data.entity.ReviewRegResult

/**
 * Sends a review: a modification of an existing one or the registration of a new one.
 */
interface ReviewRegiRepository {
    fun requestMod(displayMall: DisplayMall, params: RequestParams, dataCallback: ResponseCallback2<Result>)

    fun requestRegi(displayMall: DisplayMall, params: RequestParams, dataCallback: ResponseCallback2<ReviewRegResult>)
}
