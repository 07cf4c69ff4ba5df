/*
 * Asks the apps domain to run inference on an image identified by imgId. getRequestParam always
 * sends target, image id, paging, size and the annotation flag. It adds the item, type code and a
 * bounding box only when target is custom. buildRequestBody finishes the body, and createCall
 * POSTs it with saved cookies, expecting GetCommonData of StyleSearch.
 */
package com.minolio.base.data.datastore.style;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.style.StyleSearch;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.AppConfig;

public class ReqImgSearchUpload extends BaseNetRequest {

    public interface Service {
        @POST(API_PATH)
        Call<GetCommonData<StyleSearch>> call(@Body JsonObject body);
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

        requestBody.addProperty("target", parameters.getString("target"));
        requestBody.addProperty("imgId", parameters.getString("imgId"));


        // Page size is fixed at 30. The page defaults to 1 and is sent as text.
        requestBody.addProperty("pageSize", "30");
        requestBody.addProperty("page",  parameters.getInt("page", 1) + "");
        requestBody.addProperty("imgWidth", parameters.getString("imgWidth"));
        requestBody.addProperty("imgHeight" , parameters.getString("imgHeight"));
        requestBody.addProperty("textAnnotationYn" , "Y");

        // A user-selected region additionally carries the item and its bounding box
        if (parameters.getString("target").equals("custom")) {
            // This body uses the key item_id, unlike the itemId key in the retrieval requests. The
            // four corner values are forwarded as strings exactly as stored.
            requestBody.addProperty("item_id", parameters.getString("item_id"));
            requestBody.addProperty("imgrTypeCd", parameters.getString("imgrTypeCd"));
            requestBody.addProperty("minX", parameters.getString("minX"));
            requestBody.addProperty("minY" , parameters.getString("minY"));
            requestBody.addProperty("maxX" , parameters.getString("maxX"));
            requestBody.addProperty("maxY" , parameters.getString("maxY"));
        }

        return buildRequestBody(requestBody);
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    private static final String API_PATH = "/api/image/inference/datas.ssg";
}
