/*
 * Each call suspends until its result arrives and returns it as a NetResult around a GetCommonData
 * body. The image mapping call takes imgAssoUrl alongside params.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import com.minolio.feature.product.detail.data.entity.cmm.review.TopRecommendReview

/**
 * The product (prod) detail's network calls: the common product detail calls plus the image tag
 * mapping and the top recommended review, which only the product detail asks for.
 */
interface ProdDetailDataSource : ProductDetailApi {
    suspend fun requestImgTagMapping(
        imgAssoUrl: String,
        params: RequestParams
    ): NetResult<GetCommonData<CmmImgMappingItem>>

    suspend fun requestUpRecommendReview(
        params: RequestParams
    ): NetResult<GetCommonData<TopRecommendReview>>
}
