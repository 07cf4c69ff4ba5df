/*
 * Fetches a GetCdnData JSON file by GET from the getUiSsgCdnDomain host, with the file's relative
 * path supplied in jsonPath.
 */
package com.minolio.feature.product.detail.data.datastore;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cdn.GetCdnData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.AppConfig;

public class ReqCdnTestData extends BaseNetRequest {
    public String jsonPath;

    public interface Service {
        /**
         * encoded = true keeps slashes in jsonPath, so it can name a file in a subfolder under
         * /ui/app/.
         */
        @GET("/ui/app/{jsonPath}")
        Call<GetCdnData> call(@Path(value = "jsonPath", encoded = true) String jsonPath);
    }

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost()).service(Service.class).call(this.jsonPath);
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return "/ui/app/{jsonPath}";
    }
}
