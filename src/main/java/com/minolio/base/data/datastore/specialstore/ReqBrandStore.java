/*
 * Fetches brand store data: createCall copies the request's string parameters into a new
 * JsonObject via appendStringParams, wraps it with buildRequestBody and posts it to the apps
 * domain. The class extends BaseNetRequest without a type argument and returns a raw Call, so
 * callers get no compile-time check of the GetCommonData of BrandStoreData result.
 */
package com.minolio.base.data.datastore.specialstore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.specialstore.BrandStoreData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

/**
 * Brand store header data (name, menu tree, share and clip info) for BrandStoreRepository.
 * The body is the caller's string parameters, as in ReqSpecialStoreSub.
 * The path is not named anywhere else in the code; it follows the special store requests.
 */
public class ReqBrandStore extends BaseNetRequest{
    /**
     * Public so the Service annotation can use it; getReqPath returns the same constant.
     */
    public static final String PATH = "/api/specialstore/datas/brandstore/main.ssg";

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
        final JsonObject jsonObject = new JsonObject();
        appendStringParams(jsonObject);
        return buildRequestBody(jsonObject);
    }

    public interface Service{
        @POST(PATH)
        Call<GetCommonData<BrandStoreData>> call(@Body JsonObject requestBody);
    }
}
