/*
 * Requests frequent-purchase items by POSTing the inherited buildObjectParams body to the apps
 * domain and typing the reply as GetCommonData of NewFreqItem. createCall builds the Retrofit
 * service through createApiWithSavedCookie with the host from getReqHost. The endpoint differs
 * from the repurchase-best item request, but both share the item type.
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

public class ReqNewFreqBuyItem extends BaseNetRequest<ReqNewFreqBuyItem> {

    public interface Service {
        @POST( "/api/v1/frequent-purchase/items.ssg" )
        Call<GetCommonData<NewFreqItem>> call( @Body JsonObject body );
    }

    @Override
    public Call<GetCommonData<NewFreqItem>> createCall() {
        return createApiWithSavedCookie( getReqHost() ).service( Service.class ).call( buildObjectParams() );
    }

    @Override
    public String getReqPath() {
        // Duplicates the Service annotation path, so both need to be edited together.
        return "/api/v1/frequent-purchase/items.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }
}
