/*
 * Fetches cart item quantities from the cart API domain as a list of CartItemDiData wrapped in
 * CloudApiResult. The GET carries no query parameters or body of its own. It goes through the
 * saved-cookie client built for the host, and its path is written both in getReqPath and on the
 * Service annotation.
 */
package com.minolio.base.data.datastore.cart

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.cart.CartItemDiData
import com.minolio.base.data.entity.result.CloudApiResult
import retrofit2.Call
import retrofit2.http.GET
import unnamed.AppConfig

class ReqCartList : BaseNetRequest<ReqCartList>() {

    companion object {}

    override fun getReqHost(): String {
        return AppConfig.getInstance().cartApiDomain
    }

    override fun getReqPath(): String {
        return "/cart/query/items/quantities"
    }

    override fun createCall(): Call<CloudApiResult<ArrayList<CartItemDiData>>> {
        return createApiWithSavedCookie(reqHost).service(Service::class.java).call()
    }

    interface Service {
        @GET("/cart/query/items/quantities")
        fun call(): Call<CloudApiResult<ArrayList<CartItemDiData>>>
    }
}
