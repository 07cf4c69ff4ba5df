/*
 * Builds the POST request that marks a product question post as secret, with the same body shape
 * as the delete request. It always sends dispSiteNo and postngId, and sends gnbAdYn only when
 * non-empty. The object is wrapped by buildRequestBody and the response is parsed as
 * GetQnaSetSecret.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaSetSecret;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 상품문의 비밀글설정
 */
public class ReqQnaSetSecret extends BaseNetRequest<ReqQnaSetSecret> {

    @Override
    public String getReqPath() {
        return "/api/postng/ajaxItemQaSecretPostng.ssg";
    }

    @Override
    public Call createCall() {
        // Retrofit posts to the path in Service's @POST annotation, and getReqPath above repeats
        // that string.
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        // Both keys are added even when missing, in which case Gson stores JSON null for them.
        // gnbAdYn below is dropped when null or empty.
        param.addProperty("dispSiteNo", parameters.getString("dispSiteNo"));
        param.addProperty("postngId", parameters.getString("postngId"));    //게시물ID
        String gnbAdYn = parameters.getString("gnbAdYn");       // Y
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/api/postng/ajaxItemQaSecretPostng.ssg")
        Call<GetQnaSetSecret> call(@Body JsonObject map);
    }
}
