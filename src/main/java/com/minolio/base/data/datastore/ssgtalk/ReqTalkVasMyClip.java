/*
 * POSTs a caller-supplied JSON object to the apps domain for a clip list. The constructor stores
 * the object, getRequestParam hands it to buildRequestBody, and createCall sends the result with
 * saved cookies. The response maps to GetCommonData of ClipListItem.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssgtalk.ClipListItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqTalkVasMyClip extends BaseNetRequest {

    /**
     * Held by reference and read at call creation, so changes made after construction appear in
     * the sent body.
     */
    public JsonObject requestParams;

    public ReqTalkVasMyClip(@NonNull final JsonObject requestParams) {
        this.requestParams = requestParams;

    }

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<ClipListItem>> call(@Body JsonObject body);
    }

    @Override
    public Call createCall() {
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
        return buildRequestBody(requestParams);
    }

    private static final String API_PATH = "/api/clip/datas/mycliplist.ssg";
}
