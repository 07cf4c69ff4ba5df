package unnamed

import com.minolio.base.data.entity.specialstore.BrandStoreData

/**
 * Brand store header data source (BrandStoreRepository); the header and sub-header requests
 * (RequestBrandStoreHeader, RequestBrandStoreSubHeader) read through it.
 */
interface BrandStoreRepository2 {
    /**
     * Null when the request failed or its retry was cancelled.
     */
    suspend fun requestHeaderData(displayMall: DisplayMall, params: RequestParams): BrandStoreData?
}
