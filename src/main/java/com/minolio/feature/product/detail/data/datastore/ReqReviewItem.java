/*
 * Builds the POST request for a single posting's data. itemId, postngId and gnbAdYn are each sent
 * only when non-empty, and the object is wrapped by buildRequestBody. It is posted via the nested
 * Service, which parses GetCommonData of PostngData. The overrides are final, so a subclass cannot
 * change the path, host, call or body.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.PostngData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * 리뷰 상품정보 조회
 */
public class ReqReviewItem extends BaseNetRequest<ReqReviewItem> {

    @Override
    public final String getReqPath() {
        return "/api/postng/data.ssg";
    }

    @Override
    public final Call createCall() {
        return super.createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public final String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public final JsonObject getRequestParam() {
        JsonObject param = new JsonObject();

        // No key is required here. If all three are empty, the object is empty before
        // buildRequestBody, unlike the question delete request, which always sends postngId.
        String itemId = parameters.getString("itemId");
        if(!TextUtils.isEmpty(itemId)) {
            param.addProperty("itemId", itemId); //상품번호
        }

        String postngId = parameters.getString("postngId");
        if (!TextUtils.isEmpty(postngId)) {
            param.addProperty("postngId", postngId);      // 게시물ID
        }

        String gnbAdYn = parameters.getString("gnbAdYn");
        if (!TextUtils.isEmpty(gnbAdYn)) {
            param.addProperty("gnbAdYn", gnbAdYn);      // 광고 구분
        }

        return this.buildRequestBody(param);
    }

    public interface Service {
        @POST("/api/postng/data.ssg")
        Call<GetCommonData<PostngData>> call(@Body JsonObject map);
    }
}
