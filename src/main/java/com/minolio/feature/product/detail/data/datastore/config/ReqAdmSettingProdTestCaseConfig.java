package com.minolio.feature.product.detail.data.datastore.config;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Fetches the product detail test-case config from a fixed config host rather than a domain from
 * AppConfig, with the saved cookie attached.
 */
public class ReqAdmSettingProdTestCaseConfig extends BaseNetRequest {

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call();
    }

    @Override
    public String getReqHost() {
        return "https://config-box.example";
    }

    @Override
    public String getReqPath() {
        return Service.REQ_PATH;
    }

    public interface Service{
        String REQ_PATH = "/bos/common/json/detail_tester.json";
        @GET(REQ_PATH)
        Call<GetProdTestCaseConfig> call();
    }
}
