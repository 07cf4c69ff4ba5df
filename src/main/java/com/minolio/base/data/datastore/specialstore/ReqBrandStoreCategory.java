/*
 * Builds the brand store category request the same way as the store header request: string
 * parameters copied into a new JsonObject, wrapped by buildRequestBody, then posted to the apps
 * domain at PATH. Because the class is a raw BaseNetRequest and createCall returns a raw Call, the
 * BrandStoreCategoryData result type is stated only in the Service interface.
 */
package com.minolio.base.data.datastore.specialstore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.BrandStoreCategoryData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * Brand store category page: the store header data plus the category's items (total, ctgItemData,
 * itemDtl, menuPrior/menuSub). The body is the caller's string parameters (dispCtgId, sort, page,
 * target and the filter keys), as in ReqSpecialStoreSub.
 * The path is not named anywhere else in the code; it follows the special store requests.
 */
public class ReqBrandStoreCategory extends BaseNetRequest{
    public static final String PATH = "/api/specialstore/datas/brandstore/category.ssg";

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
        return PATH;
    }

    public JsonObject getRequestParam() {
        // A fresh object per call, so fields from an earlier body never carry over between sends.
        final JsonObject jsonObject = new JsonObject();
        appendStringParams(jsonObject);
        return buildRequestBody(jsonObject);
    }

    public interface Service{
        @POST(PATH)
        Call<GetCommonData<BrandStoreCategoryData>> call(@Body JsonObject requestBody);
    }
}
