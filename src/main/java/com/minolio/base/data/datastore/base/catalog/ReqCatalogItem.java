/*
 * Requests the catalog main data with a POST JSON body to the apps domain. getRequestParam copies
 * five named values from the inherited parameters into a JsonObject and passes it through
 * buildRequestBody. createCall then sends the result with saved cookies.
 */
package com.minolio.base.data.datastore.base.catalog;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.common.catalog.CatalogMain;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * <pre>
 * 설명    : 카탈로그 메인 API
 * </pre>
 */

public class ReqCatalogItem extends BaseNetRequest {

    public interface Service {
        @POST("/api/specialshop/index/datas/main.ssg")
        Call<GetCommonData<CatalogMain>> call(@Body JsonObject param);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        return "/api/specialshop/index/datas/main.ssg";
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    public final JsonObject getRequestParam() {
        JsonObject json = new JsonObject();
        // Each value is copied as a string under the same name; Gson stores a null string as a
        // JSON null rather than leaving the key out.
        json.addProperty("siteNo", parameters.getString("siteNo"));
        json.addProperty("dispSiteNo", parameters.getString("dispSiteNo"));
        json.addProperty("page", parameters.getString("page"));
        json.addProperty("itemImgSize", parameters.getString("itemImgSize"));
        json.addProperty("spcshopDispTypeCd", parameters.getString("spcshopDispTypeCd"));
        return buildRequestBody(json);
    }
}
