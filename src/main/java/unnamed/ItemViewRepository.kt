package unnamed

import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo

/**
 * Where the product detail's item view comes from: the server (ItemViewRequester,
 * ItemViewDataSource) or, on test builds, replaced data (ConfigProdDetailDataSource).
 */
interface ItemViewRepository {

    /**
     * Requests the item view; [showRetryDialog] lets a failed request offer a retry.
     */
    suspend fun requestItemView(
        displayMall: DisplayMall,
        params: RequestParams,
        showRetryDialog: Boolean
    ): NetResult<GetPDInfo>
}
