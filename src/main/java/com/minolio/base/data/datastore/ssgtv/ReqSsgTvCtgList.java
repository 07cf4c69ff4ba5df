/*
 * Loads TV category data from the apps domain with a JSON POST. getRequestParam copies two
 * identifiers from the shared parameters under the same names, and buildRequestBody finishes the
 * body. createCall sends it with saved cookies, typed to return GetCommonData of SsgTvCategory.
 */
package com.minolio.base.data.datastore.ssgtv;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssgtv.SsgTvCategory;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqSsgTvCtgList extends BaseNetRequest<ReqSsgTvCtgList> {

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<SsgTvCategory>> call(@Body JsonObject body);
    }

    @Override
    public Call<GetCommonData<SsgTvCategory>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    public final JsonObject getRequestParam() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("cmptTgtDispCtgId", parameters.getString("cmptTgtDispCtgId"));
        requestBody.addProperty("dispVodcBrocId", parameters.getString("dispVodcBrocId"));
        return buildRequestBody(requestBody);
    }

    private static final String API_PATH = "/api/emart/ssgtv/category/datas.ssg";
}
