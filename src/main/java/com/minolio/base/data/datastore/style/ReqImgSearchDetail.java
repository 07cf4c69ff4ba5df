/*
 * Requests label data for an image detail category from the apps domain. getRequestParam wraps the
 * single imgCtgDtlCd parameter in a JSON object and passes it through buildRequestBody. createCall
 * then sends it with saved cookies.
 */
package com.minolio.base.data.datastore.style;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleCtgLabelData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqImgSearchDetail extends BaseNetRequest {

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<StyleCtgLabelData>> call(@Body JsonObject body);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(getRequestParam());
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getAppsDomain();
    }

    public JsonObject getRequestParam() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("imgCtgDtlCd", parameters.getString("imgCtgDtlCd"));
        return buildRequestBody(requestBody);
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    /**
     * Same path as ReqStyleCategoryList, which builds an identical body.
     */
    private static final String API_PATH = "/api/image/label/datas";

}
