/*
 * Fetches the description tip for an image label by POSTing to the apps domain. getRequestParam
 * puts the detail category code and the label code into a JSON object, using the parameter keys as
 * body field names. It then passes the object through buildRequestBody, and the response maps to
 * StyleLabelTipData.
 */
package com.minolio.base.data.datastore.style;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleLabelTipData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqImgLabelDesc extends BaseNetRequest {

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<StyleLabelTipData>> call(@Body JsonObject body);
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
        requestBody.addProperty(imgLabelCd, parameters.getString(imgLabelCd));
        return buildRequestBody(requestBody);
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    private static final String API_PATH = "/api/image/label/desc/datas";
    /**
     * Serves as both the parameter key and the body field name, so renaming it changes both sides
     * at once.
     */
    private static final String imgLabelCd = "imgLabelCd";
}
