/*
 * Requests frequent-purchase category data from the v2 route by POSTing the inherited
 * buildObjectParams body to the apps domain. The reply is typed as GetCommonData wrapping
 * NewFreqCtgList. createCall binds the Retrofit Service with saved cookies for the getReqHost host
 * and returns the call without executing it.
 */
package com.minolio.base.data.datastore.base.newfrequently;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.newfrequently.NewFreqCtgList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqNewFreqCtgList extends BaseNetRequest<ReqNewFreqCtgList> {

    public interface Service {
        @POST( "/api/v2/frequent-purchase/data.ssg" )
        Call<GetCommonData<NewFreqCtgList>> call( @Body JsonObject body );
    }

    @Override
    public Call<GetCommonData<NewFreqCtgList>> createCall() {
        return createApiWithSavedCookie( getReqHost() ).service( Service.class ).call( buildObjectParams() );
    }

    @Override
    public String getReqPath() {
        // Uses the v2 prefix, unlike the v1 routes of the sibling requests, and must match the
        // @POST path.
        return "/api/v2/frequent-purchase/data.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }
}
