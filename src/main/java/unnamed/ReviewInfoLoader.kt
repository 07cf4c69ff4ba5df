/*
 * Requests review registration data from a ReviewDataSource and hands the returned
 * ReviewRegiCommonInfo to one of two caller-supplied callbacks. The two public requests differ
 * only in the repository method they call. Each builds the same parameter set, and inside the
 * block given to commonVM.dataCallback it picks a callback by view mode, passing along the posting
 * type and promId.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo
import com.minolio.feature.product.review.presentation.Review
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument

class ReviewInfoLoader(
    private val repository: ReviewDataSource,
    private val commonVM: RequestUiState,
) {

    /**
     * Always puts postngClsCd, then adds each optional argument only when it is neither null nor
     * empty, so blank fields are left out of the request rather than sent as empty strings. For
     * example, ordNo "123" with a null itemId yields postngClsCd and ordNo but no itemId key.
     */
    private fun buildParams(postngClsCd: String, reviewArgs: ReviewArgument): RequestParams {
        val params = RequestParams.create().apply {
            put("postngClsCd", postngClsCd)
            reviewArgs.ordNo?.takeIf { it.isNotEmpty() }?.let { put("ordNo", it) }
            reviewArgs.ordItemSeq?.takeIf { it.isNotEmpty() }?.let { put("ordItemSeq", it) }
            reviewArgs.itemId?.takeIf { it.isNotEmpty() }?.let { put("itemId", it) }
            reviewArgs.uitemId?.takeIf { it.isNotEmpty() }?.let { put("uitemId", it) }
            reviewArgs.postngId?.takeIf { it.isNotEmpty() }?.let { put("postngId", it) }
            // promId only has a value for trial-group events
            reviewArgs.promId?.takeIf { it.isNotEmpty() }?.let { put("promId", it) }
        }

        return params
    }

    /**
     * ONLY_STAR goes to onlyStarModeCallback and FULL to fullModeCallback; both receive the same
     * three arguments, so callers tell the mode apart only by which callback runs.
     */
    private fun dispatchCallback(
        modType: String,
        viewMode: Review.ViewMode,
        common: ReviewRegiCommonInfo,
        promId: String?,
        onlyStarModeCallback: (String, ReviewRegiCommonInfo, String?) -> Unit,
        fullModeCallback: (String, ReviewRegiCommonInfo, String?) -> Unit
    ) {
        when (viewMode) {
            Review.ViewMode.ONLY_STAR -> onlyStarModeCallback(modType, common, promId)
            Review.ViewMode.FULL -> fullModeCallback(modType, common, promId)
        }
    }

    /**
     * postingType serves as both the postngClsCd request parameter and the first callback
     * argument; promId comes from reviewArgs, not from the response.
     */
    fun requestModInfo(postingType: String,
                       viewMode: Review.ViewMode,
                       reviewArgs: ReviewArgument,
                       displayMall: DisplayMall,
                       onlyStarModeCallback: (String, ReviewRegiCommonInfo, String?) -> Unit,
                       fullModeCallback: (String, ReviewRegiCommonInfo, String?) -> Unit
    ) {
        repository.requestModInfo(displayMall,
            buildParams(postingType, reviewArgs),
            commonVM.dataCallback {
                dispatchCallback(postingType, viewMode,
                    it.data,
                    reviewArgs.promId,
                    onlyStarModeCallback,
                    fullModeCallback
                )
            }
        )
    }

    /**
     * Same flow as requestModInfo, but sends the parameters through repository.requestReviewInfo
     * instead.
     */
    fun requestReviewInfo(postingType: String,
                          viewMode: Review.ViewMode,
                          reviewArgs: ReviewArgument,
                          displayMall: DisplayMall,
                          onlyStarModeCallback: (String, ReviewRegiCommonInfo, String?) -> Unit,
                          fullModeCallback: (String, ReviewRegiCommonInfo, String?) -> Unit
    ) {
        repository.requestReviewInfo(displayMall,
            buildParams(postingType, reviewArgs),
            commonVM.dataCallback {
                dispatchCallback(postingType, viewMode,
                    it.data,
                    reviewArgs.promId,
                    onlyStarModeCallback,
                    fullModeCallback
                )
            }
        )
    }
}
