/*
 * Runs a paged image retrieval search on the apps domain. getRequestParam assembles image, item
 * and type ids, paging and dimensions from the shared parameters into a JSON object.
 * buildRequestBody finishes it, and createCall POSTs it with saved cookies, expecting
 * GetCommonData of StyleSearch.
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

public class ReqImgSearchItem extends BaseNetRequest {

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
        // Missing ids default to an empty string, so these three fields are always present in the
        // body.
        requestBody.addProperty("imgId", parameters.getString("imgId", ""));
        requestBody.addProperty("itemId", parameters.getString("itemId", ""));
        requestBody.addProperty("imgrTypeCd", parameters.getString("imgrTypeCd", ""));
        // Page size is fixed at 30. The page number defaults to 1 and is sent as text, so page 3
        // goes out as "3".
        requestBody.addProperty("pageSize", "30");
        requestBody.addProperty("page",  parameters.getInt("page", 1) + "");
        // Width and height are read with no default, unlike the ids above.
        requestBody.addProperty("imgWidth", parameters.getString("imgWidth"));
        requestBody.addProperty("imgHeight" , parameters.getString("imgHeight"));
        requestBody.addProperty("textAnnotationYn" , "Y");

        return buildRequestBody(requestBody);
    }

    @Override
    public String getReqPath() {
        return API_PATH;
    }

    private static final String API_PATH = "/api/image/retrieval/datas.ssg";
}
