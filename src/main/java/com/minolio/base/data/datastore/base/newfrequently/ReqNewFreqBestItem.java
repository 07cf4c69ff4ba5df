/*
 * Requests repurchase-best items by POSTing the inherited buildObjectParams body to the apps
 * domain and reading the reply as GetCommonData wrapping NewFreqItem. createCall gets the Retrofit
 * service with saved cookies for the getReqHost host and issues the call. The reply shares its
 * item type with the frequent-purchase item request.
 */
package com.minolio.base.data.datastore.base.newfrequently;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqNewFreqBestItem extends BaseNetRequest<ReqNewFreqBestItem> {

    public interface Service {
        @POST( "/api/v1/repurchase-best/items.ssg" )
        Call<GetCommonData<NewFreqItem>> call( @Body JsonObject body );
    }

    @Override
    public Call<GetCommonData<NewFreqItem>> createCall() {
        return createApiWithSavedCookie( getReqHost() ).service( Service.class ).call( buildObjectParams() );
    }

    @Override
    public String getReqPath() {
        // Must stay equal to the @POST path above, because the route is declared twice.
        return "/api/v1/repurchase-best/items.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }
}
