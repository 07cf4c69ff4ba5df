/*
 * Sends a barcode scan lookup as a POST to the apps domain and returns the reply parsed as
 * GetCommonData<SearchBarcodeData2>. createCall builds a Retrofit client for getReqHost that
 * carries saved cookies, and passes the body from getRequestParam to Service.call. The body fixes
 * type to "barcode", copies barcode and infloSiteNo from the inherited parameters, adds the item
 * image width, and is then wrapped by buildRequestBody.
 */
package com.minolio.base.data.datastore.style.barcode;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.barcode.SearchBarcodeData2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ImageUrls;
import unnamed.AppConfig;

/**
 * 상품 스캔
 */
public class ReqBarcodeScan extends BaseNetRequest<GetCommonData<SearchBarcodeData2>> {

    public interface Service {
        @POST("/appApi/scan/datas/item.ssg")
        Call<GetCommonData<SearchBarcodeData2>> call(@Body JsonObject body);
    }

    @Override
    public Call<GetCommonData<SearchBarcodeData2>> createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    @Override
    public String getReqPath() {
        // Keep this path the same as the @POST path on Service.
        return "/appApi/scan/datas/item.ssg";
    }

    public JsonObject getRequestParam() {
        JsonObject params = new JsonObject();

        params.addProperty("type", "barcode");
        params.addProperty("barcode", parameters.getString("barcode"));
        params.addProperty("infloSiteNo", parameters.getString("infloSiteNo"));
        params.addProperty("itemImgSize", ImageUrls.getItemImageWidth());
        return buildRequestBody(params);
    }

}
