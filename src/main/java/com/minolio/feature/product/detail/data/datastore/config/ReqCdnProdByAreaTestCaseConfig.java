/*
 * Builds a Retrofit GET for a second test-case JSON, parsed as GetProdTestCaseConfig. Like the
 * option-bar request, it is sent with the saved cookie to the domain AppConfig holds when
 * createCall runs.
 */
package com.minolio.feature.product.detail.data.datastore.config;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AppConfig;

public class ReqCdnProdByAreaTestCaseConfig extends BaseNetRequest {

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call();
    }

    @Override
    public String getReqHost() {
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return Service.REQ_PATH;
    }


    public interface Service{
        String REQ_PATH = "/ui/app/feature/prod/detail/json/common/prod_partical_test_config.json";
        @GET(REQ_PATH)
        Call<GetProdTestCaseConfig> call();
    }
}
