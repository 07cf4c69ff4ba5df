/*
 * Posts a caller-built JSON body to the inquiryOrordItemSeqs path on the host from getOapiDomain,
 * with an authorization header. The reply is parsed straight into CSBotOrderItemsResult, without a
 * GetCommonData wrapper.
 */
package com.minolio.base.data.datastore.ssgtalk;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderItemsResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import unnamed.AppConfig;
import unnamed.TalkRequestFactory;

public class ReqCsbotClickOrderItems extends BaseNetRequest {

    /**
     * Passed unchanged to the Service call. Because the field is public, reassigning it before
     * createCall changes what is posted.
     */
    public JsonObject requestBody;

    public ReqCsbotClickOrderItems(@NonNull JsonObject requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public Call createCall() {
        // The path is supplied at call time through @Url from getReqPath. The header map is built
        // anew on each createCall from OAPI_AUTHORIZATION.
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getReqPath(), requestBody, new TalkRequestFactory.HeaderBuilder()
                .addAuthorization(TalkRequestFactory.OAPI_AUTHORIZATION)
                .build());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getOapiDomain();
    }

    @Override
    public String getReqPath() {
        return "/auth/claim/csBot/inquiryOrordItemSeqs.ssg";
    }

    public interface Service {
        @POST
        Call<CSBotOrderItemsResult> call(@Url String path, @Body JsonObject requestBody, @HeaderMap Map<String, String> headers);
    }
}
