/*
 * Builds the POST request that deletes a product question post. It always sends dispSiteNo and
 * postngId, and sends gnbAdYn only when non-empty. The object is wrapped by buildRequestBody and
 * sent via the nested Service, which parses GetQnaDelRes.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.GetQnaDelRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 상품문의 삭제
 */
public class ReqQnaDelRes extends BaseNetRequest<ReqQnaDelRes> {

    @Override
    public String getReqPath() {
        return "/api/postng/qnaDelete.ssg";
    }

    @Override
    public Call createCall() {
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        // These two keys are added unconditionally. If either parameter is missing, Gson's
        // addProperty stores a JSON null under the key rather than leaving it out.
        param.addProperty("dispSiteNo", parameters.getString("dispSiteNo"));
        param.addProperty("postngId", parameters.getString("postngId")); //게시물ID
        String gnbAdYn = parameters.getString("gnbAdYn");
        // TextUtils.isEmpty treats null and "" alike, so an unset flag is omitted from the body.
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);      // 광고 구분
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/api/postng/qnaDelete.ssg")
        Call<GetQnaDelRes> call(@Body JsonObject map);
    }
}
