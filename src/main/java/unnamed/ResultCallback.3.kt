package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.datastore.ReqCategorySelection
import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns request results into Resource emissions on the owning producer. It never closes the
 * channel itself.
 */
class ResultCallback(private val producerScope: ProducerScope<Resource<CategorySelectionDiData?>>) :
    NetResultListener<ReqCategorySelection, GetCommonData<CategorySelectionDiData>> {
    override fun onResultSuccess(
        bCacheData: Boolean,
        request: ReqCategorySelection?,
        response: GetCommonData<CategorySelectionDiData>?
    ) {
        producerScope.offerSC(Resource.Success(response?.data))
    }

    override fun onResultError(
        request: ReqCategorySelection?,
        response: GetCommonData<CategorySelectionDiData>?
    ): Boolean {
        // An error response still forwards its data, which may be null, so the collector can
        // inspect it.
        producerScope.offerSC(Resource.Error(response?.data))
        // Returning false leaves error handling to this flow instead of the request.
        return false
    }

    override fun onRetryCancel() {
        // A cancelled retry has no response, so it emits an Error with null data.
        producerScope.offerSC(Resource.Error(null))
    }

}
