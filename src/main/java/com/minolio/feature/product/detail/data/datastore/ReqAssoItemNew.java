/*
 * Builds a POST request, answered as GetAssoItem, whose endpoint name comes from a path the caller
 * supplies. The constructor reduces the path to a bare name. createCall inserts that name into the
 * Service path template on the apps domain, and getRequestParam supplies the JSON body.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.google.gson.JsonObject;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cmm.assoitem.GetAssoItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.ImageUrls;
import unnamed.AppConfig;

public class ReqAssoItemNew extends BaseNetRequest<ReqAssoItemNew> {
    public final String apiName;

    public ReqAssoItemNew(String apiPath) {
        this.apiName = normalizeApiName(apiPath);
    }

    public final String normalizeApiName(String apiPath) {
        // Example: "/x/appApi/getAsso.ssg?a=1" gives "getAsso". A path with no ".ssg" after
        // "/appApi/" is kept whole.
        if (apiPath.contains("/appApi/") && apiPath.indexOf(".ssg", apiPath.indexOf("/appApi/")) >= 0) {
            // Moves start past the marker; end is searched from start, so a ".ssg" earlier in the
            // path is ignored.
            int start = apiPath.indexOf("/appApi/") + "/appApi/".length();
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
        return "/appApi/{apiName}.ssg";
    }

    public interface Service {
        /**
         * encoded = true inserts apiName without percent-escaping, so slashes in it stay as path
         * separators.
         */
        @POST("/appApi/{apiName}.ssg")
        Call<GetAssoItem> call(@Path(value = "apiName", encoded = true) String apiName, @Body JsonObject jsonObject);
    }

    @Override // com.minolio.base.data.datastore.BaseNetRequest
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(this.apiName, getRequestParam());
    }

    public JsonObject getRequestParam() {
        JsonObject json = new JsonObject();
        // Added first, so a caller parameter named itemImgSize replaces it, because JsonObject
        // keeps one value per key.
        json.addProperty("itemImgSize", ImageUrls.getItemImageWidth());
        if (!this.parameters.isEmpty()) {
            int length = this.parameters.size();
            for (int i = 0; i < length; i = i + 1) {
                String key = this.parameters.keyAt(i);
                // Every value is sent as a string; the "" default covers a key that has no string
                // value.
                json.addProperty(key, this.parameters.getString(key, ""));
            }
        }
        return buildRequestBody(json);
    }
}
