/*
 * Requests the repurchase-best filter data by POSTing a JSON body to the apps domain and reading
 * the reply as GetCommonData wrapping NewFreqBestFilter. createCall binds the nested Retrofit
 * Service to the host from getReqHost using saved cookies, and sends the body from the inherited
 * buildObjectParams.
 */
package com.minolio.base.data.datastore.base.newfrequently;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqNewFreqBestFilter extends BaseNetRequest<ReqNewFreqBestFilter> {

    public interface Service {
        @POST( "/api/v1/repurchase-best/data.ssg" )
        Call<GetCommonData<NewFreqBestFilter>> call( @Body JsonObject body );
    }

    @Override
    public Call<GetCommonData<NewFreqBestFilter>> createCall() {
        return createApiWithSavedCookie( getReqHost() ).service( Service.class ).call( buildObjectParams() );
    }

    @Override
    public String getReqPath() {
        // The same path appears in the Service annotation, so a change to the endpoint has to be
        // made in both places.
        return "/api/v1/repurchase-best/data.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }
}
