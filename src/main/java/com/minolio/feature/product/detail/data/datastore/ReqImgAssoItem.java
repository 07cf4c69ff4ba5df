/*
 * Calls an image-mapping API named by a path the caller supplies, and parses the reply as
 * GetCommonData<CmmImgMappingItem>. The constructor strips the path to a bare API name. createCall
 * fills the Service path template with that name on the apps domain, and getRequestParam sends
 * itemImgSize plus every stored parameter.
 */
package com.minolio.feature.product.detail.data.datastore;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ImageUrls;
import unnamed.AppConfig;

/**
 * mapping을 위한 api call request 데이터 클래스
 */
public class ReqImgAssoItem extends BaseNetRequest<ReqImgAssoItem> {

    public final String apiName;

    public interface Service {
        @POST("/appApi/{apiName}.ssg")
        Call<GetCommonData<CmmImgMappingItem>> call(@Path(value = "apiName", encoded = true) String apiName, @Body JsonObject data);
    }

    public ReqImgAssoItem(String apiPath) {
        this.apiName = normalizeApiName(apiPath);
    }

    public final String normalizeApiName(String apiPath) {
        // Example: "/m/appApi/getImgItem.ssg?x=1" yields "getImgItem". A path that lacks
        // "/appApi/" or ".ssg" is returned unchanged.
        if (apiPath.contains("/appApi/") && apiPath.contains(".ssg")) {
            int start = apiPath.indexOf("/appApi/") + "/appApi/".length();
            // end is searched from start, so the name stops at the first ".ssg" after the marker.
            int end = apiPath.indexOf(".ssg", start);
            return apiPath.substring(start, end);
        }
        return apiPath;
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public String getReqPath() {
        // Returns the template with its placeholder; the concrete name is supplied only in
        // createCall.
        return "/appApi/{apiName}.ssg";
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call(this.apiName, getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject json = new JsonObject();
        //고정 파라미터 추가
        json.addProperty("itemImgSize", ImageUrls.getItemImageWidth());

        if (!this.parameters.isEmpty()) {
            // Stored parameters are sent as strings, and one that uses the key itemImgSize
            // overwrites the fixed value.
            for (int i = 0; i < this.parameters.size(); i++) {
                String key = this.parameters.keyAt(i);
                json.addProperty(key, this.parameters.getString(key, ""));
            }
        }
        String gnbAdYn = this.parameters.getString("gnbAdYn");
        if (!TextUtils.isEmpty(gnbAdYn)) {
            json.addProperty("gnbAdYn", gnbAdYn);
        }
        return buildRequestBody(json);
    }
}
