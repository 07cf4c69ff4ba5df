/*
 * Requests top recommended review data for an item by posting a JSON body to a fixed review
 * endpoint on the apps domain with saved cookies. getRequestParam picks five named keys from
 * parameters, adding each only when it has a value. buildRequestBody then turns that object into
 * the body that createCall sends.
 */
package com.minolio.feature.product.detail.data.datastore

import android.text.TextUtils
import com.google.gson.JsonObject
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.review.TopRecommendReview
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.AppConfig

class ReqUpRecommendReview : BaseNetRequest<GetCommonData<TopRecommendReview>>() {

    override fun getReqHost(): String = AppConfig.getInstance().appsDomain

    override fun getReqPath(): String = PATH

    override fun createCall(): Call<GetCommonData<TopRecommendReview>>? =
        createApiWithSavedCookie(reqHost).service(Service::class.java).call(getRequestParam())

    fun getRequestParam() = JsonObject().apply {
        // parameters is dereferenced without a null check here, unlike ReqCalcGetPrice; calling
        // this before parameters are set throws.
        parameters.getString("itemId").takeIf { !TextUtils.isEmpty(it) }?.let { addProperty("itemId", it) }
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty key is left out rather
        // than sent blank; for example, itemId "123" with an empty siteNo yields a body holding
        // only itemId.
        parameters.getString("siteNo").takeIf { !TextUtils.isEmpty(it) }?.let { addProperty("siteNo", it) }
        parameters.getString("dispSiteNo").takeIf { !TextUtils.isEmpty(it) }?.let { addProperty("dispSiteNo", it) }
        parameters.getString("oreItemId").takeIf { !TextUtils.isEmpty(it) }?.let { addProperty("oreItemId", it) }
        parameters.getString("oreItemReviewYn").takeIf { !TextUtils.isEmpty(it) }?.let { addProperty("oreItemReviewYn", it) }
    }.let { buildRequestBody(it) }

    /**
     * The body is nullable here, matching the nullable result of buildRequestBody's use in
     * getRequestParam.
     */
    interface Service {
        @POST(PATH)
        fun call(@Body body: JsonObject?): Call<GetCommonData<TopRecommendReview>>?
    }

    companion object {
        const val PATH = "/api/postng/especReview.ssg"
    }

}
