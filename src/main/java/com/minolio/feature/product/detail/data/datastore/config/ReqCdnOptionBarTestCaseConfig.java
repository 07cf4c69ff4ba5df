/*
 * Builds a Retrofit GET for the option-bar test-case JSON, parsed as GetProdTestCaseConfig.
 * createCall takes the host from getReqHost and passes it to createApiWithSavedCookie from
 * BaseNetRequest, then calls the Service interface's single method.
 */
package com.minolio.feature.product.detail.data.datastore.config;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AppConfig;

public class ReqCdnOptionBarTestCaseConfig extends BaseNetRequest {

    @Override
    public Call createCall() {
        return createApiWithSavedCookie(getReqHost())
                .service(Service.class)
                .call();
    }

    @Override
    public String getReqHost() {
        // Host comes from AppConfig at call time, so it follows whatever UI CDN domain that
        // singleton holds then.
        return AppConfig.getInstance().getUiSsgCdnDomain();
    }

    @Override
    public String getReqPath() {
        return Service.REQ_PATH;
    }


    public interface Service{
        String REQ_PATH = "/ui/app/feature/prod/detail/json/common/prod_optionbar_test_config.json";
        @GET(REQ_PATH)
        Call<GetProdTestCaseConfig> call();
    }
}
