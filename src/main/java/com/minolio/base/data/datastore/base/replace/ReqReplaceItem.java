/*
 * POSTs the body from the inherited buildObjectParams to the replace-item route on the apps
 * domain, with saved cookies, and reads the reply as GetCommonData wrapping Frequently. createCall
 * binds the nested Service to the getReqHost host and returns the unexecuted Retrofit call.
 */
package com.minolio.base.data.datastore.base.replace;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.frequently.Frequently;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 자주 사는 상품 전체 상품 데이터 교체
 */

public class ReqReplaceItem extends BaseNetRequest<ReqReplaceItem> {


    public interface Service {
        @POST( "/api/frequently/datas/replaceitem.ssg" )
        Call<GetCommonData<Frequently>> call( @Body JsonObject body );
    }

    @Override
    public Call<GetCommonData<Frequently>> createCall() {
        return createApiWithSavedCookie( getReqHost() ).service( Service.class ).call( buildObjectParams() );
    }

    @Override
    public String getReqPath() {
        // Must match the Service annotation path, since the route is written in both places.
        return "/api/frequently/datas/replaceitem.ssg";
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }
}
